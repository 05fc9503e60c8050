package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class ProhibitEntryMsg extends BroadcastMsg {

    public PrivilegeProtos.NotifyProhibitEntry notifyProhibitEntry;

    public ProhibitEntryMsg(int type, String game_name, int roomId, byte[] msg) {
        super(type,game_name,roomId);
        try {
            this.notifyProhibitEntry = PrivilegeProtos.NotifyProhibitEntry.parseFrom(msg);
        } catch (Exception exception) {
        }
    }

}
