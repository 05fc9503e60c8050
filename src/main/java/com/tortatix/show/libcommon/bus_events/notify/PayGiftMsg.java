/*
 * Header goes to BroadcastMsg and the body is parsed as GiftProtos.GiftNotyInfo into giftNotyInfo;
 * any exception is swallowed, leaving giftNotyInfo null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.GiftProtos;

public class PayGiftMsg extends BroadcastMsg {

    public GiftProtos.GiftNotyInfo giftNotyInfo;

    public PayGiftMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType,msgTitle,msgSeq);
        try {
            this.giftNotyInfo = GiftProtos.GiftNotyInfo.parseFrom(body);
        } catch (Exception exception) {
        }
    }

}
