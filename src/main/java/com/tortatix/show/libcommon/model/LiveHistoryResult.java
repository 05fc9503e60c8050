/*
 * Holds a page of watch history: an int offset alongside the videos list of LiveHistoryBean rows.
 * Each row names the artist and the room and carries a theme, a uuid, a label, a cover_type and
 * the watch_time as a long; isLivePic turns cover_type into a yes-or-no check. Both classes
 * implement Serializable, so a result can go through Java serialization as long as its list is
 * serializable.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class LiveHistoryResult implements Serializable{

    /**
     * offset is stored as received; nothing here advances it or relates it to the size of videos.
     */
    public int offset;
    public List<LiveHistoryBean> videos;

    public int getOffset() {
        return offset;
    }

    public List<LiveHistoryBean> getVideos() {
        return videos;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setVideos(List<LiveHistoryBean> videos) {
        this.videos = videos;
    }

    public static class LiveHistoryBean implements Serializable{
        public String artist_id;
        public String artist_nick;
        public int cover_type; //封面类型 1 直播截图 2 图片封面
        public int label;
        public String room_id;
        public String theme;
        public String uuid;
        public long watch_time; //最后一次看的时间点

        public String getArtist_id() {
            return artist_id;
        }

        public String getArtist_nick() {
            return artist_nick;
        }

        public int getCover_type() {
            return cover_type;
        }

        public int getLabel() {
            return label;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getTheme() {
            return theme;
        }

        public String getUuid() {
            return uuid;
        }

        public long getWatch_time() {
            return watch_time;
        }

        /**
         * True only when cover_type equals 1; a value of 2, 0 or anything else returns false, so
         * an unknown type gives the same answer as 2.
         */
        public boolean isLivePic(){
            return cover_type == 1;
        }

        public void setArtist_id(String artist_id) {
            this.artist_id = artist_id;
        }

        public void setArtist_nick(String artist_nick) {
            this.artist_nick = artist_nick;
        }

        public void setCover_type(int cover_type) {
            this.cover_type = cover_type;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setWatch_time(long watch_time) {
            this.watch_time = watch_time;
        }
    }
}
