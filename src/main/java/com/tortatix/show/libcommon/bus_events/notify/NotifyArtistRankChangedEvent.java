/*
 * BroadcastMsg subclass that stores the header and parses the body as a
 * RedPacketProtos.ArtistRankNotify.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.RedPacketProtos;

/**
 * 主播排名变化广播
 */
public class NotifyArtistRankChangedEvent extends BroadcastMsg {

  public RedPacketProtos.ArtistRankNotify msg;

  public NotifyArtistRankChangedEvent(int bizType, String msgTitle, int msgSeq, byte[] body) {
    super(bizType, msgTitle, msgSeq);

    // Exceptions are swallowed silently, leaving msg null.
    try {
      msg = RedPacketProtos.ArtistRankNotify.parseFrom(body);
    } catch (Exception e) {

    }
  }
}
