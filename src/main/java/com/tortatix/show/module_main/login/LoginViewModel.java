/*
 * Sends login requests as protobuf messages through the SocketUtils instance and turns each
 * response or timeout into a listener call. A body that fails to parse, or a non-zero result,
 * becomes an error with either -1 and a fixed text or the server's code and message. A timeout
 * becomes -1 with TIMEOUT_MSG. On success, saveLogin stores the uid and tick token for reLogin and
 * fills AccountManager before the listener is told.
 */
package com.tortatix.show.module_main.login;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos;
import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.manager.HelloBeatManager;
import com.tortatix.show.libcommon.model.LoginUser;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;

/**
 * 登录：手机验证码(6)、账号密码(8)，以及用保存的 tick token 重新登录(1)。
 */
public class LoginViewModel extends BaseViewModel {

    public static final String TIMEOUT_MSG = "请求超时，请稍后重试";

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestPhoneVerifyCode(String deviceId, String phone, IPhoneCodeListener listener) {
        LoginProtos.PhoneCodeReq req = LoginProtos.PhoneCodeReq.newBuilder().setDeviceId(deviceId).setPhone(phone).build();
        SocketUtils.getInstance().send(TcpOpProtos.SubCmd.SUB_PHONE_CODE, req, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    LoginProtos.PhoneCodeRsp rsp = LoginProtos.PhoneCodeRsp.parseFrom(response.body);
                    // A result of 0 is success; the code and message are passed on either way.
                    if (rsp.getResult() == 0) {
                        listener.onCodeSuccess(rsp.getResult(), rsp.getMsg());
                    } else {
                        listener.onCodeError(rsp.getResult(), rsp.getMsg());
                    }
                } catch (InvalidProtocolBufferException e) {
                    listener.onCodeError(-1, "获取验证码失败");
                }
            }

            @Override
            public void onTimeout() {
                listener.onCodeError(-1, TIMEOUT_MSG);
            }
        });
    }

    public void login(Context context, String account, String secret, int loginType, ILoginListener listener) {
        LoginProtos.LoginReq req = LoginProtos.LoginReq.newBuilder()
                .setLoginType(LoginProtos.LoginType.forNumber(loginType))
                .setAccount(account)
                .setSecret(secret)
                .setDeviceId(DeviceUtils.getDeviceId(context))
                .build();
        SocketUtils.getInstance().send(TcpOpProtos.SubCmd.SUB_LOGIN, req, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                LoginProtos.LoginRsp rsp;
                try {
                    rsp = LoginProtos.LoginRsp.parseFrom(response.body);
                } catch (InvalidProtocolBufferException e) {
                    listener.onLoginFailure(-1, "登录失败");
                    return;
                }
                // On a non-zero result nothing is saved, so the previous stored session is kept.
                if (rsp.getResult() != 0) {
                    listener.onLoginFailure(rsp.getResult(), rsp.getMsg());
                    return;
                }
                // Saving comes first, so onLoginSuccess can already read the new account state.
                saveLogin(context, rsp);
                listener.onLoginSuccess();
            }

            @Override
            public void onTimeout() {
                listener.onLoginFailure(-1, TIMEOUT_MSG);
            }
        });
    }

    /**
     * Logs in again with the stored uid and tick token; with none stored the login is cancelled.
     */
    public void reLogin(ILoginListener listener) {
        SharedPreferUtils sp = SharedPreferUtils.getInstance();
        String uid = sp.getString(Constants.SP_UID, "");
        String tickToken = sp.getString(Constants.SP_TICK_TOKEN, "");
        // With either value missing, no request is sent and the listener only gets onLoginCancel.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(tickToken)) {
            listener.onLoginCancel();
            return;
        }
        // The stored uid becomes the account and the tick token the secret. The application is the
        // context for the device id and for saveLogin.
        login(getApplication(), uid, tickToken, LoginProtos.LoginType.LOGIN_TYPE_TICK_TOKEN_VALUE, listener);
    }

    private void saveLogin(Context context, LoginProtos.LoginRsp rsp) {
        SharedPreferUtils sp = SharedPreferUtils.getInstance();
        // These two preference values are what reLogin reads, so every successful login,
        // tick-token ones included, replaces the saved session.
        sp.putString(Constants.SP_UID, rsp.getUuid());
        sp.putString(Constants.SP_TICK_TOKEN, rsp.getTickToken());
        AccountManager accountManager = AccountManager.getInstance();
        accountManager.setUid(rsp.getUuid());
        accountManager.setTickToken(rsp.getTickToken());
        LoginUser user = new LoginUser();
        user.setUid(rsp.getUuid());
        user.setNickname(rsp.getNick());
        user.setGuest(false);
        user.setSex(rsp.getSex());
        user.setCountry(rsp.getCountry());
        user.setStar(rsp.getStar());
        user.setPeerage(rsp.getPeerage());
        user.setRemain(rsp.getRemain());
        user.setStatus(rsp.getStatus());
        accountManager.setLoginUser(user);
        LoginResp.set(rsp);
        // The heartbeat starts only after the account state is filled in, and always with the
        // application context.
        HelloBeatManager.getInstance().startHelloBeat(context.getApplicationContext());
    }
}
