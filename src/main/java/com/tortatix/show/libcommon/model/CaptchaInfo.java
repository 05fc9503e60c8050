/*
 * Holds one int, need, read and written directly or through its getter and setter.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

//是否需要验证码
public class CaptchaInfo implements Serializable{

    public int need;

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }
}
