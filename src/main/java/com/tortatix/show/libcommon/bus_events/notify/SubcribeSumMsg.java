/*
 * Header goes to BroadcastMsg and the body is parsed as SubscribeProtos.SubscribeAnchorSumNotyInfo
 * into msg; any exception is silently swallowed, so msg stays null on a bad body.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.SubscribeProtos;

public class SubcribeSumMsg extends BroadcastMsg {

    public SubscribeProtos.SubscribeAnchorSumNotyInfo msg;

    public SubcribeSumMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType,msgTitle,msgSeq);
        try {
            this.msg = SubscribeProtos.SubscribeAnchorSumNotyInfo.parseFrom(body);
        } catch (Exception exception) {
        }
    }

}
