package com.tortatix.show.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_main.login.LoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** The stand-in back end, the host 小鹿 (20001) logged in through the app's login, and an activity to show dialogs on. */
public abstract class ActivitiesTestBase {
    protected Backend backend;
    protected FragmentActivity activity;

    @Before
    public void startAndLogIn() throws Exception {
        backend = Backend.start().pointApp();
        SharedPreferUtils.getInstance().putBoolean("LOGIN_AGREE_PRIVACY", true);   // a host who has agreed
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_PLAY_P", false);   // no first-live guide
        if (!EventBus.getDefault().isRegistered(BaseApplication.getInstance())) BaseApplication.getInstance().start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] done = new boolean[1];
        new LoginViewModel((Application) ApplicationProvider.getApplicationContext()).login(activity, "xiaolu", "xiaolu123",
                LoginProtos.LoginType.LOGIN_TYPE_ACCOUNT_VALUE, new ILoginListener() {
                    @Override public void onLoginSuccess() { done[0] = true; }
                    @Override public void onLoginFailure(int code, String msg) { throw new AssertionError(msg); }
                    @Override public void onLoginCancel() { throw new AssertionError("cancelled"); }
                });
        await(() -> done[0]);
    }

    @After
    public void stop() {
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        ShadowLooper.idleMainLooper();
    }

    /** As await, letting the main looper's clock run (for the timers of a rotation). */
    protected static void awaitTicking(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F shown(FragmentManager fm, Class<F> type) {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = fm.findFragmentByTag(type.getSimpleName())) != null);
        return (F) found[0];
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
