/*
 * Common header of bizType, msgTitle and msgSeq that each subclass sets via super before parsing
 * its own body bytes.
 */
package com.tortatix.show.libcommon.bus_events.notify;

public class BroadcastMsg {


    public int bizType;
    public String msgTitle;
    public int msgSeq;


    public BroadcastMsg(int bizType, String msgTitle, int msgSeq) {
        this.bizType = bizType;
        this.msgTitle = msgTitle;
        this.msgSeq = msgSeq;
    }
}
