/*
 * Parses a broadcast body as RoomsSvrProtos.RoomNumNotify into groupNumNotify after handing the
 * header to BroadcastMsg; all exceptions in the try block are swallowed.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.utlis.LogUtil;

public class RoomNumberMsg extends BroadcastMsg {
    public RoomsSvrProtos.RoomNumNotify groupNumNotify;

    public RoomNumberMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.groupNumNotify = RoomsSvrProtos.RoomNumNotify.parseFrom(body);
            // Logs the room id and numbers, and runs only after a successful parse.
            LogUtil.logError("groupNumNotify:"+groupNumNotify.getRoomid()+"-"+groupNumNotify.getNumbers());
        } catch (Exception e) {
            // do nothing
        }
    }


}
