/*
 * Carries a single total xianli count behind a public field with a getter and a setter.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class OpenNobleBean implements Serializable {
    public int totalXianli;
    
    public int getTotalXianli() {
        return totalXianli;
    }

    public void setTotalXianli(int totalXianli) {
        this.totalXianli = totalXianli;
    }
}
