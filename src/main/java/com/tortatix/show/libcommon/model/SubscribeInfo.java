/*
 * Describes one subscription entry. It can be built empty, from a nickname alone, or from a
 * SubscribeProtos.SubscribeInfo message, whose byte-string fields are decoded as UTF-8 and whose
 * numeric fields are copied. Field initialisers run before any constructor body, so every instance
 * starts followed with an empty picture URL unless later changed.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.SubscribeProtos;

public class SubscribeInfo {
    /**
     * 主播id
     */
    public String uid;
    /**
     * 昵称
     */
    public String nick;
    /**
     * 播放状态
     */
    public int playStatus;
    /**
     * 头像地址
     */
    public String picUrl = "";
    /**
     * 是否关注
     */
    public boolean mIsFollowed = true;
    /**
     * 房间id
     */
    public String roomId;

    public int intimacy;// 亲密度
    public String country;// 国家
    public String star;// 星座
    public long last_endts;// 最后一次的直播时间戳

    /**
     * Filled by the protobuf constructor in scaled form, unlike last_endts above, which is copied
     * unscaled.
     */
    public long timeStamp;

    public SubscribeInfo() {
    }

    public String getCountry() {
        return country;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public long getLast_endts() {
        return last_endts;
    }

    public String getNick() {
        return nick;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStar() {
        return star;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUid() {
        return uid;
    }

    /**
     * userNum is declared below the setters and never filled by the protobuf constructor, so it
     * reads 0 unless setUserNum is called.
     */
    public int getUserNum() {
        return userNum;
    }

    public boolean isFollowed() {
        return mIsFollowed;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFollowed(boolean followed) {
        mIsFollowed = followed;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setLast_endts(long last_endts) {
        this.last_endts = last_endts;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    /**
     * 人数
     */
    public int userNum;

    /**
     * Copies every field except userNum and mIsFollowed, which keep 0 and true.
     */
    public SubscribeInfo(SubscribeProtos.SubscribeInfo info) {
        uid = info.getArtistId().toStringUtf8();
        nick = info.getArtistNick().toStringUtf8();
        playStatus = info.getPlayStatus();
        picUrl = info.getUrl().toStringUtf8();
        roomId = info.getRoomid().toStringUtf8();
        intimacy = info.getIntimacy();
        country = info.getCountry().toStringUtf8();
        star = info.getStar().toStringUtf8();
        last_endts = info.getLastEndts();
        // The 1000L literal makes the multiplication long; a timestamp of 1700 is stored as
        // 1700000.
        timeStamp = info.getTimestamp() * 1000L;
    }

    /**
     * Sets only the nickname; uid and roomId stay null, numbers stay 0, picUrl stays empty and
     * mIsFollowed stays true.
     */
    public SubscribeInfo(String nick) {
        this.nick = nick;
    }
}
