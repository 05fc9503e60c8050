/*
 * Holds a mount-status result: a level mount, a special mount, a list of rewarded mounts, and the
 * mount being ridden, identified by an id and a type flag. Each mount is a nested Mounts record of
 * public fields with getters and setters. Two Mounts accessors derive values instead of returning
 * a field: one turns the expiry timestamp into a Chinese date label, and the other turns the
 * integer expired flag into a boolean. Nothing here checks that the ridden id matches any mount
 * held.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MountsResult implements Serializable {
    public Mounts level_mounts;
    public Mounts special_mounts;//特殊坐骑
    public List<Mounts> rewarded_mounts_list;
    /**
     * A String, while Mounts keeps mounts_id as an int, so matching the ridden mount against a
     * Mounts record needs a conversion.
     */
    public String riding_mounts_id;
    /**
     * Defaults to 0, which the existing comment maps to the level mount, so an unset value reads
     * as the level mount being ridden.
     */
    public int riding_mounts_type = 0;//0：等级坐骑 1：特殊坐骑

    public Mounts getLevel_mounts() {
        return level_mounts;
    }

    public List<Mounts> getRewarded_mounts_list() {
        return rewarded_mounts_list;
    }

    public String getRiding_mounts_id() {
        return riding_mounts_id;
    }

    public int getRiding_mounts_type() {
        return riding_mounts_type;
    }

    public Mounts getSpecial_mounts() {
        return special_mounts;
    }

    public void setLevel_mounts(Mounts level_mounts) {
        this.level_mounts = level_mounts;
    }

    public void setRewarded_mounts_list(List<Mounts> rewarded_mounts_list) {
        this.rewarded_mounts_list = rewarded_mounts_list;
    }

    public void setRiding_mounts_id(String riding_mounts_id) {
        this.riding_mounts_id = riding_mounts_id;
    }

    public void setRiding_mounts_type(int riding_mounts_type) {
        this.riding_mounts_type = riding_mounts_type;
    }

    public void setSpecial_mounts(Mounts special_mounts) {
        this.special_mounts = special_mounts;
    }


    /**
     * Implements Serializable like the outer class; without it, serializing a MountsResult that
     * holds Mounts would throw NotSerializableException.
     */
    public static class Mounts implements Serializable {
        public int charged_yaoli;
        public int combine_need_count;
        public int combined;
        public int cur_count;//当前的合成次数
        /**
         * getExpireTimeString reads this as seconds since the epoch, since it multiplies the value
         * by 1000.
         */
        public long expire_time;
        /**
         * getIsExpired treats only the value 1 as expired; 0 and every other value read as not
         * expired.
         */
        public int expired;
        public int level_id;
        public int mounts_id;
        public String mounts_image_url;
        public String mounts_name;
        public String mounts_src;
        public int mounts_type;
        public int renew_need_yaoli;
        public int renewed;
        public int riding;//0:还没有被骑上
        public int within_renew_days;


        public int getCharged_yaoli() {
            return charged_yaoli;
        }

        public int getCombine_need_count() {
            return combine_need_count;
        }

        public int getCombined() {
            return combined;
        }

        public int getCur_count() {
            return cur_count;
        }

        /**
         * Converts expire_time from seconds to milliseconds, so 1700000000 becomes 1700000000000.
         * The 1000L literal makes the multiplication run in long. A zero expire_time gives the
         * epoch date. The Chinese characters in the pattern are not pattern letters, so
         * SimpleDateFormat copies them as literal text around the year, month and day. The default
         * time zone is used, so the day shown can differ between zones. A new formatter is built
         * on each call because SimpleDateFormat is not thread-safe.
         */
        public String getExpireTimeString() {
            Date date = new Date(expire_time * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("有效期至yyyy年MM月dd日", Locale.CHINESE);
            return sdf.format(date);
        }

        /**
         * Turns the int flag into a boolean through a comparison with 1; the getter is named
         * getIsExpired rather than isExpired.
         */
        public boolean getIsExpired() {
            return expired == 1;
        }

        public int getLevel_id() {
            return level_id;
        }

        public int getMounts_id() {
            return mounts_id;
        }

        public String getMounts_image_url() {
            return mounts_image_url;
        }

        public String getMounts_name() {
            return mounts_name;
        }

        public String getMounts_src() {
            return mounts_src;
        }

        public int getMounts_type() {
            return mounts_type;
        }

        public int getRenew_need_yaoli() {
            return renew_need_yaoli;
        }

        public int getRenewed() {
            return renewed;
        }

        public int getRiding() {
            return riding;
        }

        public int getWithin_renew_days() {
            return within_renew_days;
        }

        public void setCharged_yaoli(int charged_yaoli) {
            this.charged_yaoli = charged_yaoli;
        }

        public void setCombine_need_count(int combine_need_count) {
            this.combine_need_count = combine_need_count;
        }

        public void setCombined(int combined) {
            this.combined = combined;
        }

        public void setCur_count(int cur_count) {
            this.cur_count = cur_count;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public void setMounts_id(int mounts_id) {
            this.mounts_id = mounts_id;
        }

        public void setMounts_image_url(String mounts_image_url) {
            this.mounts_image_url = mounts_image_url;
        }

        public void setMounts_name(String mounts_name) {
            this.mounts_name = mounts_name;
        }

        public void setMounts_src(String mounts_src) {
            this.mounts_src = mounts_src;
        }

        public void setMounts_type(int mounts_type) {
            this.mounts_type = mounts_type;
        }

        public void setRenew_need_yaoli(int renew_need_yaoli) {
            this.renew_need_yaoli = renew_need_yaoli;
        }

        public void setRenewed(int renewed) {
            this.renewed = renewed;
        }

        public void setRiding(int riding) {
            this.riding = riding;
        }

        public void setWithin_renew_days(int within_renew_days) {
            this.within_renew_days = within_renew_days;
        }
    }


}
