/*
 * Gson maps the 'loading' key to one LoadingBean and the 'start' key to a list of StartBean
 * entries; a key missing from the JSON leaves its field null. Both nested types carry the same
 * pic_url and url pair, read through public fields or getters and setters.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 启动页面和欢迎页面信息
 */

public class WelcomePicInfo {
    @SerializedName("loading")
    public LoadingBean loading;
    @SerializedName("start")
    public List<StartBean> start;

    public LoadingBean getLoading() {
        return loading;
    }

    public void setLoading(LoadingBean loading) {
        this.loading = loading;
    }

    public List<StartBean> getStart() {
        return start;
    }

    public void setStart(List<StartBean> start) {
        this.start = start;
    }

    /**
     * Single entry behind 'loading', kept as its own type although its fields match StartBean
     * field for field.
     */
    public static class LoadingBean {
        /**
         * pic_url : 图片URL
         * url : 点击跳转URL
         */

        @SerializedName("pic_url")
        public String pic_url;
        @SerializedName("url")
        public String url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element type of the 'start' list; each entry holds its own pic_url and url.
     */
    public static class StartBean {
        /**
         * pic_url : 图片URL
         * url : 点击跳转URL
         */

        @SerializedName("pic_url")
        public String pic_url;
        @SerializedName("url")
        public String url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
