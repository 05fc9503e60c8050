package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyPrankReplyEvent extends BroadcastMsg {
    public RedPacketProtos.PrankReplyNotify msg;

    public NotifyPrankReplyEvent(int type, String roomId, int subtype, byte[] msg) {
        super(type, roomId, subtype);
        try {
            this.msg = RedPacketProtos.PrankReplyNotify.parseFrom(msg);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
