/*
 * Serializable pair of fan-badge nicknames, the settled one and one awaiting review; getNick shows
 * the pending name while review is in progress.
 */
package com.tortatix.show.libcommon.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class BadgeNick implements Serializable {
    public String badge_nick = ""; // 达成粉丝牌昵称
    public String auditing_nick = ""; // 更换待定昵称
    public boolean auditing = false; // 是否在审核昵称

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one falls back to the default label
     * 粉丝牌.
     */
    public String getAuditing_nick() {
        return TextUtils.isEmpty(auditing_nick) ? "粉丝牌" : auditing_nick;
    }

    public String getBadge_nick() {
        return TextUtils.isEmpty(badge_nick) ? "粉丝牌" : badge_nick;
    }

    /**
     * Example: auditing true with auditing_nick "" returns 粉丝牌 even when badge_nick is set,
     * because the auditing branch never reads badge_nick.
     */
    public String getNick() {
        return isAuditing() ? getAuditing_nick() : getBadge_nick();
    }

    public boolean isAuditing() {
        return auditing;
    }

    public void setAuditing(boolean auditing) {
        this.auditing = auditing;
    }

    public void setAuditing_nick(String auditing_nick) {
        this.auditing_nick = auditing_nick;
    }

    public void setBadge_nick(String badge_nick) {
        this.badge_nick = badge_nick;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw fields, so an empty name shows as empty here rather than as the fallback
        // label the getters return.
        return "super.toString() = { badge_nick = " + badge_nick + " auditing_nick = " + auditing_nick + " auditing = " + auditing + " }";
    }
}
