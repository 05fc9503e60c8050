/*
 * One treasure-hunt record. Gson maps its three gift fields from snake_case JSON keys through
 * SerializedName, while time keeps its own name. The getters return the fields as stored, with no
 * unit conversion.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 寻宝记录，time 为秒
 */
public class TreasureHistoryBean implements Serializable {

    @SerializedName("gift_name")
    public String giftName;
    @SerializedName("gift_url")
    public String giftUrl;
    @SerializedName("gift_count")
    public int giftCount;
    public long time;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public long getTime() {
        return time;
    }
}
