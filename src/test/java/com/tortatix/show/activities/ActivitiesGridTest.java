/*
 * Checks that tapping a web-type entry in the live panel's activities grid opens WebViewActivity
 * with the entry's link path as its URL extra.
 */
package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.nextStartedActivity;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tortatix.show.libcommon.common.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The live panel's activities grid, listed by the back end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivitiesGridTest extends ActivitiesTestBase {

    @Test
    public void aWebActivityOpensItsLink() {
        tapActivity("夏日主播节");

        // nextStartedActivity keeps running the looper until the tap's activity start is recorded.
        Intent page = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/activity/summer", page.getStringExtra(WebViewActivity.URL_EXTRA));
    }
}
