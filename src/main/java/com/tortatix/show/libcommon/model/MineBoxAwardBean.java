/*
 * Serializable pair of a gift id and a count, with plain getters and setters and no checks on
 * either value.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class MineBoxAwardBean implements Serializable {

    /**
     * gift_id : 20
     * gift_cnt : 1
     */

    public String gift_id;
    /**
     * Stays 0 if never set; the setter accepts any int, negative values included.
     */
    public int gift_cnt;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public int getGift_cnt() {
        return gift_cnt;
    }

    public void setGift_cnt(int gift_cnt) {
        this.gift_cnt = gift_cnt;
    }
}
