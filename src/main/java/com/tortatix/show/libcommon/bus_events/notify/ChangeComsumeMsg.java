/*
 * Header goes to BroadcastMsg; the body bytes are decoded into a
 * RoomsSvrProtos.ChangeConsumeNotify.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;

public class ChangeComsumeMsg extends BroadcastMsg {

    public RoomsSvrProtos.ChangeConsumeNotify changeConsumeNotify;


    public ChangeComsumeMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Exceptions are caught and ignored, so changeConsumeNotify is null whenever parsing
        // fails.
        try {
            changeConsumeNotify = RoomsSvrProtos.ChangeConsumeNotify.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
