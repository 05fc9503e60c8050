/*
 * Serializable snapshot of one room member's profile, filled from the room server's user entry.
 * The proto constructor copies each field through the matching setter, so any rule later added to
 * a setter also applies to server data. The no-arg constructor plus setters builds an instance by
 * hand, with strings null and ints 0 until set.
 */
package com.tortatix.show.module_play.bean;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;

import java.io.Serializable;

public class MRoomUserInfo implements Serializable{
    /**
     * Not copied by the proto constructor, so it stays null unless setAddress is called.
     */
    public String address;
    public int authority;
    public int badge;
    public String badge_artist;
    public int car_id;
    /**
     * Not copied by the proto constructor, so it stays 0 unless set explicitly.
     */
    public int client_type;
    public int fans_level;
    public int isFeik;
    public int is_artist;
    public String nick;
    public int ostotal_consume;
    /**
     * Not copied by the proto constructor, so it stays null unless setSex is called.
     */
    public String sex;
    /**
     * Not copied by the proto constructor, so it stays null unless setStar is called.
     */
    public String star;
    public int total_consume;
    public String uuid;
    public int vipId;
    public int vip_light_flag;
    public int week_consume;

    public MRoomUserInfo(){}

    public String getAddress() {
        return address;
    }

    public int getAuthority() {
        return authority;
    }

    public int getBadge() {
        return badge;
    }

    public String getBadge_artist() {
        return badge_artist;
    }

    public int getCar_id() {
        return car_id;
    }

    public int getClient_type() {
        return client_type;
    }

    public int getFans_level() {
        return fans_level;
    }

    public int getIsFeik() {
        return isFeik;
    }

    public int getIs_artist() {
        return is_artist;
    }

    public String getNick() {
        return nick;
    }

    public int getOstotal_consume() {
        return ostotal_consume;
    }

    public String getSex() {
        return sex;
    }

    public String getStar() {
        return star;
    }

    public int getTotal_consume() {
        return total_consume;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVipId() {
        return vipId;
    }

    public int getVip_light_flag() {
        return vip_light_flag;
    }

    public int getWeek_consume() {
        return week_consume;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setBadge_artist(String badge_artist) {
        this.badge_artist = badge_artist;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setFans_level(int fans_level) {
        this.fans_level = fans_level;
    }

    public void setIsFeik(int isFeik) {
        this.isFeik = isFeik;
    }

    public void setIs_artist(int is_artist) {
        this.is_artist = is_artist;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOstotal_consume(int ostotal_consume) {
        this.ostotal_consume = ostotal_consume;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setTotal_consume(int total_consume) {
        this.total_consume = total_consume;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public void setVip_light_flag(int vip_light_flag) {
        this.vip_light_flag = vip_light_flag;
    }

    public void setWeek_consume(int week_consume) {
        this.week_consume = week_consume;
    }

    /**
     * Copies fourteen fields from the server entry. uuid, nick and badge_artist are byte strings
     * decoded as UTF-8, and the rest are copied as ints. address, client_type, sex and star keep
     * their defaults (null or 0), so code showing those fields must handle missing values for
     * members built this way.
     */
    public MRoomUserInfo(RoomsSvrProtos.RoomUserInfo userInfo ){
        this.setUuid(userInfo.getUuid().toStringUtf8());
        this.setNick(userInfo.getNick().toStringUtf8());
        this.setWeek_consume(userInfo.getWeekConsume());
        this.setTotal_consume(userInfo.getTotalConsume());
        this.setVipId(userInfo.getVipId());
        this.setAuthority(userInfo.getAuthority());
        this.setIs_artist(userInfo.getIsArtist());
        this.setCar_id(userInfo.getCarId());
        this.setFans_level(userInfo.getFansLevel());
        this.setBadge(userInfo.getBadge());
        this.setBadge_artist(userInfo.getBadgeArtist().toStringUtf8());
        this.setOstotal_consume(userInfo.getOstotalConsume());
        this.setVip_light_flag(userInfo.getVipLightFlag());
        this.setIsFeik(userInfo.getIsFeik());
    }
}
