/*
 * Stores the header fields, then parses the body bytes as a RoomsSvrProtos.RoomJoinNotify.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;

/**
 * @description 进房间登陆后的一些信息广播
 */

public class JoinGroupMsg extends BroadcastMsg {

    public RoomsSvrProtos.RoomJoinNotify groupJoinNotify;


    public JoinGroupMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Parse exceptions are swallowed; groupJoinNotify is then null and must be checked before
        // use.
        try {
            groupJoinNotify = RoomsSvrProtos.RoomJoinNotify.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
