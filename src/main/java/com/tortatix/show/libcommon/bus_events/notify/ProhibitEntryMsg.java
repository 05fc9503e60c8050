/*
 * Header goes to BroadcastMsg and the body is parsed as PrivilegeProtos.NotifyProhibitEntry into
 * notifyProhibitEntry; any parse exception is silently dropped, leaving the field null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class ProhibitEntryMsg extends BroadcastMsg {

    public PrivilegeProtos.NotifyProhibitEntry notifyProhibitEntry;

    public ProhibitEntryMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType,msgTitle,msgSeq);
        try {
            this.notifyProhibitEntry = PrivilegeProtos.NotifyProhibitEntry.parseFrom(body);
        } catch (Exception exception) {
        }
    }

}
