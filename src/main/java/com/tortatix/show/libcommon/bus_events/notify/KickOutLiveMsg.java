/*
 * Sets the broadcast header and decodes the body into a PrivilegeProtos.NotifyKickOut message.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class KickOutLiveMsg extends BroadcastMsg {


    public PrivilegeProtos.NotifyKickOut notifyKickOut;


    public KickOutLiveMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Failures are silently ignored, leaving notifyKickOut null.
        try {
            notifyKickOut = PrivilegeProtos.NotifyKickOut.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
