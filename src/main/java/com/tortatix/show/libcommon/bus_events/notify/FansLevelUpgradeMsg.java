/*
 * Stores the broadcast header, then decodes the body into an IntimacyLevelUpgradeNotify protobuf
 * held in mNotify.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.PersonalProtos;

public class FansLevelUpgradeMsg extends BroadcastMsg {

    public PersonalProtos.IntimacyLevelUpgradeNotify mNotify;


    public FansLevelUpgradeMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // On failure only the stack trace is printed; construction still succeeds with mNotify
        // null.
        try {
            mNotify = PersonalProtos.IntimacyLevelUpgradeNotify.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
