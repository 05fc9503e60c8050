/*
 * Header goes to BroadcastMsg and the body is parsed as RankProtos.NotifyRankListInfo into msg;
 * any exception while parsing is swallowed silently, so listeners can receive a null msg.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RankProtos;

/**
 * 排行榜变更的通知
 *
 */
public class NotifyRankChangedMsg extends BroadcastMsg {
    public RankProtos.NotifyRankListInfo msg;

    public NotifyRankChangedMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.msg = RankProtos.NotifyRankListInfo .parseFrom(body);
        } catch (Exception e) {
            // do nothing
        }
    }


}
