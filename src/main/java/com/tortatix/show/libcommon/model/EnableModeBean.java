/*
 * Holds an int enable flag; isEnable treats only the value 1 as true, so 0, 2 or -1 all read as
 * false.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class EnableModeBean implements Serializable {

    public int enable;

    public int getEnable() {
        return enable;
    }

    public boolean isEnable(){
        return enable==1;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
