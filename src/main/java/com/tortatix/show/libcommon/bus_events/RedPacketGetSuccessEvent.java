/*
 * Event handing a RedPacketInfo to subscribers; the reference is stored as given.
 */
package com.tortatix.show.libcommon.bus_events;

import com.tortatix.show.libcommon.model.RedPacketInfo;

public class RedPacketGetSuccessEvent {

    public RedPacketInfo redPacketInfo;

    public RedPacketGetSuccessEvent(RedPacketInfo redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }
}
