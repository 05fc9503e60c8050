/*
 * Decodes the body bytes as text with the platform default charset, UTF-8 on Android, instead of
 * parsing a protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.libcommon.utlis.LogUtil;

/**
 * @description 系统广播
 */
public class LiveRoomMsg extends BroadcastMsg {

    // 房间广播
    public String msg;

    public LiveRoomMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // A null body makes new String throw; the error is logged and msg stays null.
        try {
            msg = new String(body);
        } catch (Exception e) {
            LogUtil.logError("Exception = " + e.getMessage());
            e.printStackTrace();
        }
    }

}
