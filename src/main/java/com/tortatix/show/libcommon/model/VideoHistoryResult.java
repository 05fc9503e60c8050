/*
 * Serializable page of video history: an int offset and a list of entries, each holding ids, a
 * cover, labels, names, a time point and a watch time. Both classes are plain holders; the offset
 * and list are stored exactly as set, and nothing here sorts, filters or checks them.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class VideoHistoryResult implements Serializable{

    public int offset;
    /**
     * Stored by reference and null until set; serializing needs a Serializable List
     * implementation.
     */
    public List<VideoHistoryBean> videos;

    public int getOffset() {
        return offset;
    }

    public List<VideoHistoryBean> getVideos() {
        return videos;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setVideos(List<VideoHistoryBean> videos) {
        this.videos = videos;
    }

    public static class VideoHistoryBean implements Serializable{

        /**
         * cid and vid are int ids here, while VideoInfoBean keeps its vid as a String, so moving
         * between the two needs a parse or toString step.
         */
        public int cid;
        public String cover_url;
        public List<Integer> labels;
        public String name;
        /**
         * time_point is int and watch_time is long; no unit is fixed by this class, so callers
         * must agree on one.
         */
        public int time_point;
        public long watch_time;
        public String title;
        public String uuid;
        public int vid;


        public int getCid() {
            return cid;
        }

        public String getCover_url() {
            return cover_url;
        }

        public List<Integer> getLabels() {
            return labels;
        }

        public String getName() {
            return name;
        }

        public int getTime_point() {
            return time_point;
        }

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }

        public int getVid() {
            return vid;
        }

        public long getWatch_time() {
            return watch_time;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setLabels(List<Integer> labels) {
            this.labels = labels;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime_point(int time_point) {
            this.time_point = time_point;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public void setWatch_time(long watch_time) {
            this.watch_time = watch_time;
        }
    }
}
