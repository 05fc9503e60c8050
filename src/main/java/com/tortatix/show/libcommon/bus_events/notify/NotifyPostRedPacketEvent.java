/*
 * Bus event that passes the broadcast header to BroadcastMsg and parses the body as
 * RedPacketProtos.RedPacketItem into msg; invalid protobuf data is printed and leaves msg null.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;

public class NotifyPostRedPacketEvent extends BroadcastMsg {
    public RedPacketProtos.RedPacketItem msg;

    public NotifyPostRedPacketEvent(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.msg = RedPacketProtos.RedPacketItem.parseFrom(body);
        } catch (InvalidProtocolBufferException exception) {
            exception.printStackTrace();
        }
    }

}
