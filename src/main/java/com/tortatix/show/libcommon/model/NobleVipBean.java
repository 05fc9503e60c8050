/*
 * Carries one user's display data: uuid, nickname, badge nickname, city, constellation, sex,
 * intimacy value and level, a mount id, a noble level id, and whether the intimacy badge is worn.
 * The mount id and the noble level id are Strings here, unlike the int ids in the other noble and
 * mount beans. The class only stores values, through public fields and getters and setters.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class NobleVipBean implements Serializable {
    public String uuid;
    public String nick;
    /**
     * 进场资格对象的ID，为空否则不能进场
     */
    public String membershipId;
    public String badge_nick;
    public String city;
    public String constellation;
    public int intimacy;//亲密度数值
    public int intimacy_level;//亲密度等级
    /**
     * Stored as a String, while MountsResult.Mounts keeps mounts_id as an int, so comparing the
     * two needs a conversion.
     */
    public String mounts;//坐骑id
    /**
     * A String here, while NobleUserInfoBean and NoblePrivilegeBean hold levelId as an int.
     */
    public String nobleLevelId;//贵族等级
    public String sex;
    /**
     * A primitive boolean, so it is false when never set.
     */
    public boolean wear_intimacy_badge;

    public String getBadge_nick() {
        return badge_nick;
    }

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public int getIntimacy_level() {
        return intimacy_level;
    }

    /**
     * Returned as stored, null included; no check against the entry rule in the field's comment is
     * made here.
     */
    public String getMembershipId() {
        return membershipId;
    }

    public String getMounts() {
        return mounts;
    }

    public String getNick() {
        return nick;
    }

    public String getNobleLevelId() {
        return nobleLevelId;
    }

    public String getSex() {
        return sex;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isWear_intimacy_badge() {
        return wear_intimacy_badge;
    }

    public void setBadge_nick(String badge_nick) {
        this.badge_nick = badge_nick;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setIntimacy_level(int intimacy_level) {
        this.intimacy_level = intimacy_level;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public void setMounts(String mounts) {
        this.mounts = mounts;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNobleLevelId(String nobleLevelId) {
        this.nobleLevelId = nobleLevelId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWear_intimacy_badge(boolean wear_intimacy_badge) {
        this.wear_intimacy_badge = wear_intimacy_badge;
    }
}
