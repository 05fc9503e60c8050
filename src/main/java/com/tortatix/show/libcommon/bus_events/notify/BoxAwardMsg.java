/*
 * Sets the shared header, then parses the body bytes as a NotifyGiftBoxAward protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.ActivityNewProtos;

/**
 * @description 广播
 */
public class BoxAwardMsg extends BroadcastMsg {


    public ActivityNewProtos.NotifyGiftBoxAward msg;


    public BoxAwardMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Failures are swallowed without logging; msg is then null, so readers must check it.
        try {
            msg = ActivityNewProtos.NotifyGiftBoxAward.parseFrom(body);
        } catch (Exception e) {

        }
    }


}
