/*
 * Bus event that hands the header to BroadcastMsg and parses the body as
 * RedPacketProtos.PrankReplyNotify into msg; an invalid body is printed and leaves msg null, while
 * other exceptions propagate.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyPrankReplyEvent extends BroadcastMsg {
    public RedPacketProtos.PrankReplyNotify msg;

    public NotifyPrankReplyEvent(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.msg = RedPacketProtos.PrankReplyNotify.parseFrom(body);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
