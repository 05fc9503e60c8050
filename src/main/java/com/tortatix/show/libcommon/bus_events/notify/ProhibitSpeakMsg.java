/*
 * Hands the header to BroadcastMsg and parses the body as PrivilegeProtos.NotifyProhibitSpeak into
 * notifyProhibitSpeak; any exception is caught and its stack trace printed, leaving the field
 * null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class ProhibitSpeakMsg extends BroadcastMsg {


    public PrivilegeProtos.NotifyProhibitSpeak notifyProhibitSpeak;


    public ProhibitSpeakMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
           notifyProhibitSpeak = PrivilegeProtos.NotifyProhibitSpeak.parseFrom(body);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


}
