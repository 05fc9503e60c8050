/*
 * Drives the treasure-hunt panel opened by tapping "仙力寻宝" through one paid and two refused draws.
 * The first draw fails on an empty balance with a "仙力值不足" toast and no result dialog. The test
 * then credits account 20001 with 1000 and reopens the panel so it reads the new balance. A
 * 10-draw spends all 1000 and lists gifts totalling 10, and "再抽一次" is then refused in the same
 * way. loaded() must run before any draw button is clicked.
 */
package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tortatix.show.libcommon.model.GetTreasureGiftBean;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.room_activitys.treasure.TreasureHuntFragment;
import com.tortatix.show.module_play.room_activitys.treasure.gift.GetTreasureGiftsDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import host.StartApp;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TreasureHuntTest extends ActivitiesTestBase {

    @Test
    public void aDrawIsRefusedUnpaidAndAPaidOneListsTheWonGifts() {
        tapActivity("仙力寻宝");

        TreasureHuntFragment hunt = loaded(shown(activity.getSupportFragmentManager(), TreasureHuntFragment.class));
        hunt.mLottery1.performClick();
        assertEquals("仙力值不足", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GetTreasureGiftsDialogFragment"));

        // Writing under the backend's monitor keeps this change from interleaving with any code
        // that synchronizes on the same object.
        synchronized (backend) { backend.world.account("20001").xianli = 1000; }   // a test alone credits the account
        // The panel shows the balance it loaded when it opened, so it is closed and shown again to
        // pick up the new 1000.
        hunt.dismissAllowingStateLoss();
        // Waiting until the old fragment is gone by tag means the lookup below cannot return the
        // dismissed instance.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TreasureHuntFragment") == null);
        TreasureHuntFragment.show("20001", LiveControlManager.LiveType.STREAM, activity.getSupportFragmentManager());
        hunt = loaded(shown(activity.getSupportFragmentManager(), TreasureHuntFragment.class));
        assertEquals("当前剩余仙力值1000", hunt.mXianliN.getText().toString());
        hunt.mLottery2.performClick();   // 抽10次, 仙力1000

        GetTreasureGiftsDialogFragment won = shown(activity.getSupportFragmentManager(), GetTreasureGiftsDialogFragment.class);
        // The won gifts are read from the data behind the dialog's RecyclerView adapter, not from
        // the rendered rows.
        List<GetTreasureGiftBean.GiftListBean> gifts = ((BGARecyclerViewAdapter<GetTreasureGiftBean.GiftListBean>)
                ((androidx.recyclerview.widget.RecyclerView) won.getView().findViewById(com.tortatix.show.module_play.R.id.recycler_view)).getAdapter()).getData();
        // One entry can carry a count above one, so the counts are summed rather than the list
        // size checked. Every name must be one of the three gifts the draw can give.
        int count = 0;
        for (GetTreasureGiftBean.GiftListBean g : gifts) {
            assertTrue(Arrays.asList("小花", "棒棒糖", "爱心").contains(g.getGift_name()));
            count += g.getGift_count();
        }
        assertEquals(10, count);
        assertEquals("当前剩余仙力值0", hunt.mXianliN.getText().toString());
        // The balance is also zero on the backend's side, not only in the panel's label.
        assertEquals(0, backend.world.account("20001").xianli);

        // "再抽一次" repeats the 10-draw, which the empty balance now refuses
        ShadowToast.reset();
        StartApp.find(won.getView(), "再抽一次").performClick();
        assertEquals("仙力值不足", ShadowToast.getTextOfLatestToast());
    }

    /** The materials have come: the draw buttons are labelled. */
    private static TreasureHuntFragment loaded(TreasureHuntFragment hunt) {
        // mCount1 is null until the view is bound, and its "抽1次" label appears only once the draw
        // materials have arrived.
        waitFor(() -> hunt.mCount1 != null && "抽1次".contentEquals(hunt.mCount1.getText()));
        return hunt;
    }
}
