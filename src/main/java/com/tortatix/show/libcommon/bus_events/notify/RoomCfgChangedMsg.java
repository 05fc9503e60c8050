/*
 * Header goes to BroadcastMsg and the body is parsed as RoomInfoProtos.RoomCfg into roomCfg; any
 * exception is silently caught, leaving roomCfg null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RoomInfoProtos;

/**
 * 房间配置变更消息
 *
 */
public class RoomCfgChangedMsg extends BroadcastMsg {
    public RoomInfoProtos.RoomCfg roomCfg;

    public RoomCfgChangedMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.roomCfg = RoomInfoProtos.RoomCfg.parseFrom(body);
        } catch (Exception e) {

        }
    }
}
