/*
 * Describes one user in a room, built either empty or converted from RoomsSvrProtos.RoomUserInfo.
 * The converting constructor works through the public setters, decoding byte-string fields as
 * UTF-8 and copying the integers. It reads 14 of the 18 fields: sex, address and star stay null
 * and client_type stays 0 until their setters are called. The class is Serializable, so all of
 * these fields take part in serialization.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;

import java.io.Serializable;

public class MRoomUserInfo implements Serializable {
    public String uuid;
    public String nick;
    /**
     * Not read from the message in the converting constructor; null until setSex.
     */
    public String sex;
    /**
     * Not read from the message in the converting constructor; null until setAddress.
     */
    public String address;
    /**
     * Not read from the message in the converting constructor; null until setStar.
     */
    public String star;
    /**
     * Copied as the raw integer, so a value other than 0 or 1 is stored unchanged.
     */
    public int is_artist;//1 艺术家  0 观众
    public int week_consume;
    public int total_consume;
    public int authority;
    public int car_id;
    /**
     * The converting constructor never sets this, so it stays 0 unless setClient_type is called.
     */
    public int client_type;//0 未知 1 ios 2或者3 android
    public int fans_level;//粉丝等级
    public int vipId;
    public int badge;
    public String badge_artist;
    public int ostotal_consume;
    public int vip_light_flag;//vip是否有点亮 0 未点亮 1点亮
    public int isFeik;//是否是官方假人 1 是 0 不是

    /**
     * Because the fields are set through public, non-final setters, a subclass that overrides one
     * of them has that override run during construction.
     */
    public MRoomUserInfo(RoomsSvrProtos.RoomUserInfo roomUserInfo) {
        setUuid(roomUserInfo.getUuid().toStringUtf8());
        setNick(roomUserInfo.getNick().toStringUtf8());
        setWeek_consume(roomUserInfo.getWeekConsume());
        setTotal_consume(roomUserInfo.getTotalConsume());
        setVipId(roomUserInfo.getVipId());
        setAuthority(roomUserInfo.getAuthority());
        setIs_artist(roomUserInfo.getIsArtist());
        setCar_id(roomUserInfo.getCarId());
        setFans_level(roomUserInfo.getFansLevel());
        setBadge(roomUserInfo.getBadge());
        // badge_artist is decoded from bytes as UTF-8, while badge is copied as a plain int.
        setBadge_artist(roomUserInfo.getBadgeArtist().toStringUtf8());
        setOstotal_consume(roomUserInfo.getOstotalConsume());
        setVip_light_flag(roomUserInfo.getVipLightFlag());
        setIsFeik(roomUserInfo.getIsFeik());
    }

    /**
     * Leaves every String null and every int 0.
     */
    public MRoomUserInfo() {
    }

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

    public int getIs_artist() {
        return is_artist;
    }

    public void setIs_artist(int is_artist) {
        this.is_artist = is_artist;
    }

    public int getWeek_consume() {
        return week_consume;
    }

    public void setWeek_consume(int week_consume) {
        this.week_consume = week_consume;
    }

    public int getTotal_consume() {
        return total_consume;
    }

    public void setTotal_consume(int total_consume) {
        this.total_consume = total_consume;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public int getFans_level() {
        return fans_level;
    }

    public void setFans_level(int fans_level) {
        this.fans_level = fans_level;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public String getBadge_artist() {
        return badge_artist;
    }

    public void setBadge_artist(String badge_artist) {
        this.badge_artist = badge_artist;
    }

    public int getOstotal_consume() {
        return ostotal_consume;
    }

    public void setOstotal_consume(int ostotal_consume) {
        this.ostotal_consume = ostotal_consume;
    }

    public int getVip_light_flag() {
        return vip_light_flag;
    }

    public void setVip_light_flag(int vip_light_flag) {
        this.vip_light_flag = vip_light_flag;
    }

    public int getIsFeik() {
        return isFeik;
    }

    public void setIsFeik(int isFeik) {
        this.isFeik = isFeik;
    }
}
