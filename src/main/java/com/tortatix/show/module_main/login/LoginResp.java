package com.tortatix.show.module_main.login;

import com.tortatix.show.fans.http.protos.LoginProtos;

/**
 * The answer of the last successful login, kept for the process; LoginActivity.start clears it.
 */
public class LoginResp {

    private static LoginProtos.LoginRsp loginRsp;

    static void set(LoginProtos.LoginRsp rsp) {
        loginRsp = rsp;
    }

    public static void clear() {
        loginRsp = null;
    }
}
