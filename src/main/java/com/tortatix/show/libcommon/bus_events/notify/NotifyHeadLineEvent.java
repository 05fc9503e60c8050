package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.GiftProtos;

public class NotifyHeadLineEvent extends BroadcastMsg {
    public GiftProtos.HeadLineNotify msg;

    public NotifyHeadLineEvent(int type, String roomId, int subtype, byte[] msg) {
        super(type, roomId, subtype);
        try {
            this.msg = GiftProtos.HeadLineNotify.parseFrom(msg);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
