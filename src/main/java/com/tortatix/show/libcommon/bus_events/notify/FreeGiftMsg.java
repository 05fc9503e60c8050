/*
 * Sets the header via super and parses the body bytes into a NotifyFreeGift protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.GiftProtos;

/**
 * @description 免费礼物广播
 */

public class FreeGiftMsg extends BroadcastMsg {


    public GiftProtos.NotifyFreeGift giftNotyInfo;


    public FreeGiftMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Parse errors print a stack trace and leave giftNotyInfo null rather than failing
        // construction.
        try {
            giftNotyInfo = GiftProtos.NotifyFreeGift.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
