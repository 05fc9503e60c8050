/*
 * Serializable holder of an identity string, display strings (nick, sex, address, star) and two
 * integer counters, popularity and fans. There is only the default constructor, so every String
 * starts null and both counters start at 0 until setters fill them. No setter checks or converts
 * its argument.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class MRoomArtistInfo implements Serializable{
    public String uuid;
    public String nick;
    public String sex;
    public String address;
    public String star;
    public int popularity;
    public int fans;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }
}
