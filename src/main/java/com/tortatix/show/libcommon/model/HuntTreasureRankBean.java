/*
 * Carries a treasure-hunt ranking: a list of RankingListBean rows, each with a nick, a uuid and a
 * mineCount, plus one free text string. The list keeps whatever order it was set in; nothing here
 * sorts it by mineCount or checks uuids for duplicates.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class HuntTreasureRankBean implements Serializable {

    public List<RankingListBean> rankingList;
    public String text;

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public String getText() {
        return text;
    }

    public void setRankingList(List<RankingListBean> rankingList) {
        this.rankingList = rankingList;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * One row per ranked user; the fields stay public so a deserializer or a caller may fill them
     * directly.
     */
    public static class RankingListBean implements Serializable {
        public int mineCount;
        public String nick;
        public String uuid;

        public int getMineCount() {
            return mineCount;
        }

        public String getNick() {
            return nick;
        }

        public String getUuid() {
            return uuid;
        }

        public void setMineCount(int mineCount) {
            this.mineCount = mineCount;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
