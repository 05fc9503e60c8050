/*
 * Sets the header, then decodes the body bytes as a GamevGiftMsg protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.GamevProtos;

/**
 * 家园广播
 */
public class GameGiftMsg extends BroadcastMsg {


    public GamevProtos.GamevGiftMsg msg;

    public GameGiftMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Exceptions are swallowed silently; msg stays null if the body cannot be parsed.
        try {
            msg = GamevProtos.GamevGiftMsg.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
