/*
 * Header goes to BroadcastMsg and the body is parsed as ChatProtos.PublicChatNotify into
 * mPubChatNotify; any exception while parsing is swallowed, so subscribers can see a null field.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.ChatProtos;

/**
 * 公聊消息通知
 *
 */
public class PublicChatMsg extends BroadcastMsg {
    public ChatProtos.PublicChatNotify mPubChatNotify;


    public PublicChatMsg(int bizType, String msgTitle, int msgSeq, byte[] body) {
        super(bizType, msgTitle, msgSeq);
        try {
            this.mPubChatNotify = ChatProtos.PublicChatNotify.parseFrom(body);
        } catch (Exception e) {
            // do nothing
        }
    }


}
