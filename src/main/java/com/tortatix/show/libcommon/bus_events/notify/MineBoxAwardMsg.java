/*
 * Stores the broadcast header, then decodes the body as a NobleProtos.MineGiftBoxAwardNotify.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.NobleProtos;

/**
 * @description 对应于矿石产出消息广播
 */

public class MineBoxAwardMsg extends BroadcastMsg {


    public NobleProtos.MineGiftBoxAwardNotify msg;


    public MineBoxAwardMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Any exception is swallowed; msg stays null when the bytes do not parse.
        try {
            msg = NobleProtos.MineGiftBoxAwardNotify.parseFrom(body);
        } catch (Exception e) {

        }
    }


}
