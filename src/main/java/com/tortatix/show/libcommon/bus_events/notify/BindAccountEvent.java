/*
 * Serializable event pairing a LoginProtos.LoginType with an mIsBind flag; both fields are set by
 * the sole constructor.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.LoginProtos;

import java.io.Serializable;

public class BindAccountEvent implements Serializable {

    public LoginProtos.LoginType mType;
    public boolean mIsBind;

    public BindAccountEvent(LoginProtos.LoginType type, boolean isBind) {
        this.mType = type;
        this.mIsBind = isBind;
    }
}
