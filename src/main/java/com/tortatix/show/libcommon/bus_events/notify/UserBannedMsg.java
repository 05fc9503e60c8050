package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class UserBannedMsg extends BroadcastMsg {

    public PrivilegeProtos.UserBannedNotify notifyUserBanned;

    public UserBannedMsg(int type, String game_name, int roomId, byte[] msg) {
        super(type,game_name,roomId);
        try {
            notifyUserBanned = PrivilegeProtos.UserBannedNotify.parseFrom(msg);
        } catch (Exception exception) {
        }
    }

}
