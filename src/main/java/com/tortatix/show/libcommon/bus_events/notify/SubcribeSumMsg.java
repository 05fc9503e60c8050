package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.SubscribeProtos;

public class SubcribeSumMsg extends BroadcastMsg {

    public SubscribeProtos.SubscribeAnchorSumNotyInfo msg;

    public SubcribeSumMsg(int type, String game_name, int roomId, byte[] msg) {
        super(type,game_name,roomId);
        try {
            this.msg = SubscribeProtos.SubscribeAnchorSumNotyInfo.parseFrom(msg);
        } catch (Exception exception) {
        }
    }

}
