package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.waitTicking;
import static host.StartApp.texts;
import static org.junit.Assert.assertTrue;

import com.tortatix.show.libcommon.bus_events.ShowHeadLineEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** A big gift in any room makes a headline, pushed to every room; the live panel rotates it in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HeadlineTest extends LiveTestBase {
    private final List<String> shown = new ArrayList<>();

    /** After the panel has taken a queued headline: what its headline strip then shows (it scrolls out later). */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onShow(ShowHeadLineEvent event) {
        if (event.flag == 2) shown.add("[" + String.join("][", texts(panel.mHeadLineRoomView)) + "]");
    }

    @Test
    public void aPushedHeadlineIsShownInThePanel() {
        EventBus.getDefault().register(this);
        try {
            synchronized (backend) { backend.world.account("30001").xianli = 10000; }   // a test alone credits the viewer
            viewer.sendGift(4, 1);   // 跑车, 10000 xianli
            waitTicking(() -> !shown.isEmpty());
            assertTrue(shown.get(0), shown.get(0).matches(".*\\[观众小王].*\\[小鹿].*\\[ 跑车 ].*"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
