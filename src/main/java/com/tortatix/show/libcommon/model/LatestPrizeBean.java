/*
 * Holds the latest prize records, each with a nickname, a gift name and a gift count. records has
 * no initializer and stays null until it is filled, so callers check it before iterating.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

/**
 * 寻宝最新中奖名单
 */
public class LatestPrizeBean implements Serializable {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        public String nick;
        public String gift_name;
        public int gift_count;

        public String getNick() {
            return nick;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getGift_count() {
            return gift_count;
        }
    }
}
