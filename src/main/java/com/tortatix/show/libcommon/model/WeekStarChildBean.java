/*
 * Rank entry that adapts its own fields to the MRankItem accessors: count becomes the score,
 * live_status the status and level the peerage.
 */
package com.tortatix.show.libcommon.model;

public class WeekStarChildBean extends MRankItem{

    public int level;
    public int live_status;
    public int count;

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    @Override
    public String getScore() {
        // The score is the count as text, e.g. count 1500 gives "1500".
        return String.valueOf(count);
    }

    @Override
    public int getStatus() {
        return live_status;
    }

    @Override
    public int getPeerage() {
        return level;
    }
}
