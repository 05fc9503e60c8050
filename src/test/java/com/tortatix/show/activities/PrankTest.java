/*
 * Tests the prank invitation flow on the host's live panel. An invitation from the viewer pops up
 * ReceivedDialogFragment among the panel's child fragments. Accepting starts the prank, posts a
 * chat message and raises the host's 妖力 by the gifts' worth. Rejecting closes the dialog with only
 * a reply push, and two invitations show one after the other. A second answer to the same
 * invitation fails with error code 2.
 */
package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortatix.show.module_play.room_activitys.prank.received.ReceivedContract;
import com.tortatix.show.module_play.room_activitys.prank.received.ReceivedDialogFragment;
import com.tortatix.show.module_play.room_activitys.prank.received.ReceivedPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A viewer invites the live host 小鹿 to a prank; the invitation pops up in her control panel and she answers it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PrankTest extends LiveTestBase {

    @Test
    public void anAcceptedInvitationStartsThePrankAndPaysTheHost() {
        synchronized (backend) { backend.world.account("30001").xianli = 30; }   // a test alone credits the viewer
        backend.activities.invitePrank(viewer, "学猫叫", "连叫三声", 2, 3);   // 3 棒棒糖, 30 xianli
        ReceivedDialogFragment dialog = shown(panel.getChildFragmentManager(), ReceivedDialogFragment.class);
        // The dialog's views are bound only after it shows, so the field is checked for null
        // before its text is read.
        waitFor(() -> dialog.tvInviter != null && "观众小王".contentEquals(dialog.tvInviter.getText()));
        assertEquals("学猫叫", dialog.tvPrankName.getText().toString());
        assertEquals("3", dialog.tvPrankGiftCount.getText().toString());
        assertTrue(dialog.btnReject.getText().toString().matches("拒绝\\(\\d+s\\)"));   // the 30 s countdown
        // The host's balance is read from the back end before accepting. The test then waits until
        // the panel shows that same value, so the later rise is measured from a settled panel.
        long yaoli = backend.world.account("20001").yaoli;
        waitFor(() -> ("妖力 " + yaoli).contentEquals(panel.mYaoliNum.getText()));

        dialog.btnAccept.performClick();
        // getDialog turns null once the fragment has been dismissed.
        waitFor(() -> dialog.getDialog() == null);
        waitFor(() -> messages().contains("20001房间主播小鹿接受了观众小王的邀请，现场表演：学猫叫表演即将开始！连叫三声"));
        // 30 is the worth of three gifts at 10 each, as invited above, added to the balance read
        // before accepting.
        waitFor(() -> ("妖力 " + (yaoli + 30)).contentEquals(panel.mYaoliNum.getText()));   // the host's income, re-read
    }

    @Test
    public void aRejectedInvitationClosesAndNothingStarts() {
        backend.activities.invitePrank(viewer, "倒立一分钟", "", 1, 1);
        ReceivedDialogFragment dialog = shown(panel.getChildFragmentManager(), ReceivedDialogFragment.class);
        waitFor(() -> dialog.btnReject != null);
        dialog.btnReject.performClick();
        waitFor(() -> dialog.getDialog() == null);
        waitFor(() -> viewerGot(73));   // PRANK_REPLY: the room heard the answer
        assertFalse(viewerGot(74));   // and no PRANK_START
        assertFalse(messages().contains("倒立一分钟"));
    }

    @Test
    public void twoInvitationsAtOnceShowOneAfterTheOther() {
        backend.activities.invitePrank(viewer, "学猫叫", "", 1, 1);
        backend.activities.invitePrank(viewer, "唱首歌", "", 1, 1);
        ReceivedDialogFragment first = shown(panel.getChildFragmentManager(), ReceivedDialogFragment.class);
        waitFor(() -> first.tvPrankName != null && "学猫叫".contentEquals(first.tvPrankName.getText()));
        first.btnReject.performClick();
        // Waits until the panel's receivedDialog points to a new fragment with bound views,
        // because the second invitation shows only after the first is answered.
        waitFor(() -> panel.receivedDialog != first && panel.receivedDialog.tvPrankName != null);
        assertEquals("唱首歌", panel.receivedDialog.tvPrankName.getText().toString());
    }

    @Test
    public void anInvitationIsAnsweredOnlyOnce() {
        String id = backend.activities.invitePrank(viewer, "唱首歌", "", 1, 1);
        int[] result = {-1, -1};
        // Drives the presenter directly with a bare view, so both replies reach the back end
        // without going through the dialog.
        ReceivedPresenter presenter = new ReceivedPresenter();
        presenter.attachView(new ReceivedContract.View() {
            @Override public void showError(int errorCode) { result[1] = errorCode; }
            @Override public void onReplySuccess() { result[0] = 0; }
            @Override public void setPresenter(ReceivedContract.Presenter p) { }
        });
        presenter.replyPrank(id, ReceivedPresenter.ACTION_REJECT);
        waitFor(() -> result[0] == 0);
        presenter.replyPrank(id, ReceivedPresenter.ACTION_ACCEPT);
        // showError is called asynchronously, so the error slot is polled until it leaves -1.
        waitFor(() -> result[1] != -1);
        assertEquals(2, result[1]);   // no open invitation any more: the late accept starts nothing
        assertFalse(viewerGot(74));
    }
}
