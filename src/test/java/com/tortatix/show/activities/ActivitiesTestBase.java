package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import backend.Backend;

/** The stand-in back end, the host 小鹿 (20001) logged in through the app's login, and an activity to show dialogs on. */
public abstract class ActivitiesTestBase {
    protected Backend backend;
    protected FragmentActivity activity;

    @Before
    public void startAndLogIn() throws Exception {
        backend = AppTestSupport.start();
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_PLAY_P", false);   // no first-live guide
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppTestSupport.logIn("xiaolu", "xiaolu123");
    }

    @After
    public void stop() {
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F shown(FragmentManager fm, Class<F> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = fm.findFragmentByTag(type.getSimpleName())) != null);
        return (F) found[0];
    }
}
