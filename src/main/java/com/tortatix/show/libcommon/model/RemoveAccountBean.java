/*
 * Holds the result of an account removal as two int flags, is_last and removed, which the class
 * stores without interpreting.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class RemoveAccountBean implements Serializable{
    public int is_last;
    public int removed;

    public int getIs_last() {
        return is_last;
    }

    public int getRemoved() {
        return removed;
    }

    public void setIs_last(int is_last) {
        this.is_last = is_last;
    }

    public void setRemoved(int removed) {
        this.removed = removed;
    }
}
