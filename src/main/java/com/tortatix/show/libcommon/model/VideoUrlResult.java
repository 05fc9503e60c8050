/*
 * Serializable result carrying an int code and a single VideoInfoBean.DataBean payload; the public
 * fields and the getters and setters read the same values.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class VideoUrlResult implements Serializable {

    public int code;
    public VideoInfoBean.DataBean data;

    public int getCode() {
        return code;
    }

    public VideoInfoBean.DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(VideoInfoBean.DataBean data) {
        this.data = data;
    }
}
