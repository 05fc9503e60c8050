package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.utlis.LogUtil;

public class RoomNumberMsg extends BroadcastMsg {
    public RoomsSvrProtos.RoomNumNotify groupNumNotify;

    public RoomNumberMsg(int type, String roomid, int subtype, byte[] msg) {
        super(type, roomid, subtype);
        try {
            this.groupNumNotify = RoomsSvrProtos.RoomNumNotify.parseFrom(msg);
            LogUtil.logError("groupNumNotify:"+groupNumNotify.getRoomid()+"-"+groupNumNotify.getNumbers());
        } catch (Exception e) {
            // do nothing
        }
    }


}
