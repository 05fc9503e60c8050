/*
 * Bus event that hands the header to BroadcastMsg and parses the body as
 * RedPacketProtos.PrankInviteNotify into msg; an invalid body is printed and leaves msg null,
 * while other exceptions propagate.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyPrankInviteEvent extends BroadcastMsg {
    public RedPacketProtos.PrankInviteNotify msg;

    public NotifyPrankInviteEvent(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.msg = RedPacketProtos.PrankInviteNotify.parseFrom(body);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
