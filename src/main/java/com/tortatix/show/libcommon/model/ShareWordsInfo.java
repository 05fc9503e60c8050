/*
 * Holds share texts, each entry tagged with its type code. list stays null until filled, and
 * nothing here keeps to one entry per type.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分享文案，type：1 QQ，4 微信，5 朋友圈
 */
public class ShareWordsInfo implements Serializable {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public int type;
        public String description;

        public int getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }
    }
}
