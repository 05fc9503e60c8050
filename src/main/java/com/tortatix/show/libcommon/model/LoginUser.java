/*
 * Holds the signed-in user's profile as plain mutable fields with getters and setters. Every
 * String field starts as "" rather than null, and isGuest starts true, so a fresh instance reads
 * as a guest with no identity until setters fill it. getCountry and getStar return a fixed
 * placeholder text when the value is empty, while the Nullable variants return the raw field.
 * toString prints only uid, nickname, peerage, remain and the guest flag.
 */
package com.tortatix.show.libcommon.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class LoginUser {
    public String uid = "";
    public String nickname = "";
    public int peerage;
    public int remain;
    /**
     * Starts true, so an instance nobody has passed to setGuest counts as a guest.
     */
    public boolean isGuest = true;
    public int status;
    public String country = "";
    public String star = "";

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Declared after its accessors but initialised to "" like the other strings, so getSex returns
     * "" rather than null before setSex runs.
     */
    public String sex = "";

    public String getCountry() {
        // TextUtils.isEmpty treats both null and "" as empty, so even after setCountry(null) this
        // returns the placeholder, never null.
        return TextUtils.isEmpty(country) ? "未知" : country;
    }

    public String getCountryNullable(){
        // Returns the stored value unchanged, which can be "" or null, for callers that must tell
        // a missing country apart from the placeholder.
        return country;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPeerage() {
        return peerage;
    }

    public void setPeerage(int peerage) {
        this.peerage = peerage;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 获取星球
     */
    public String getStarNullable() {
        return star;
    }

    public String getStar() {
        // Same fallback as getCountry: a null or empty star gives the placeholder text.
        return TextUtils.isEmpty(star) ? "未知" : star;
    }

    /**
     * 设置星球
     */
    public void setStar(String star) {
        this.star = star;
    }

    @Override
    @NonNull
    public String toString() {
        // Leaves out status, country, star and sex.
        return "LoginUser{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", peerage=" + peerage +
                ", remain=" + remain +
                ", isGuest=" + isGuest +
                '}';
    }
}
