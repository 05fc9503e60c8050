/*
 * Holds one user's noble status: a flag, a level id and name, an expiry time, and two xianli
 * counts. newNull builds the placeholder used for a user without that status.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class NobleUserInfoBean implements Serializable {
    public boolean isNoble;
    public int levelId;
    public String levelName;
    public long nobleExpireTime;
    public int totalXianli = 0;
    public int xianliExpireThisMonth;

    /**
     * Returns a fresh bean with isNoble set to false and totalXianli set to 0. Both are already
     * the field defaults, so every other field also stays at its default: level 0, a null name and
     * an expiry of 0.
     */
    public static NobleUserInfoBean newNull(){
        NobleUserInfoBean bean = new NobleUserInfoBean();
        bean.setIsNoble(false);
        bean.setTotalXianli(0);
        return bean;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public long getNobleExpireTime() {
        return nobleExpireTime;
    }

    public int getTotalXianli() {
        return totalXianli;
    }

    public int getXianliExpireThisMonth() {
        return xianliExpireThisMonth;
    }

    /**
     * Named isIsNoble because the field itself is named isNoble.
     */
    public boolean isIsNoble() {
        return isNoble;
    }

    public void setIsNoble(boolean isNoble) {
        this.isNoble = isNoble;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * The int argument is widened when it is stored in the long field.
     */
    public void setNobleExpireTime(int nobleExpireTime) {
        this.nobleExpireTime = nobleExpireTime;
    }

    public void setTotalXianli(int totalXianli) {
        this.totalXianli = totalXianli;
    }

    public void setXianliExpireThisMonth(int xianliExpireThisMonth) {
        this.xianliExpireThisMonth = xianliExpireThisMonth;
    }
}
