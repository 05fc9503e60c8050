/*
 * Event with an isGuestLogin flag; the no-argument constructor leaves it false.
 */
package com.tortatix.show.libcommon.bus_events;

public class LoginEvent {
    public boolean isGuestLogin;


    public LoginEvent() {
    }

    public LoginEvent(boolean isGuestLogin) {
        this.isGuestLogin = isGuestLogin;
    }
}
