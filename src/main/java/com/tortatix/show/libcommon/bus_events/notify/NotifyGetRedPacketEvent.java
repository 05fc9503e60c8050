/*
 * BroadcastMsg subclass that decodes its body bytes into a RedPacketProtos.RedPacketGetNotify
 * after storing the header.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyGetRedPacketEvent extends BroadcastMsg {

  public RedPacketProtos.RedPacketGetNotify msg;

  public NotifyGetRedPacketEvent(int bizType, String msgTitle, int msgSeq, byte[] body) {
    super(bizType, msgTitle, msgSeq);
    // The catch covers only InvalidProtocolBufferException, which is printed and leaves msg null;
    // other runtime exceptions propagate to the caller.
    try {
      msg = RedPacketProtos.RedPacketGetNotify.parseFrom(body);
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }
  }
}
