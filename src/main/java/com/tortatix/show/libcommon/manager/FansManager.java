/*
 * Maps a fan level or rank to a drawable resource id. Levels fall into steps of five (1–5, 6–10,
 * 11–15, 16–20, 21–25, and 26 and above), with stream and live variants for the upgrade
 * backgrounds. Ranks 1 to 3 get top badges. The singleton comes from an eager Holder and keeps no
 * state.
 */
package com.tortatix.show.libcommon.manager;

import com.tortatix.show.libcommon.R;

public class FansManager {
    public static FansManager getInstance() {
        return FansManager.Holder.getInstance();
    }

    private FansManager() {

    }

    /**
     * Thresholds are tested from high to low, so the first match wins; 40 gives the 26_30 badge,
     * and 0 or a negative level falls through to the 1_5 badge.
     */
    public int getLevelBadge(int fansLevel) {
        if (fansLevel >= 26) {
            return R.drawable.ic_fans_badge_26_30;
        }
        if (fansLevel >= 21) {
            return R.drawable.ic_fans_badge_21_25;
        }
        if (fansLevel >= 16) {
            return R.drawable.ic_fans_badge_16_20;
        }
        if (fansLevel >= 11) {
            return R.drawable.ic_fans_badge_11_15;
        }
        if (fansLevel >= 6) {
            return R.drawable.ic_fans_badge_6_10;
        }
        return R.drawable.ic_fans_badge_1_5;
    }

    /**
     * Same buckets as getLevelBadge, with isStream choosing the stream or live family; for
     * example, 12 with true gives bg_stream_fans_level_upgrade11.
     */
    public int getLevelBackground(int fansLevel, boolean isStream){
        if (fansLevel >= 26) {
            return isStream ? R.drawable.bg_stream_fans_level_upgrade26 : R.drawable.bg_live_fans_level_upgrade26;
        }
        if (fansLevel >= 21) {
            return isStream ? R.drawable.bg_stream_fans_level_upgrade21 : R.drawable.bg_live_fans_level_upgrade21;
        }
        if (fansLevel >= 16) {
            return isStream ? R.drawable.bg_stream_fans_level_upgrade16 : R.drawable.bg_live_fans_level_upgrade16;
        }
        if (fansLevel >= 11) {
            return isStream ? R.drawable.bg_stream_fans_level_upgrade11 : R.drawable.bg_live_fans_level_upgrade11;
        }
        if (fansLevel >= 6) {
            return isStream ? R.drawable.bg_stream_fans_level_upgrade6 : R.drawable.bg_live_fans_level_upgrade6;
        }
        return isStream ? R.drawable.bg_stream_fans_level_upgrade1 : R.drawable.bg_live_fans_level_upgrade1;
    }

    /**
     * Any rank other than 1, 2 or 3, including 0 and negatives, gives the transparent drawable, so
     * callers can set the result without checking the rank.
     */
    public int getBadgeDrawable(int rank) {
        int badgeDrawableId;
        switch (rank) {
            case 1:
                badgeDrawableId = R.drawable.ic_fans_badge_top1;
                break;
            case 2:
                badgeDrawableId = R.drawable.ic_fans_badge_top2;
                break;
            case 3:
                badgeDrawableId = R.drawable.ic_fans_badge_top3;
                break;
            default:
                badgeDrawableId = R.drawable.transparent;
                break;
        }
        return badgeDrawableId;
    }

    public static class Holder {
        public static FansManager instance = new FansManager();

        public static FansManager getInstance() {
            return instance;
        }
    }
}
