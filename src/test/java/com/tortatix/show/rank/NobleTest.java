/*
 * Checks the noble page against the back end's account state. Each test starts a LiveRig, opens
 * NobleActivity for room 20001 through noblePage(), clicks a level's open button, and then reads
 * both the screen and the matching account in the back end's world, whose balance the test sets
 * directly. Clicks take effect asynchronously, so every outcome is awaited with waitTicking before
 * it is asserted.
 */
package com.tortatix.show.rank;

import static host.StartApp.find;
import static host.StartApp.texts;
import static com.tortatix.show.AppTestSupport.http;
import static com.tortatix.show.AppTestSupport.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.noble.NewPrivilegeFragment;
import com.tortatix.show.module_play.noble.NobleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NobleTest {
    private LiveRig live;

    @Before
    public void aLive() throws Exception {
        live = new LiveRig();
    }

    @After
    public void stop() {
        live.stop();
    }

    /**
     * Builds the page fresh for the room, so each call shows the account as the back end holds it
     * at that moment. It returns only once the pager has all 7 level pages; fragments index 0 is
     * the first level and index 1 the second.
     */
    private NobleActivity noblePage() {
        NobleActivity page = Robolectric.buildActivity(NobleActivity.class,
                new Intent().putExtra(NobleActivity.EXTRA_ROOM_ID, LiveRig.ROOM)).setup().get();
        waitTicking(() -> page.mViewPager.getAdapter() != null && page.mViewPager.getAdapter().getCount() == 7);
        return page;
    }

    @Test
    public void openingALevelIsRefusedUnpaidAndOpensOnceCredited() {
        NobleActivity page = noblePage();
        // The account starts with no balance, so the first click below must be refused with a
        // toast and leave the noble level at 0.
        assertEquals("0", page.mXianliN.getText().toString());
        assertEquals("开通尉", page.fragments.get(0).mOpenNoble.getText().toString());

        page.fragments.get(0).mOpenNoble.performClick();
        waitTicking(() -> "仙力值不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, live.backend.world.account("20001").noble);

        live.backend.world.account("20001").xianli = 50000;   // only a test credits an account
        page.fragments.get(0).mOpenNoble.performClick();
        waitTicking(() -> page.fragments.get(0).getChildFragmentManager().findFragmentByTag("NewPrivilegeFragment") != null);
        NewPrivilegeFragment gained = (NewPrivilegeFragment) page.fragments.get(0).getChildFragmentManager().findFragmentByTag("NewPrivilegeFragment");
        waitTicking(() -> gained.mStart != null);
        assertEquals("尉贵族", gained.mLevelName.getText().toString());
        // Opening the first level cost 30000: the 50000 credited above leaves 20000, shown on the
        // page and stored in the account, whose level is now 1.
        assertEquals("20000", page.mXianliN.getText().toString());
        assertEquals(1, live.backend.world.account("20001").noble);
        assertEquals(20000, live.backend.world.account("20001").xianli);
    }

    @Test
    public void aHigherLevelClosesTheLowerOnesAndRenewalsStopNinetyDaysAhead() {
        live.backend.world.account("20001").xianli = 200000;
        noblePage().fragments.get(1).mOpenNoble.performClick();   // 男: 80000, 30 days
        // The click goes through a page that is then discarded; waiting on the account's level
        // makes sure the upgrade is stored before a new page reads it.
        waitTicking(() -> live.backend.world.account("20001").noble == 2);

        NobleActivity page = noblePage();
        // Holding the second level leaves the first level's button disabled, and the second
        // level's button now offers a renewal.
        assertFalse(page.fragments.get(0).mOpenNoble.isEnabled());
        assertEquals("续费男", page.fragments.get(1).mOpenNoble.getText().toString());
        for (long left : new long[]{70000, 20000}) {   // two renewals of 50000: 60, then 90 days
            page.fragments.get(1).mOpenNoble.performClick();
            // The balance after the opening is 200000 - 80000 = 120000; each renewal takes 50000,
            // giving 70000 and then 20000.
            waitTicking(() -> live.backend.world.account("20001").xianli == left);
        }
        page.fragments.get(1).mOpenNoble.performClick();
        // A third renewal would go past the 90-day limit, so it is refused with a toast and the
        // balance stays at 20000.
        waitTicking(() -> "贵族有效期到达上限，请过几天再来续费~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20000, live.backend.world.account("20001").xianli);
    }

    @Test
    public void vipSeatsListTheRoomsNoblesAndOpenTheNoblePage() throws Exception {
        live.backend.world.account("30002").xianli = 30000;   // 莉莉 opens 尉 on her phone (credited by the test)
        // A tick token is stored for account 30002, so the HTTP open below, which passes
        // uuid=30002 and token=t, is accepted as that user.
        live.backend.world.account("30002").tickTokens.put("lili-phone", "t");
        http("PUT", live.backend.url() + "/api/noble/open?uuid=30002&token=t&dstLevelId=1", null);
        assertEquals(1, live.backend.world.account("30002").noble);
        // Joining as a viewer after the open puts a level-1 noble into the room for the VIP seats
        // list.
        live.backend.viewer("30002").join(LiveRig.ROOM);

        // showRankDialog picks the dialog from the id of the view it is given, so a bare View
        // carrying vip_layout stands for the seats button.
        View button = new View(live.activity);
        button.setId(R.id.vip_layout);
        LiveControlManager.getInstance().showRankDialog(button, live.activity.getSupportFragmentManager(), LiveRig.ROOM,
                "20001", LiveControlManager.LiveType.STREAM);
        waitTicking(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("莉莉"));
        View seats = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(seats).contains("贵宾席 1"));

        // The open-noble entry in the seats dialog must start NobleActivity from the live's
        // activity.
        find(seats, "开通贵族").performClick();
        assertEquals(NobleActivity.class.getName(), shadowOf(live.activity).getNextStartedActivity().getComponent().getClassName());
    }
}
