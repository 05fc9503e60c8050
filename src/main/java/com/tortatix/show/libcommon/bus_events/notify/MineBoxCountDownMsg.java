/*
 * Sets the header fields and parses the body bytes into a MineGiftBoxCountDownNotify protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.NobleProtos;

/**
 * @description  矿开启倒计时时间广播
 */

public class MineBoxCountDownMsg extends BroadcastMsg {


    public NobleProtos.MineGiftBoxCountDownNotify msg;


    public MineBoxCountDownMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Errors are ignored without a trace, so subscribers must null-check msg.
        try {
            msg = NobleProtos.MineGiftBoxCountDownNotify.parseFrom(body);
        } catch (Exception e) {

        }
    }


}
