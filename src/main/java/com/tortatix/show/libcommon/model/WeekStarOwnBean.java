/*
 * Serializable record tying a gift_id to two WeekStarChildBean entries, top_artist and own_artist;
 * through WeekStarChildBean each entry reports its count as score, live_status as status and level
 * as peerage.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class WeekStarOwnBean implements Serializable{

    public int gift_id;
    public WeekStarChildBean top_artist;
    public WeekStarChildBean own_artist;

    public int getGift_id() {
        return gift_id;
    }

    public WeekStarChildBean getTop_artist() {
        return top_artist;
    }

    public WeekStarChildBean getOwn_artist() {
        return own_artist;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setTop_artist(WeekStarChildBean top_artist) {
        this.top_artist = top_artist;
    }

    public void setOwn_artist(WeekStarChildBean own_artist) {
        this.own_artist = own_artist;
    }
}
