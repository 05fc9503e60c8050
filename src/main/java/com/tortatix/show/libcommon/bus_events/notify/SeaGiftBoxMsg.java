/*
 * Header goes to BroadcastMsg and the body is parsed as ActivityNewProtos.SeaGiftBoxInfo into msg;
 * any exception is silently swallowed, leaving msg null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.ActivityNewProtos;

public class SeaGiftBoxMsg extends BroadcastMsg {

    public ActivityNewProtos.SeaGiftBoxInfo msg;

    public SeaGiftBoxMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType,msgTitle,msgSeq);
        try {
            this.msg = ActivityNewProtos.SeaGiftBoxInfo.parseFrom(body);
        } catch (Exception exception) {
        }
    }

}
