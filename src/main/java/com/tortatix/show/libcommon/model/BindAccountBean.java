/*
 * Holds a bound flag as an int and a phone number string, reachable as public fields or through
 * plain getters and setters.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class BindAccountBean implements Serializable {

    public int bound;
    public String phone_number;

    public int getBound() {
        return bound;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setBound(int bound) {
        this.bound = bound;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
