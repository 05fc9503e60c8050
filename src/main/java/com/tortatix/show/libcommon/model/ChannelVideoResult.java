/*
 * Carries one page of VideoInfoBean items with an int offset; the list stays null until set,
 * because no default list is created.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class ChannelVideoResult implements Serializable {

    public int offset;
    public List<VideoInfoBean> videos;

    public int getOffset() {
        return offset;
    }

    public List<VideoInfoBean> getVideos() {
        return videos;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setVideos(List<VideoInfoBean> videos) {
        this.videos = videos;
    }
}
