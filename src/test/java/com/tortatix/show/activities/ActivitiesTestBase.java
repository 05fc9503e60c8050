/*
 * Base for the activity tests. Before each test it starts the back end, turns off the first-live
 * guide, builds a bare FragmentActivity to host dialogs and logs in through the app's login. After
 * each test it disconnects the app's socket and stops the back end. tapActivity opens the
 * activities grid and taps an entry by its text, and shown waits for a fragment added under its
 * class's simple name.
 */
package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.room_activitys.ActivitiesDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import backend.Backend;
import host.StartApp;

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
        // Disconnects the app's socket before the back end it talks to is stopped.
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    /** Opens the live panel's activities grid for the room 20001 and taps the activity of that name. */
    protected void tapActivity(String name) {
        // Clears the static activities list so the grid is not filled from a list left by an
        // earlier test in the same process.
        ActivitiesDialogFragment.activities = null;
        ActivitiesDialogFragment.showForRoom(activity, ActivitiesDialogFragment.UIType.DARK,
                ActivitiesDialogFragment.PlaceType.STREAM_HELPER, "20001", LiveControlManager.LiveType.STREAM);
        ActivitiesDialogFragment list = shown(activity.getSupportFragmentManager(), ActivitiesDialogFragment.class);
        View[] item = new View[1];
        // Polls until a view showing the name appears, since the grid's entries arrive from the
        // back end after the dialog shows.
        waitFor(() -> (item[0] = StartApp.find(list.getDialog().getWindow().getDecorView(), name)) != null);
        ((View) item[0].getParent()).performClick();
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F shown(FragmentManager fm, Class<F> type) {
        Fragment[] found = new Fragment[1];
        // Relies on the fragment being added with its class's simple name as tag; any other tag
        // makes waitFor time out.
        waitFor(() -> (found[0] = fm.findFragmentByTag(type.getSimpleName())) != null);
        return (F) found[0];
    }
}
