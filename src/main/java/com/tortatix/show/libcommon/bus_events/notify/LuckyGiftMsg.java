/*
 * Sets the header and parses the body bytes into a GiftProtos.LuckyGiftNotify.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.GiftProtos;

/**
 * @description 幸运礼物广播（气气球）
 */

public class LuckyGiftMsg extends BroadcastMsg {


    public GiftProtos.LuckyGiftNotify msg;

    public LuckyGiftMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Exceptions are dropped without logging, so msg is null on bad input.
        try {
            msg = GiftProtos.LuckyGiftNotify.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
