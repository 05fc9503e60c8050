/*
 * Holds one string, phoneCheck, with a plain getter and setter; unlike most sibling models, it is
 * not Serializable.
 */
package com.tortatix.show.libcommon.model;

//获取验证码 的 CheckPhoneCodeBean
public class CheckPhoneCodeBean {

    public String phoneCheck;

    public String getPhoneCheck() {
        return phoneCheck;
    }

    public void setPhoneCheck(String phoneCheck) {
        this.phoneCheck = phoneCheck;
    }
}
