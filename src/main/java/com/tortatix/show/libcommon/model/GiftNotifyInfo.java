/*
 * Holds one gift notification: the sender's uuid and nickname, a hit count, a gift count and a
 * gift id. Two constructors copy these values from GiftProtos protobuf messages, decoding the
 * byte-string fields as UTF-8. The no-arg constructor leaves the fields for the setters to fill.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.GiftProtos;

public class GiftNotifyInfo {
    public String fromUuid;
    public String fromNick;
    public int hitsall;
    public int giftCount;
    public int giftId;

    public GiftNotifyInfo() {
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getFromUuid() {
        return fromUuid;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getHitsall() {
        return hitsall;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setFromUuid(String fromUuid) {
        this.fromUuid = fromUuid;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setHitsall(int hitsall) {
        this.hitsall = hitsall;
    }

    public GiftNotifyInfo(GiftProtos.GiftNotyInfo info) {
        this.fromNick = info.getFromNick().toStringUtf8();
        this.fromUuid = info.getFromUuid().toStringUtf8();
        // The gift id arrives as text and is parsed, so a non-numeric value makes this constructor
        // throw NumberFormatException; for example, the bytes "25" give 25.
        this.giftId = Integer.valueOf(info.getGiftId().toStringUtf8());
        this.hitsall = info.getHitsall();
        this.giftCount = info.getGiftCnt();
    }

    public GiftNotifyInfo(GiftProtos.NotifyFreeGift giftInfo) {
        this.fromNick = giftInfo.getFromNick().toStringUtf8();
        this.fromUuid = giftInfo.getFromUuid().toStringUtf8();
        // Free gifts get a fixed gift id of 10000 and a hit count of 1; neither value is read from
        // the message.
        this.giftId = 10000;
        this.hitsall = 1;
        this.giftCount = giftInfo.getGiftCnt();
    }
}
