/*
 * Describes one spending record: the artist it went to (a nested ArtistBean with nickname and
 * uuid), a content text, a creation time string, the amount spent, the balance afterwards, an
 * order id and a uuid. Every field is public and also has a plain getter and setter, and both
 * classes are Serializable.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class HeadLineConsumeBean implements Serializable {

    public ArtistBean artist;
    public String content;
    public String create_time;
    /**
     * Nothing ties money and money_after together; each is stored exactly as received.
     */
    public int money; //支出金额
    public int money_after; //支出后余额
    public String order_id; // 订单id
    public String uuid;

    public ArtistBean getArtist() {
        return artist;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getMoney() {
        return money;
    }

    public int getMoney_after() {
        return money_after;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setArtist(ArtistBean artist) {
        this.artist = artist;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setMoney_after(int money_after) {
        this.money_after = money_after;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The artist field is null until set, so reading artist.nick_name needs a null check.
     */
    public static class ArtistBean implements Serializable {

        public String nick_name;
        public String uuid; //  主播 id

        public String getNick_name() {
            return nick_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
