/*
 * Event carrying a message; the no-argument form leaves it empty, not null.
 */
package com.tortatix.show.libcommon.bus_events;

public class ReLoginEvent {
    public String msg = "";

    public ReLoginEvent() {
    }

    public ReLoginEvent(String msg) {
        this.msg = msg;
    }
}
