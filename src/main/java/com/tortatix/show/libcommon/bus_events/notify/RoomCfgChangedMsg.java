package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RoomInfoProtos;

/**
 * 房间配置变更消息
 *
 */
public class RoomCfgChangedMsg extends BroadcastMsg {
    public RoomInfoProtos.RoomCfg roomCfg;

    public RoomCfgChangedMsg(int type, String roomid, int subtype, byte[] msg) {
        super(type, roomid, subtype);
        try {
            this.roomCfg = RoomInfoProtos.RoomCfg.parseFrom(msg);
        } catch (Exception e) {

        }
    }
}
