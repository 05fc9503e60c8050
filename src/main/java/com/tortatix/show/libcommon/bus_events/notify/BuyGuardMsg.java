/*
 * Passes the header to BroadcastMsg, then parses the body bytes as a CommodityProtos.GuardNotiy
 * message.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.libcommon.net.socket.protos.CommodityProtos;

/**
 * @description 购买守护成功广播
 */
public class BuyGuardMsg extends BroadcastMsg {

    public CommodityProtos.GuardNotiy guardNotiy;

    public BuyGuardMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // A failed parse is dropped silently, leaving guardNotiy null for subscribers to check.
        try {
            guardNotiy = CommodityProtos.GuardNotiy.parseFrom(body);
        } catch (Exception e) {

        }

    }
}
