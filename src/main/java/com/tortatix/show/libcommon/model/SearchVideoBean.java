/*
 * Serializable holder for one video search result: channel name, comment and play counts, cover,
 * id and name, each a String read and written through plain accessors.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class SearchVideoBean implements Serializable{
    public String channelName;
    /**
     * Counts are kept as strings; no parsing or number check happens here, so any text a caller
     * sets is returned unchanged.
     */
    public String commentCount;
    public String playCount;
    public String vCover;
    public String vId;
    public String vName;

    public String getChannelName() {
        return channelName;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getPlayCount() {
        return playCount;
    }

    /**
     * Accessor names keep the lowercase v of the field, as in getvCover.
     */
    public String getvCover() {
        return vCover;
    }

    public String getvId() {
        return vId;
    }

    public String getvName() {
        return vName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setvCover(String vCover) {
        this.vCover = vCover;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }
}
