package com.tortatix.show.module_play;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import backend.Backend;

import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.model.LoginUser;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_home.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

/** The way into a live for the live tests: the stand-in back end, the host 小鹿 (20001) logged in, the home screen's intent. */
class LiveTestSupport {
    static Backend start() throws Exception {
        Backend backend = Backend.start().pointApp();
        backend.world.upgrade.id = 20902;   // this version: no upgrade dialog
        SharedPreferUtils.getInstance().putBoolean("LOGIN_AGREE_PRIVACY", true);
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_HOME", false);
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_PLAY_P", false);
        // A JVM host has no native library folder; Fresco's SoLoader asks the app for one.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        if (!EventBus.getDefault().isRegistered(BaseApplication.getInstance())) {   // not started by an earlier test's agreement
            BaseApplication.getInstance().start();
        }
        login("xiaolu", "xiaolu123");
        return backend;
    }

    /** The intent the home screen's ARouter call makes for room 20001 (type "portrait" or "landscape"). */
    static Intent roomIntent(Class<?> screen, String type) {
        RoomInfo info = new RoomInfo();
        info.setRoomId("20001");
        info.setCategory("娱乐-唱歌");
        info.setTag("好声音");
        info.setTheme("唱歌聊天");
        info.setType(type);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("roomInfo", info);
    }

    /**
     * The intent the home screen starts for the host's own room 20001 (type "portrait" or "landscape"), as a host goes
     * live: open HomeActivity, pick the room, the screen type and 开始直播, as HomeActivityTest does. Permissions the
     * home screen asks for are granted beforehand.
     */
    static Intent fromHome(String type) throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.viewModel.getRoomPicker() != null && "唱歌聊天".equals(home.viewModel.getRoomInfo().getTheme()));
        home.viewModel.getRoomPicker().setSelectOptions(0, 0, 0);   // 小窝 20001
        home.viewModel.getRoomPicker().onSubmit();
        waitFor(() -> home.viewModel.roomReady);
        home.findViewById("portrait".equals(type) ? com.tortatix.show.module_home.R.id.portrait : com.tortatix.show.module_home.R.id.landscape).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(com.tortatix.show.module_home.R.id.btn_next).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The device's network: TYPE_WIFI, or TYPE_MOBILE (Robolectric's default), which asks before going live. */
    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Logs in over the app's socket as the login screen would, and keeps the session in AccountManager. */
    static void login(String account, String password) throws Exception {
        LoginProtos.LoginRsp[] rsp = new LoginProtos.LoginRsp[1];
        SocketUtils.getInstance().send(TcpOpProtos.SubCmd.SUB_LOGIN, LoginProtos.LoginReq.newBuilder()
                .setLoginType(LoginProtos.LoginType.LOGIN_TYPE_ACCOUNT).setAccount(account).setSecret(password).build(),
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse response) {
                        try {
                            rsp[0] = LoginProtos.LoginRsp.parseFrom(response.body);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onTimeout() {
                    }
                });
        waitFor(() -> rsp[0] != null);
        LoginUser user = new LoginUser();
        user.setUid(rsp[0].getUuid());
        user.setNickname(rsp[0].getNick());
        AccountManager.getInstance().setLoginUser(user);
        AccountManager.getInstance().setTickToken(rsp[0].getTickToken());
    }

    /** Runs the main looper until the socket's answers have made the condition true. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
