/*
 * Passes the header to BroadcastMsg and decodes the body into a MediaBroadcastMsg protobuf.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.MediaProtos;

/**
 * @description   视频广播
 */


public class MediaMsg  extends BroadcastMsg {

    public MediaProtos.MediaBroadcastMsg mediaBroadcastMsg;

    public MediaMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);

        // Parse failures are silently ignored, leaving mediaBroadcastMsg null.
        try {
            mediaBroadcastMsg = MediaProtos.MediaBroadcastMsg.parseFrom(body);
        } catch (Exception e) {

        }

    }

}
