/*
 * Process-wide holder, reached through the eager Holder instance, for session strings (tick token,
 * uid, token and session key) and the logged-in user. Login state comes from the LoginUser's uid,
 * not from the uid field. logout clears the stored tick token and uid, drops the user, stops the
 * heartbeat, disconnects the socket and opens the login route. clearSession resets only the four
 * in-memory strings.
 */
package com.tortatix.show.libcommon.manager;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.model.LoginUser;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;

import java.util.Optional;

public class AccountManager {

    public String tickToken = "", uid = "", token = "";
    public String sessionKey = "";

    public static final int CODE_LOGIN_REQUIRED = -10001;
    public static final int CODE_LOGIN_EXPIRED = -10000;
    public CountDownTimer countDownTimer;
    public LoginUser loginUser;

    public static AccountManager getInstance() {
        return Holder.getInstance();
    }

    public void setTickToken(String tickToken) {
        this.tickToken = tickToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTickToken() {
        return tickToken;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public LoginUser getLoginUser() {
        // Never returns null: with no user set it returns a fresh LoginUser on each call, and
        // changes made to that object are not kept.
        return Optional.ofNullable(loginUser).orElse(new LoginUser());
    }

    public String getLoginUid() {
        return getLoginUser().getUid();
    }

    public boolean isLoggedIn() {
        // Empty or null login uid counts as logged out; the separate uid field plays no part.
        return !TextUtils.isEmpty(getLoginUid());
    }

    public String getNickname() {
        return getLoginUser().getNickname();
    }

    private AccountManager() {
    }

    public void logout(Activity activity) {
        SharedPreferUtils sharedPreferUtils = SharedPreferUtils.getInstance();
        // Preferences are blanked first and loginUser is nulled before navigating, so isLoggedIn
        // is already false on the login screen. The in-memory token fields stay until clearSession
        // runs.
        sharedPreferUtils.putString("sp_tick_token", "");
        sharedPreferUtils.putString("sp_uid", "");
        loginUser = null;
        HelloBeatManager.getInstance().stopHelloBeat(activity);
        SocketUtils.getInstance().disconnectAsync();
        ARouter.getInstance().build("/group_main/login").navigation(activity);
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    public void clearSession() {
        tickToken = "";
        uid = "";
        token = "";
        sessionKey = "";
    }

    public static class Holder {
        /**
         * Created when Holder is first loaded, so every caller shares this one instance.
         */
        public static AccountManager instance = new AccountManager();

        public static AccountManager getInstance() {
            return instance;
        }
    }
}
