/*
 * Carries a coupon count and a list of HeadLineCoupon items, each holding only a coupon_id string.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

/**
 * 头条优惠券
 */
public class CouponsResult implements Serializable {

    /**
     * Not derived from coupon_list, so the count and the list size can disagree; both are plain
     * public fields set independently.
     */
    public int coupon_count;
    public List<HeadLineCoupon> coupon_list;

    public int getCoupon_count() {
        return coupon_count;
    }

    public List<HeadLineCoupon> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public void setCoupon_list(List<HeadLineCoupon> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public static class HeadLineCoupon implements Serializable {
        public String coupon_id;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }
    }
}
