/*
 * Holds one gift notification for display, built from either a paid-gift or a free-gift server
 * message. Both proto constructors decode byte-string fields as UTF-8 and fill the same fields, so
 * later code reads both kinds the same way, while the setters let callers adjust values after
 * construction.
 */
package com.tortatix.show.module_play.bean;

import com.tortatix.show.fans.http.protos.GiftProtos;

public class GiftNotifyInfo {
    public int giftId;
    public int giftCnt;  //礼物数量
    public String fromNick;
    public String fromUuid;
    public String toUuid;
    public int hitsAll;

    public GiftNotifyInfo(){}

    public String getFromNick() {
        return fromNick;
    }

    public String getFromUuid() {
        return fromUuid;
    }

    public void setHitsAll(int hitsAll) {
        this.hitsAll = hitsAll;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getHitsAll() {
        return hitsAll;
    }

    public String getToUuid() {
        return toUuid;
    }

    /**
     * The gift id arrives as a byte string and is parsed as a decimal integer, so "12" becomes 12,
     * while an empty or non-numeric id throws NumberFormatException out of this constructor.
     */
    public GiftNotifyInfo(GiftProtos.GiftNotyInfo giftNotifyInfo){
        this.fromNick = giftNotifyInfo.getFromNick().toStringUtf8();
        this.fromUuid = giftNotifyInfo.getFromUuid().toStringUtf8();
        this.toUuid = giftNotifyInfo.getToUuid().toStringUtf8();
        this.giftId = Integer.parseInt(giftNotifyInfo.getGiftId().toStringUtf8());
        this.hitsAll = giftNotifyInfo.getHitsall();
        this.giftCnt = giftNotifyInfo.getGiftCnt();
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setFromUuid(String fromUuid) {
        this.fromUuid = fromUuid;
    }

    public int getGiftCnt() {
        return giftCnt;
    }

    public void setGiftCnt(int giftCnt) {
        this.giftCnt = giftCnt;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setToUuid(String toUuid) {
        this.toUuid = toUuid;
    }

    /**
     * Here the gift id is already an int, and hitsAll is always set to 1 rather than read from the
     * message.
     */
    public GiftNotifyInfo(GiftProtos.NotifyFreeGift notifyFreeGift){
        this.fromNick = notifyFreeGift.getFromNick().toStringUtf8();
        this.fromUuid = notifyFreeGift.getFromUuid().toStringUtf8();
        this.toUuid = notifyFreeGift.getToUuid().toStringUtf8();
        this.giftId = notifyFreeGift.getGiftId();
        this.hitsAll = 1;
        this.giftCnt = notifyFreeGift.getGiftCnt();
    }
}
