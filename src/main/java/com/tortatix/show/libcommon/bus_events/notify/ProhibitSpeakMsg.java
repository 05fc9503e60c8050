package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;

public class ProhibitSpeakMsg extends BroadcastMsg {


    public PrivilegeProtos.NotifyProhibitSpeak notifyProhibitSpeak;


    public ProhibitSpeakMsg(int type, String apage, int subType, byte[] msg) {
        super(type, apage, subType);
        try {
           notifyProhibitSpeak = PrivilegeProtos.NotifyProhibitSpeak.parseFrom(msg);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


}
