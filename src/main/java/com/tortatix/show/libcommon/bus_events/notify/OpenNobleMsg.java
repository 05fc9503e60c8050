package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.NobleProtos;
import com.tortatix.show.libcommon.utlis.LogUtil;

public class OpenNobleMsg extends BroadcastMsg {
    public NobleProtos.OpenNobleNotify msg;



    public OpenNobleMsg(int type, String roomId, int subtype, byte[] msg) {
        super(type, roomId, subtype);
        try {
            this.msg = NobleProtos.OpenNobleNotify.parseFrom(msg);
        } catch (Exception exception) {
            LogUtil.logError("Exception = "+exception.getMessage());
            exception.printStackTrace();
        }
    }
}
