/*
 * Passes the header up, then decodes the body into a NobleProtos.HuntTreasureMineNotify message.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.NobleProtos;

/**
 * @description 捡矿消息广播
 */
public class MineGetMsg extends BroadcastMsg {


    public NobleProtos.HuntTreasureMineNotify msg;


    public MineGetMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // A failed parse is swallowed silently and leaves msg null.
        try {
            msg = NobleProtos.HuntTreasureMineNotify.parseFrom(body);
        } catch (Exception e) {

        }
    }


}
