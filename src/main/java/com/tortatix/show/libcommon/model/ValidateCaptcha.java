/*
 * Holds a captcha validation reply as an int business code and a message string, both exposed
 * through getters and setters.
 */
package com.tortatix.show.libcommon.model;

public class ValidateCaptcha {

    public int biz_code;
    public String biz_msg;

    public int getBiz_code() {
        return biz_code;
    }

    public String getBiz_msg() {
        return biz_msg;
    }

    public void setBiz_code(int biz_code) {
        this.biz_code = biz_code;
    }

    public void setBiz_msg(String biz_msg) {
        this.biz_msg = biz_msg;
    }
}
