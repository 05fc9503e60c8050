/*
 * Holds one live-time entry for a user, pairing a uuid and nick with live_time kept as a string,
 * with no parsing or unit applied here; it implements Serializable for Java serialization.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class LiveTimeSubBean implements Serializable {

    public String live_time;
    public String nick;
    public String uuid;

    public String getLive_time() {
        return live_time;
    }

    public String getNick() {
        return nick;
    }

    public String getUuid() {
        return uuid;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
