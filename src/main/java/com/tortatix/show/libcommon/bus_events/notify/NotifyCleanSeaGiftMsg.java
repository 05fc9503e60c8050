/*
 * Stores the header, then decodes the body bytes into an ActivityNewProtos.NotifyCleanSeaGift
 * message.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.ActivityNewProtos;

/**
 * @description 清理海洋
 */

public class NotifyCleanSeaGiftMsg extends BroadcastMsg {

    public ActivityNewProtos.NotifyCleanSeaGift msg;


    public NotifyCleanSeaGiftMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Any exception is ignored without logging, so msg is null after a failed parse.
        try {
            msg = ActivityNewProtos.NotifyCleanSeaGift.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
