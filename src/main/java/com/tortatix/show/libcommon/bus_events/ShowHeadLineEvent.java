/*
 * Event pairing a HeadLineNotify protobuf with an int flag whose meaning is left to subscribers.
 */
package com.tortatix.show.libcommon.bus_events;

import com.tortatix.show.fans.http.protos.GiftProtos;

public class ShowHeadLineEvent {

    public GiftProtos.HeadLineNotify mHeadLine;
    public int flag;

    public ShowHeadLineEvent(GiftProtos.HeadLineNotify headLine, int flag) {
        this.mHeadLine = headLine;
        this.flag = flag;
    }
}
