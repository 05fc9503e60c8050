package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.nextStartedActivity;
import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.tortatix.show.libcommon.common.WebViewActivity;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.room_activitys.ActivitiesDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import host.StartApp;

/** The live panel's activities grid, listed by the back end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivitiesGridTest extends ActivitiesTestBase {

    @Test
    public void aWebActivityOpensItsLink() {
        ActivitiesDialogFragment.activities = null;
        ActivitiesDialogFragment.showForRoom(activity, ActivitiesDialogFragment.UIType.DARK,
                ActivitiesDialogFragment.PlaceType.STREAM_HELPER, "20001", LiveControlManager.LiveType.STREAM);
        ActivitiesDialogFragment list = shown(activity.getSupportFragmentManager(), ActivitiesDialogFragment.class);
        View[] item = new View[1];
        waitFor(() -> (item[0] = StartApp.find(list.getDialog().getWindow().getDecorView(), "夏日主播节")) != null);
        ((View) item[0].getParent()).performClick();

        Intent page = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/activity/summer", page.getStringExtra(WebViewActivity.URL_EXTRA));
    }
}
