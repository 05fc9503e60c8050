// Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp), which no registry serves: the event codes and
// event bundle keys this stand-in reports.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final String EVT_DESCRIPTION = "EVT_MSG";
    public static final String EVT_TIME = "EVT_TIME";
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    /** startPusher's answer, and the event sent with it, when the app's licence does not check out. */
    public static final int PUSH_ERR_INVALID_LICENSE = -5;
}
