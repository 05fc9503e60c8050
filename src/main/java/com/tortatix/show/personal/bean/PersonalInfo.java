/*
 * Carries profile text for the personal screens (name, account id, total income and total live
 * time), all kept as strings behind plain getters and setters. The personal and cover picture
 * bindings hold it as a variable.
 */
package com.tortatix.show.personal.bean;

/**
 * Description 个人中心信息
 */

public class PersonalInfo {
    /**
     * 昵称
     */
    public String name;
    /**
     * 累计收入
     */
    public String totalInComoe;
    /**
     * 累计直播时长
     */
    public String totalLiveTime;
    /**
     * 用户账号
     */
    public String uid;

    public String getName() {
        return name;
    }

    public String getTotalInComoe() {
        return totalInComoe;
    }

    public String getTotalLiveTime() {
        return totalLiveTime;
    }

    public String getUid() {
        return uid;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setTotalInComoe(String totalInComoe) {
        this.totalInComoe = totalInComoe;
    }

    public void setTotalLiveTime(String totalLiveTime) {
        this.totalLiveTime = totalLiveTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
