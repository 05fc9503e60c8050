/*
 * Describes one spending record, built from either a gift-consume protobuf message or a
 * HeadLineConsumeBean, and isGiftConsume records which source was used. The gift path copies the
 * message fields and scales the time by 1000. The headline path fills the gift-shaped fields with
 * constants so both kinds can be handled the same way, and parses the bean's create time text
 * through DateTimeUtils. recordId is set only on the gift path and headLineOrderId only on the
 * headline path; the other keeps its "" default.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.MoneyProtos;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;

public class MGiftConsumeInfo {
    public String to_uuid;
    public String to_nick;
    public String gift_id;
    public String gift_name;
    public int gift_num;
    public int money;
    public int money_type;
    public long time;
    /**
     * Starts as "" so the headline and no-arg constructors, which do not set it, still leave a
     * non-null value.
     */
    public String recordId = "";
    /**
     * Starts as "" because only the HeadLineConsumeBean constructor assigns it.
     */
    public String headLineOrderId = "";
    /**
     * Starts true, which the no-arg constructor keeps; only the HeadLineConsumeBean constructor or
     * setGiftConsume(false) makes it false.
     */
    public boolean isGiftConsume = true;

    public MGiftConsumeInfo(MoneyProtos.GiftConsumeInfo giftConsumeInfo) {
        this.to_uuid = giftConsumeInfo.getToUuid().toStringUtf8();
        this.to_nick = giftConsumeInfo.getToNick().toStringUtf8();
        this.gift_id = giftConsumeInfo.getGiftId().toStringUtf8();
        this.gift_name = giftConsumeInfo.getGiftName().toStringUtf8();
        this.gift_num = giftConsumeInfo.getGiftNum();
        this.money = giftConsumeInfo.getMoney();
        this.money_type = giftConsumeInfo.getMoneyType();
        // The 1000L literal makes the multiplication long, so a value such as 1700000000 becomes
        // 1700000000000 without int overflow.
        this.time = giftConsumeInfo.getTime() * 1000L;
        // Unlike the fields above, the record id is read as a String directly, with no
        // toStringUtf8 step.
        this.recordId = giftConsumeInfo.getRecordId();
        this.isGiftConsume = true;
    }


    public MGiftConsumeInfo(HeadLineConsumeBean bean) {
        // getArtist() is dereferenced directly, so a bean without an artist throws
        // NullPointerException here.
        this.to_uuid = bean.getArtist().getUuid();
        this.to_nick = bean.getArtist().getNick_name();
        // A headline record has no gift, so the gift fields get constants: empty gift_id, a fixed
        // name, count 1 and money_type -1.
        this.gift_id = "";
        this.gift_name = "艺气头条";
        this.gift_num = 1;
        this.money = bean.getMoney();
        this.money_type = -1;
        // The time comes from parsing the bean's create_time text with
        // DateTimeUtils.parseDateTime, not from scaling a number as on the gift path.
        this.time = DateTimeUtils.parseDateTime(bean.getCreate_time());
        this.headLineOrderId = bean.getOrder_id();
        this.isGiftConsume = false;
    }

    public MGiftConsumeInfo() {
    }

    public String getTo_uuid() {
        return to_uuid;
    }

    public void setTo_uuid(String to_uuid) {
        this.to_uuid = to_uuid;
    }

    public String getTo_nick() {
        return to_nick;
    }

    public void setTo_nick(String to_nick) {
        this.to_nick = to_nick;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney_type() {
        return money_type;
    }

    public void setMoney_type(int money_type) {
        this.money_type = money_type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getHeadLineOrderId() {
        return headLineOrderId;
    }

    public void setHeadLineOrderId(String headLineOrderId) {
        this.headLineOrderId = headLineOrderId;
    }

    public boolean isGiftConsume() {
        return isGiftConsume;
    }

    public void setGiftConsume(boolean giftConsume) {
        isGiftConsume = giftConsume;
    }
}
