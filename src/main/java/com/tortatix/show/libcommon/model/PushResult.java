/*
 * Pairs an int push type code with a PushOnlineModel payload in toshow; both can be read through
 * getters or directly.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class PushResult implements Serializable {

    public PushOnlineModel toshow;
    public int type;

    public PushOnlineModel getToshow() {
        return toshow;
    }

    public int getType() {
        return type;
    }
}
