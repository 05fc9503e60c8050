/*
 * Parses a broadcast body as PersonalProtos.PersonaNotify into profileNotify after handing the
 * header to BroadcastMsg, then logs a few of its fields; every exception in the try block is
 * swallowed.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.utlis.LogUtil;

/**
 * 用户信息变化广播
 *
 */
public class ProfileChangeMsg extends BroadcastMsg {
    public PersonalProtos.PersonaNotify profileNotify;

    public ProfileChangeMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.profileNotify = PersonalProtos.PersonaNotify.parseFrom(body);

            // Logging runs after the assignment, so an exception thrown here still leaves
            // profileNotify set while the empty catch hides it.
            LogUtil.logError("money_changed:"+profileNotify.getMoneyChanged());
            LogUtil.logError("nick:"+profileNotify.getNick().toStringUtf8());
            LogUtil.logError("UserCityStarInfo:"+profileNotify.getCsi().getCountry().toStringUtf8()+"-"+profileNotify.getCsi().getCity().toStringUtf8()+"-"+profileNotify.getCsi().getStar().toStringUtf8());
        } catch (Exception e) {

        }
    }

}
