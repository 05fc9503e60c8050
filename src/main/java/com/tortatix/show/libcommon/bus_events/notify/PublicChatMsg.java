package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.ChatProtos;

/**
 * 公聊消息通知
 *
 */
public class PublicChatMsg extends BroadcastMsg {
    public ChatProtos.PublicChatNotify mPubChatNotify;


    public PublicChatMsg(int type, String roomid, int subtype, byte[] msg) {
        super(type, roomid, subtype);
        try {
            this.mPubChatNotify = ChatProtos.PublicChatNotify.parseFrom(msg);
        } catch (Exception e) {
            // do nothing
        }
    }


}
