/*
 * Container for a batch of barrage comments: an offset and a list of BarragesBean entries. Each
 * entry carries ids, a creation time string, a time point and a DetailBean with an action, text
 * and gift data.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class BarrageResult implements Serializable {

    /**
     * Kept exactly as given with the batch; nothing in this class derives or advances it.
     */
    public int offset;
    public List<BarragesBean> barrages;

    public List<BarragesBean> getBarrages() {
        return barrages;
    }

    public int getOffset() {
        return offset;
    }

    public void setBarrages(List<BarragesBean> barrages) {
        this.barrages = barrages;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Every nested type implements Serializable because serializing a BarrageResult also writes
     * its list elements and each entry's detail. Any member object that is not Serializable makes
     * Java serialization throw NotSerializableException.
     */
    public static class BarragesBean implements Serializable {

        public String bid;
        public String vid;
        public String uuid;
        public String create_time;
        /**
         * An int, while create_time is a string; the two are never combined in this class.
         */
        public int time_point;
        public DetailBean detail;

        public String getBid() {
            return bid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public int getTime_point() {
            return time_point;
        }

        public String getUuid() {
            return uuid;
        }

        public String getVid() {
            return vid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setTime_point(int time_point) {
            this.time_point = time_point;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        /**
         * Each field keeps a snake_case name that matches its getter and setter.
         */
        public static class DetailBean implements Serializable {
            /**
             * gift_id   礼物id
             * gift_num  礼物数量
             */

            public int action;
            public String text;
            public String gift_id;
            public int gift_num;

            public int getAction() {
                return action;
            }

            public String getGift_id() {
                return gift_id;
            }

            public int getGift_num() {
                return gift_num;
            }

            public String getText() {
                return text;
            }

            public void setAction(int action) {
                this.action = action;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
