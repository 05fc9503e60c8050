/*
 * Carries a share outcome (success, failure or cancel) as an event object.
 */
package com.tortatix.show.libshare.share;

public class ShareEvent {
    public enum Type {
        SUCCESS, FAIL, CANCEL;
    }

    public Type type;

    public ShareEvent(Type type) {
        this.type = type;
    }
}
