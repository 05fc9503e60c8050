/*
 * Checks the live's rank dialogs against gifts actually sent through the back end. Setup has four
 * viewers join room 20001 and send five gifts, after crediting each exactly their cost. Each test
 * then opens a dialog through LiveControlManager.showRankDialog with a button id and waits until
 * the rendered texts show the expected names and sums.
 */
package com.tortatix.show.rank;

import static host.StartApp.find;
import static host.StartApp.texts;
import static com.tortatix.show.AppTestSupport.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.rank.live.HostLiveRankFragment;
import com.tortatix.show.module_play.rank.live.LiveRankDialogFragment;

import backend.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp")   // a phone's screen: the panels sit under the live's 250dp zone
public class RankDialogsTest {
    private LiveRig live;

    /** Viewers send gifts in the live: 莉莉 3 爱心 (300 xianli), 观众小王 10 棒棒糖 (100), 阿海 2 棒棒糖 (20), 老张 1 (10) and 5 free 小花. */
    @Before
    public void aLiveWithGifts() throws Exception {
        live = new LiveRig();
        // Each row is {sender uuid, gift id, count}. Account 30003 sends twice, a paid gift and
        // then the free one, so there are four distinct senders.
        String[][] sent = {{"30002", "3", "3"}, {"30001", "2", "10"}, {"20002", "2", "2"}, {"30003", "2", "1"}, {"30003", "1", "5"}};
        for (String[] s : sent) {
            World.Account a = live.backend.world.account(s[0]);
            // Credits price times count before sending. For example, 3 of gift 3 at 100 each gives
            // 300, so every send is exactly affordable, and the free gift adds 0.
            a.xianli += live.backend.world.gift(Integer.parseInt(s[1])).price * Long.parseLong(s[2]);   // balances are 0: the test credits them
            live.backend.viewer(s[0]).join(LiveRig.ROOM).sendGift(Integer.parseInt(s[1]), Integer.parseInt(s[2]));
        }
    }

    @After
    public void stop() {
        live.stop();
    }

    /** Opens the panel's rank button with view id id and returns the dialog it shows. */
    private View open(int id) {
        // The dialog is chosen by the view's id, so a bare View with that id stands for the
        // button.
        View button = new View(live.activity);
        button.setId(id);
        LiveControlManager.getInstance().showRankDialog(button, live.activity.getSupportFragmentManager(), LiveRig.ROOM,
                "20001", LiveControlManager.LiveType.STREAM);
        // ShadowDialog reports the most recent dialog, so the caller gets the one this click
        // opened once it is showing.
        waitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void liveRankListsThisLivesSendersByXianli() {
        View dialog = open(R.id.btn_rank);
        LiveRankDialogFragment rank = (LiveRankDialogFragment) live.activity.getSupportFragmentManager()
                .findFragmentByTag("LiveRankDialogFragment");
        HostLiveRankFragment thisLive = (HostLiveRankFragment) rank.fragments.get(0);
        waitTicking(() -> thisLive.rankItems.size() == 4 && texts(dialog).contains("老张"));   // the fourth has a row of its own
        List<String> shown = texts(dialog);
        // On screen the second sender comes before the first and the third comes after it, while
        // rankItems stays in score order, from 300 down to 10.
        assertTrue(shown.toString(), shown.indexOf("观众小王") < shown.indexOf("莉莉") && shown.indexOf("莉莉") < shown.indexOf("阿海"));
        assertEquals("莉莉", thisLive.rankItems.get(0).getNick());
        assertEquals("300", thisLive.rankItems.get(0).getScore());
        assertEquals("10", thisLive.rankItems.get(3).getScore());
    }

    @Test
    public void hourRankAndMonthStarListTheHostsIncome() {
        View hour = open(R.id.artist_gift_rank_layout);
        waitTicking(() -> texts(hour).contains("小鹿"));
        // The host's income is the sum of all sends: 300 + 100 + 20 + 10 + 0 = 430.
        assertTrue(texts(hour).contains("430"));
        ((DialogFragment) live.activity.getSupportFragmentManager().findFragmentByTag("GiftRankFragment")).dismiss();

        // The hour dialog was dismissed above, so the latest dialog is now the month star one; it
        // must show the same 430.
        View month = open(R.id.btn_month_star);
        waitTicking(() -> texts(month).contains("小鹿"));
        assertTrue(texts(month).contains("430"));
    }

    @Test
    public void weekStarShowsTheHostsStandingAndTheBoard() {
        View own = open(R.id.btn_week_star);
        waitTicking(() -> texts(own).contains("小花"));
        List<String> shown = texts(own);
        // The five free flowers are the host's week-star count, shown as received 5 and rank 1.
        assertTrue(shown.toString(), shown.contains("收到：5") && shown.contains("排名：1") && shown.contains("小鹿"));

        find(own, "查看周星榜").performClick();
        waitTicking(() -> ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("小鹿"));
        Dialog board = ShadowDialog.getLatestDialog();
        // Switching to the user board must list the flower sender, account 30003.
        find(board.getWindow().getDecorView(), "用户榜").performClick();
        waitTicking(() -> texts(board.getWindow().getDecorView()).contains("老张"));
        find(board.getWindow().getDecorView(), "规则说明").performClick();
        // The rules button opens a further dialog, so this waits until the latest dialog is no
        // longer the board, then checks that its first text is the rules.
        waitTicking(() -> ShadowDialog.getLatestDialog() != board);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).startsWith("1.官方定期指定3款礼物为周星礼物"));
    }
}
