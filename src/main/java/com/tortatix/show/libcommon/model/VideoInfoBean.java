/*
 * Serializable description of one video: channel, counts, comments, cover, text fields, duration,
 * hosts, like state, ids, labels, recommended videos and a DataBean with play URLs. rec_videos
 * holds more VideoInfoBean objects, so the structure is recursive, and Java serialization writes
 * each nested video, reusing back-references for any object reached twice. Every field is public
 * and also reachable through getters and setters that store and return values without copying or
 * checks.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class VideoInfoBean implements Serializable {

    /**
     * When set, serializing a VideoInfoBean also writes this channel, the comments and the hosts,
     * so their classes must be Serializable as well or writing fails with
     * NotSerializableException.
     */
    public ChannelResult.ChannelBean channel;
    /**
     * Stored apart from the comments list, so comment_count need not equal comments.size();
     * nothing here keeps them in step.
     */
    public int comment_count;
    public List<CommentResult.CommentBean> comments;
    public String cover_url;
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    public String create_time;
    public String description;
    public int duration;
    public List<VideoHostBean> hosts;
    public int like_count;
    /**
     * liked and like_count are independent fields, so calling setLiked does not change like_count.
     */
    public boolean liked;
    public String title;
    /**
     * The id is a String here, and ws_video_id is a separate String id.
     */
    public String vid;
    public int play_count;
    /**
     * Entries are VideoInfoBean objects themselves and may carry their own rec_videos; depth is
     * limited only by the data.
     */
    public List<VideoInfoBean> rec_videos;
    public int share_count;
    public String ws_video_id;
    /**
     * Null until set; play URLs live in its videoUrl list.
     */
    public DataBean data;
    /**
     * Raw int code with no range check; the meaning of each value is not fixed here.
     */
    public int cover_type;
    public List<Integer> labels;

    public ChannelResult.ChannelBean getChannel() {
        return channel;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<CommentResult.CommentBean> getComments() {
        return comments;
    }

    public int getCover_type() {
        return cover_type;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public DataBean getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public List<VideoHostBean> getHosts() {
        return hosts;
    }

    public List<Integer> getLabels() {
        return labels;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getPlay_count() {
        return play_count;
    }

    public List<VideoInfoBean> getRec_videos() {
        return rec_videos;
    }

    public int getShare_count() {
        return share_count;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    public String getWs_video_id() {
        return ws_video_id;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setChannel(ChannelResult.ChannelBean channel) {
        this.channel = channel;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComments(List<CommentResult.CommentBean> comments) {
        this.comments = comments;
    }

    public void setCover_type(int cover_type) {
        this.cover_type = cover_type;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHosts(List<VideoHostBean> hosts) {
        this.hosts = hosts;
    }

    public void setLabels(List<Integer> labels) {
        this.labels = labels;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setRec_videos(List<VideoInfoBean> rec_videos) {
        this.rec_videos = rec_videos;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setWs_video_id(String ws_video_id) {
        this.ws_video_id = ws_video_id;
    }

    /**
     * Playback data: two code strings, autoCode and swfCode, and a list of URL sets.
     */
    public static class DataBean implements Serializable {

        public String autoCode;
        public String swfCode;
        public List<VideoUrlBean> videoUrl;

        public String getAutoCode() {
            return autoCode;
        }

        public String getSwfCode() {
            return swfCode;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this bean.
         */
        public List<VideoUrlBean> getVideoUrl() {
            return videoUrl;
        }

        public void setAutoCode(String autoCode) {
            this.autoCode = autoCode;
        }

        public void setSwfCode(String swfCode) {
            this.swfCode = swfCode;
        }

        public void setVideoUrl(List<VideoUrlBean> videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * One URL set: fluent, HD pull, high, origin and SD URLs plus a urlType string; any of
         * them is null if not provided.
         */
        public static class VideoUrlBean implements Serializable {

            public String fluentUrl;
            public String hdPullUrl;
            public String highUrl;
            public String originUrl;
            public String sdUrl;
            public String urlType;

            public String getFluentUrl() {
                return fluentUrl;
            }

            public String getHdPullUrl() {
                return hdPullUrl;
            }

            public String getHighUrl() {
                return highUrl;
            }

            public String getOriginUrl() {
                return originUrl;
            }

            public String getSdUrl() {
                return sdUrl;
            }

            /**
             * Plain string; no check ties it to which URL fields are filled.
             */
            public String getUrlType() {
                return urlType;
            }

            public void setFluentUrl(String fluentUrl) {
                this.fluentUrl = fluentUrl;
            }

            public void setHdPullUrl(String hdPullUrl) {
                this.hdPullUrl = hdPullUrl;
            }

            public void setHighUrl(String highUrl) {
                this.highUrl = highUrl;
            }

            public void setOriginUrl(String originUrl) {
                this.originUrl = originUrl;
            }

            public void setSdUrl(String sdUrl) {
                this.sdUrl = sdUrl;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }
    }
}
