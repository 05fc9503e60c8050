/*
 * Event holding a RedPacketPostRsp protobuf, assigned directly from the constructor argument.
 */
package com.tortatix.show.libcommon.bus_events;

import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class RedPacketPostSuccessEvent {

  public RedPacketProtos.RedPacketPostRsp msg;

  public RedPacketPostSuccessEvent(RedPacketProtos.RedPacketPostRsp msg) {
    this.msg = msg;
  }
}
