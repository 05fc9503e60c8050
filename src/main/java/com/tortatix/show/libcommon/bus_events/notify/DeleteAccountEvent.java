/*
 * Serializable event pairing a LoginProtos.LoginType with an mIsDelete flag, the same shape as
 * BindAccountEvent; both come from the sole constructor.
 */
package com.tortatix.show.libcommon.bus_events.notify;

import com.tortatix.show.fans.http.protos.LoginProtos;

import java.io.Serializable;

public class DeleteAccountEvent implements Serializable {
    public LoginProtos.LoginType mType;
    public boolean mIsDelete;

    public DeleteAccountEvent(LoginProtos.LoginType type,boolean isDelete){
        this.mType = type;
        this.mIsDelete = isDelete;
    }
}
