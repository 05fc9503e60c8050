package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.GiftProtos;

public class PayGiftMsg extends BroadcastMsg {

    public GiftProtos.GiftNotyInfo giftNotyInfo;

    public PayGiftMsg(int type, String game_name, int roomId, byte[] msg) {
        super(type,game_name,roomId);
        try {
            this.giftNotyInfo = GiftProtos.GiftNotyInfo.parseFrom(msg);
        } catch (Exception exception) {
        }
    }

}
