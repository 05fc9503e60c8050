/*
 * Header goes to BroadcastMsg and the body is parsed as PrivilegeProtos.UserBannedNotify into
 * notifyUserBanned; any exception is silently swallowed, leaving notifyUserBanned null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class UserBannedMsg extends BroadcastMsg {

    public PrivilegeProtos.UserBannedNotify notifyUserBanned;

    public UserBannedMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType,msgTitle,msgSeq);
        try {
            notifyUserBanned = PrivilegeProtos.UserBannedNotify.parseFrom(body);
        } catch (Exception exception) {
        }
    }

}
