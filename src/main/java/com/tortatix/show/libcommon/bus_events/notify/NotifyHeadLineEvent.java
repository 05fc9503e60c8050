/*
 * Bus event whose body is parsed as GiftProtos.HeadLineNotify into msg after the header goes to
 * BroadcastMsg; invalid protobuf data is printed and leaves msg null, and other exceptions
 * propagate.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.GiftProtos;

public class NotifyHeadLineEvent extends BroadcastMsg {
    public GiftProtos.HeadLineNotify msg;

    public NotifyHeadLineEvent(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.msg = GiftProtos.HeadLineNotify.parseFrom(body);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
