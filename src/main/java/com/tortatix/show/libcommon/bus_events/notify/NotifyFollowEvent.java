/*
 * Sets the header, then parses the body bytes as a SubscribeProtos.FollowNotify.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.SubscribeProtos;

public class NotifyFollowEvent extends BroadcastMsg {

  public SubscribeProtos.FollowNotify msg;

  public NotifyFollowEvent(int bizType, String msgTitle, int msgSeq, byte[] body) {
    super(bizType, msgTitle, msgSeq);
    // Only InvalidProtocolBufferException is caught and printed, leaving msg null; other runtime
    // exceptions escape the constructor.
    try {
      msg = SubscribeProtos.FollowNotify.parseFrom(body);
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }
  }
}
