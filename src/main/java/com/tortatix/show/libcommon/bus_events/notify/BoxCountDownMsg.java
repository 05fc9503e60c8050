/*
 * Stores the broadcast header and decodes the body into a GiftBoxCountDownInfo protobuf for
 * subscribers.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.ActivityNewProtos;

/**
 * @description 广播
 */

public class BoxCountDownMsg extends BroadcastMsg {


    public ActivityNewProtos.GiftBoxCountDownInfo msg;


    public BoxCountDownMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Any exception, including a malformed body, is silently ignored and leaves msg null.
        try {
            msg = ActivityNewProtos.GiftBoxCountDownInfo.parseFrom(body);
        } catch (Exception e) {

        }
    }


}
