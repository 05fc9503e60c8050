package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.ActivityNewProtos;

public class SeaGiftBoxMsg extends BroadcastMsg {

    public ActivityNewProtos.SeaGiftBoxInfo msg;

    public SeaGiftBoxMsg(int type, String game_name, int roomId, byte[] msg) {
        super(type,game_name,roomId);
        try {
            this.msg = ActivityNewProtos.SeaGiftBoxInfo.parseFrom(msg);
        } catch (Exception exception) {
        }
    }

}
