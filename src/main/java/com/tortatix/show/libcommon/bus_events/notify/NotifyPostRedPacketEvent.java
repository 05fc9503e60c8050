package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyPostRedPacketEvent extends BroadcastMsg {
    public RedPacketProtos.RedPacketItem msg;

    public NotifyPostRedPacketEvent(int type, String roomId, int subtype, byte[] msg) {
        super(type, roomId, subtype);
        try {
            this.msg = RedPacketProtos.RedPacketItem.parseFrom(msg);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
