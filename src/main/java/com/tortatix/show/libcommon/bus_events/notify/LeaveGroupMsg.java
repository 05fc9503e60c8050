/*
 * Passes header fields up to BroadcastMsg, then parses the body as a RoomLeaveNotify protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;

/**
 * @description 离开房间的信息广播
 */

public class LeaveGroupMsg extends BroadcastMsg {

    public RoomsSvrProtos.RoomLeaveNotify groupLeaveNotify;


    public LeaveGroupMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Any exception is swallowed with no logging; groupLeaveNotify then stays null.
        try {
            groupLeaveNotify = RoomsSvrProtos.RoomLeaveNotify.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
