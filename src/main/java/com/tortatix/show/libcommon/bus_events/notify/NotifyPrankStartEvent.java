package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyPrankStartEvent extends BroadcastMsg {
    public RedPacketProtos.PrankStartNotify msg;

    public NotifyPrankStartEvent(int type, String roomId, int subtype, byte[] msg) {
        super(type, roomId, subtype);
        try {
            this.msg = RedPacketProtos.PrankStartNotify.parseFrom(msg);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
