/*
 * Passes the header to BroadcastMsg and decodes the body into a GuardListInfoToartist message from
 * the socket protos package.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.libcommon.net.socket.protos.CommodityProtos;

/**
 * @description   守护序列帧广播
 */

public class GuardListMsg extends BroadcastMsg {

    public CommodityProtos.GuardListInfoToartist guardListInfoToartist;

    public GuardListMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Any failure is ignored without logging, so guardListInfoToartist remains null.
        try {
            guardListInfoToartist = CommodityProtos.GuardListInfoToartist.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
