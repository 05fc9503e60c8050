/*
 * Parses a broadcast body as NobleProtos.OpenNobleNotify into msg after passing the header to
 * BroadcastMsg; any exception is logged through LogUtil with its message and stack trace, leaving
 * msg null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.NobleProtos;
import com.tortatix.show.libcommon.utlis.LogUtil;

public class OpenNobleMsg extends BroadcastMsg {
    public NobleProtos.OpenNobleNotify msg;



    public OpenNobleMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.msg = NobleProtos.OpenNobleNotify.parseFrom(body);
        } catch (Exception exception) {
            LogUtil.logError("Exception = "+exception.getMessage());
            exception.printStackTrace();
        }
    }
}
