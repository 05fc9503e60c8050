/*
 * Stores one recommended artist: artist id, label, an int live status code, nickname and room id,
 * each with a getter and a setter. The class does not interpret the live status code.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class RecommendArtistsBean implements Serializable {
    public String artist_id;
    public String label;
    public int live_status;
    public String nick;
    public String room_id;

    public String getArtist_id() {
        return artist_id;
    }

    public String getLabel() {
        return label;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getNick() {
        return nick;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setArtist_id(String artist_id) {
        this.artist_id = artist_id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
