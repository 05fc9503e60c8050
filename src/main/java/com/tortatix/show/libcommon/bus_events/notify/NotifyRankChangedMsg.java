package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RankProtos;

/**
 * 排行榜变更的通知
 *
 */
public class NotifyRankChangedMsg extends BroadcastMsg {
    public RankProtos.NotifyRankListInfo msg;

    public NotifyRankChangedMsg(int type, String roomId, int subtype, byte[] data) {
        super(type, roomId, subtype);
        try {
            this.msg = RankProtos.NotifyRankListInfo .parseFrom(data);
        } catch (Exception e) {
            // do nothing
        }
    }


}
