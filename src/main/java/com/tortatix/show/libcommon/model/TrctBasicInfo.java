/*
 * Gson-mapped holder for three values read from the JSON keys userid, usersig and appid.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

public class TrctBasicInfo {

    @SerializedName("userid")
    public String userid;
    @SerializedName("usersig")
    public String usersig;
    /**
     * Bound as an int, so a JSON value that is not a whole number fails Gson parsing instead of
     * being kept as text.
     */
    @SerializedName("appid")
    public int appid;

    public int getAppid() {
        return appid;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }
}
