/*
 * Stores the header and decodes the body bytes into a LiveProtos.LeaveLiveNotify message.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.LiveProtos;

/**
 * @description 观众离开房间广播
 */

public class LeaveLiveMsg extends BroadcastMsg {

    public LiveProtos.LeaveLiveNotify leaveLiveNotify;

    public LeaveLiveMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // A malformed body is ignored silently, so leaveLiveNotify may be null.
        try {
            leaveLiveNotify = LiveProtos.LeaveLiveNotify.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
