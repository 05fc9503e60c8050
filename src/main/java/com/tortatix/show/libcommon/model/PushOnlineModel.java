/*
 * Holds the target of a push: artist id, link, room id, video id and channel id, all Strings. Four
 * of these have getters; channelId can only be read through its public field.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class PushOnlineModel implements Serializable {

    public String artistid;
    public String link;
    public String roomid;
    public String videoId;
    public String channelId;

    public String getArtistid() {
        return artistid;
    }

    public String getLink() {
        return link;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getVideoId() {
        return videoId;
    }
}
