/*
 * Serializable holder pairing an int offset with a list of VideoInfoBean items, exposed both as
 * public fields and through plain getters and setters.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class VideoResult implements Serializable {

    public int offset;
    public List<VideoInfoBean> list;

    public List<VideoInfoBean> getList() {
        return list;
    }

    public int getOffset() {
        return offset;
    }

    public void setList(List<VideoInfoBean> list) {
        this.list = list;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
