package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyPrankInviteEvent extends BroadcastMsg {
    public RedPacketProtos.PrankInviteNotify msg;

    public NotifyPrankInviteEvent(int type, String roomId, int subtype, byte[] msg) {
        super(type, roomId, subtype);
        try {
            this.msg = RedPacketProtos.PrankInviteNotify.parseFrom(msg);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
