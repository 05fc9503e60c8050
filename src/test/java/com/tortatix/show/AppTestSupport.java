package com.tortatix.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Parser;

import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.model.LoginUser;
import com.tortatix.show.libcommon.net.socket.SimpleSocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_main.login.LoginViewModel;

import backend.Backend;
import host.StartApp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * What the tests share: the stand-in back end with the app pointed at it and started as after agreeing to the privacy
 * terms, a login, running the main looper until the app's answers have arrived, and a few steps on the app's screens.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The stand-in back end, and the app pointed at it and started as a user who agreed to the privacy terms. */
    public static Backend start() throws Exception {
        Backend backend = Backend.start().pointApp();
        SharedPreferUtils.getInstance().putBoolean("LOGIN_AGREE_PRIVACY", true);
        if (!EventBus.getDefault().isRegistered(BaseApplication.getInstance())) {   // not started by an earlier test
            BaseApplication.getInstance().start();
        }
        return backend;
    }

    /** Logs in by account through the app's own login, as the login screen does. */
    public static void logIn(String account, String password) {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] in = new boolean[1];
        new LoginViewModel(app).login(app, account, password, LoginProtos.LoginType.LOGIN_TYPE_ACCOUNT_VALUE, new ILoginListener() {
            @Override
            public void onLoginSuccess() {
                in[0] = true;
            }

            @Override
            public void onLoginFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor(() -> in[0]);
    }

    /**
     * Logs in over the app's socket alone and keeps the session in AccountManager (no login screen's saving). The
     * answer must come on the main thread and accept the login.
     */
    public static void socketLogin(String account, String password) {
        LoginProtos.LoginRsp[] rsp = new LoginProtos.LoginRsp[1];
        SocketUtils.getInstance().send(TcpOpProtos.SubCmd.SUB_LOGIN, LoginProtos.LoginReq.newBuilder()
                .setLoginType(LoginProtos.LoginType.LOGIN_TYPE_ACCOUNT).setAccount(account).setSecret(password).build(),
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse response) {
                        assertMain();
                        try {
                            rsp[0] = LoginProtos.LoginRsp.parseFrom(response.body);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onTimeout() {
                        throw new AssertionError("timeout");
                    }
                });
        waitFor(() -> rsp[0] != null);
        assertEquals(0, rsp[0].getResult());
        LoginUser user = new LoginUser();
        user.setUid(rsp[0].getUuid());
        user.setNickname(rsp[0].getNick());
        AccountManager.getInstance().setLoginUser(user);
        AccountManager.getInstance().setTickToken(rsp[0].getTickToken());
    }

    /** Sends a socket request and waits for its answer, parsed. */
    public static <T> T reply(Consumer<SocketCallbackListener> request, Parser<T> parser) throws Exception {
        Object[] rsp = new Object[1];
        request.accept(new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                rsp[0] = response.body;
            }
        });
        waitFor(() -> rsp[0] != null);
        return parser.parseFrom((byte[]) rsp[0]);
    }

    /**
     * A request straight to the stand-in back end, as a viewer's own app makes it: the method, the URL and a form
     * body (or null). Returns the answer's text.
     */
    public static String http(String method, String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), 15 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** As waitFor, letting the main looper's clock run a frame at a time (for timers and animations), 8 s at most. */
    public static void waitTicking(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(17, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an activity and returns its intent. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Taps the view showing the text in the dialog, then runs the main looper. */
    public static void click(Dialog dialog, String text) {
        StartApp.find(dialog.getWindow().getDecorView(), text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the view out on a 480 x 800 screen. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Lays the list out and returns the view of its row at the position. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    public static void assertMain() {
        assertTrue("not on the main thread", Looper.myLooper() == Looper.getMainLooper());
    }
}
