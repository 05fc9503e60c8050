/*
 * Carries several int fields (luck value, an is_mine flag, total xianli, yaoguo_full and
 * package_full) plus a list of GiftListBean entries, each with a gift name, an image url string
 * and a count. The int flags are not turned into booleans here, so callers compare their values
 * themselves.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class GetTreasureGiftBean implements Serializable {

    public int luck_value;
    public int is_mine;
    public int total_xianli;
    public int yaoguo_full;
    public int package_full;
    /**
     * Stays null until set; no empty default list is created.
     */
    public List<GiftListBean> gift_list;

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public int getLuck_value() {
        return luck_value;
    }

    public int getPackage_full() {
        return package_full;
    }

    public int getTotal_xianli() {
        return total_xianli;
    }

    public int getYaoguo_full() {
        return yaoguo_full;
    }

    public void setGift_list(List<GiftListBean> gift_list) {
        this.gift_list = gift_list;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }

    public void setLuck_value(int luck_value) {
        this.luck_value = luck_value;
    }

    public void setPackage_full(int package_full) {
        this.package_full = package_full;
    }

    public void setTotal_xianli(int total_xianli) {
        this.total_xianli = total_xianli;
    }

    public void setYaoguo_full(int yaoguo_full) {
        this.yaoguo_full = yaoguo_full;
    }

    public static class GiftListBean implements Serializable {

        public String gift_name;
        public String gift_url;
        /**
         * A plain int for each entry; nothing here sums the entries or links them to total_xianli.
         */
        public int gift_count;

        public int getGift_count() {
            return gift_count;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_url() {
            return gift_url;
        }

        public void setGift_count(int gift_count) {
            this.gift_count = gift_count;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_url(String gift_url) {
            this.gift_url = gift_url;
        }
    }
}
