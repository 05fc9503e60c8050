/*
 * Carries one page of channel entries as a list of nested ChannelBean items, together with an int
 * offset. Each ChannelBean keeps its ids, name, creation time, follow time and follow count as
 * strings, plus a boolean following flag. Every field is public and also has a matching getter and
 * setter. Both classes are Serializable, so any list assigned to channels is serialized with the
 * result and must itself be a serializable list.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class ChannelResult implements Serializable {

    public int offset;
    /**
     * Stays null until assigned, because the class never creates a list itself, so callers must
     * check it before iterating.
     */
    public List<ChannelBean> channels;

    public List<ChannelBean> getChannels() {
        return channels;
    }

    public int getOffset() {
        return offset;
    }

    public void setChannels(List<ChannelBean> channels) {
        this.channels = channels;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public static class ChannelBean implements Serializable{

        public String create_time;
        public boolean following;
        public String uuid;
        public String cid;
        public String name;
        /**
         * Stored as a string, not a number, so any arithmetic on it needs parsing first.
         */
        public String follow_count;
        public String follow_time;

        public String getCid() {
            return cid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getFollow_time() {
            return follow_time;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isFollowing() {
            return following;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFollow_count(String follow_count) {
            this.follow_count = follow_count;
        }

        public void setFollow_time(String follow_time) {
            this.follow_time = follow_time;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
