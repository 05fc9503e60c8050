/*
 * Serializable ranking for one gift_id, holding two separate lists of WeekStarChildBean entries,
 * user_rank and artist_rank. Each setter stores the list reference it is given and each getter
 * returns it as is, so a list is null until set.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class WeekStarRankBean implements Serializable {

    public int gift_id;
    public List<WeekStarChildBean> user_rank;
    public List<WeekStarChildBean> artist_rank;

    public int getGift_id() {
        return gift_id;
    }

    public List<WeekStarChildBean> getUser_rank() {
        return user_rank;
    }

    public List<WeekStarChildBean> getArtist_rank() {
        return artist_rank;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setUser_rank(List<WeekStarChildBean> user_rank) {
        this.user_rank = user_rank;
    }

    public void setArtist_rank(List<WeekStarChildBean> artist_rank) {
        this.artist_rank = artist_rank;
    }
}
