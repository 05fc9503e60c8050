package com.tortatix.show.rank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_main.login.LoginViewModel;

import backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** A host (小鹿) logged in through the app, live in her room 20001, with the stand-in back end behind. */
class LiveRig {
    static final String ROOM = "20001";
    final Backend backend;
    final FragmentActivity activity;

    LiveRig() throws Exception {
        backend = Backend.start().pointApp();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferUtils.getInstance().putBoolean("LOGIN_AGREE_PRIVACY", true);   // a host who has agreed
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");   // Fresco's SoLoader reads it
        if (!EventBus.getDefault().isRegistered(BaseApplication.getInstance())) BaseApplication.getInstance().start();
        boolean[] in = {false};
        new LoginViewModel(app).login(app, "xiaolu", "xiaolu123", LoginProtos.LoginType.LOGIN_TYPE_ACCOUNT_VALUE, new ILoginListener() {
            @Override
            public void onLoginSuccess() {
                in[0] = true;
            }

            @Override
            public void onLoginFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        until(() -> in[0]);
        answer(cb -> SocketUtils.getInstance().enterRoom(ROOM, cb));
        answer(cb -> SocketUtils.getInstance().startLive(ROOM, "1", cb));
        GiftUtils.loadGifts(app, null);   // the catalogue the live loads (its listeners hear success as failure)
        until(() -> GiftUtils.giftsById.get(1) != null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Sends a socket request and waits for its answer. */
    static void answer(Consumer<SocketCallbackListener> request) {
        boolean[] done = {false};
        request.accept(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                done[0] = true;
            }

            @Override
            public void onTimeout() {
                throw new AssertionError("timeout");
            }
        });
        until(() -> done[0]);
    }

    /** Runs the main looper (a frame at a time) until the condition holds. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts shown under a view, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    void stop() {
        backend.stop();
    }
}
