/*
 * Tests the personal centre and the pages it opens under Robolectric with the main looper paused,
 * logged in over the socket as account 20001 against an in-process Backend. Most tests reach a
 * page through open(), which clicks a row and returns the intent it started; they then build that
 * page from the intent, so each navigation step is checked along the way. Assertions compare the
 * screens with the backend's world: live records, fans, badge nicks and feedback. The helpers at
 * the end drive the date range dialog, a pull-up gesture, confirmation dialogs, and the files the
 * cache test measures.
 */
package com.tortatix.show.personal;

import static com.tortatix.show.AppTestSupport.click;
import static com.tortatix.show.AppTestSupport.layOut;
import static com.tortatix.show.AppTestSupport.nextStartedActivity;
import static com.tortatix.show.AppTestSupport.row;
import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.World;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.AppTestSupport;
import com.tortatix.show.libcommon.common.WebViewActivity;
import com.tortatix.show.libcommon.model.BadgeNick;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.personal.ui.AboutActivity;
import com.tortatix.show.personal.ui.FeedbackActivity;
import com.tortatix.show.personal.ui.LiveCoverPictureActivity;
import com.tortatix.show.personal.ui.LiveDataActivity;
import com.tortatix.show.personal.ui.PersonalActivity;
import com.tortatix.show.personal.ui.SettingActivity;
import com.tortatix.show.personal.ui.fans.badge.FansBadgeManagerActivity;
import com.tortatix.show.personal.ui.fans.manager.FansManagerActivity;
import com.tortatix.show.personal.ui.fragment.DatePickDialog;
import com.tortatix.show.personal.ui.lottery.LotteryRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.function.IntSupplier;

/** The personal centre and the pages it opens, against the stand-in back end, as the host 小鹿 (account 20001). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalCentreTest {
    /**
     * Fresh for each test; tests seed extra fans or read the saved feedback and nicks through its
     * world.
     */
    private Backend backend;
    private PersonalActivity personal;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.start();
        // The socket login happens before the activity is built, so the page loads its figures for
        // this account.
        AppTestSupport.socketLogin("xiaolu", "xiaolu123");
        personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    @Test
    public void showsTheHostsTotalsAndOpensEachPage() throws Exception {
        // The total reaching 12800 is the sign the host's figures have arrived; the fields after
        // it are then read without waiting.
        waitFor(() -> "12800".equals(personal.binding.menuText.getText().toString()));
        assertEquals("小鹿", personal.binding.followCountText.getText().toString());
        assertEquals("uid : 20001", personal.binding.versionText.getText().toString());
        assertEquals("04:00:00", personal.binding.helpText.getText().toString());   // 2.5 h + 1.5 h of lives

        assertEquals(LiveDataActivity.class.getName(), open(personal, R.id.layout_live_data).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), open(personal, R.id.layout_setting).getComponent().getClassName());
        assertEquals(FansManagerActivity.class.getName(), open(personal, R.id.layout_fans_manager).getComponent().getClassName());
        // The gift income row opens the same FansManagerActivity as the fans row.
        assertEquals(FansManagerActivity.class.getName(), open(personal, R.id.layout_gift_income).getComponent().getClassName());
        Intent cover = open(personal, R.id.layout_cover_manager);
        assertEquals(LiveCoverPictureActivity.class.getName(), cover.getComponent().getClassName());
        Intent lottery = open(personal, R.id.layout_lottery);
        assertEquals(LotteryRecordActivity.class.getName(), lottery.getComponent().getClassName());

        LotteryRecordActivity records = Robolectric.buildActivity(LotteryRecordActivity.class, lottery).setup().get();
        // With the looper paused, this runs the page's posted work so that the list and its empty
        // state have settled.
        ShadowLooper.idleMainLooper();
        assertEquals("抽奖记录", records.binding.includeHeader.tvHeadTitle.getText().toString());
        assertEquals(0, records.adapter.getItemCount());
        assertEquals(View.GONE, records.binding.recyclerView.getVisibility());   // the empty view is shown instead
        assertNotNull(Robolectric.buildActivity(LiveCoverPictureActivity.class, cover).setup().get().binding);
    }

    @Test
    public void liveRecordsOfAPickedRangeReplaceThoseOfTheLastOne() throws Exception {
        LiveDataActivity data = Robolectric.buildActivity(LiveDataActivity.class, open(personal, R.id.layout_live_data)).setup().get();
        // Reads the adapter each time it is called, so every check sees the current rows rather
        // than a count taken earlier.
        IntSupplier rows = () -> data.binding.recyclerView.getAdapter().getItemCount();
        waitFor(() -> data.binding.relativeLayout.getVisibility() == View.VISIBLE);   // nothing today
        assertEquals(0, rows.getAsInt());

        // 1 to 3 May gives two records, newest first: row 0 lasted 01:30:00 and took 1800 in
        // gifts.
        pickRange(data, day(2024, 5, 1), day(2024, 5, 3));
        waitFor(() -> rows.getAsInt() == 2);
        assertEquals(View.GONE, data.binding.relativeLayout.getVisibility());
        View newest = row(data.binding.recyclerView, 0);
        assertEquals("01:30:00", ((TextView) newest.findViewById(R.id.live_time_length)).getText().toString());
        assertEquals("1800", ((TextView) newest.findViewById(R.id.gift_income)).getText().toString());

        // A range with no lives empties the list again, so a new range replaces the rows rather
        // than adding to them.
        pickRange(data, day(2024, 6, 1), day(2024, 6, 2));
        waitFor(() -> data.binding.relativeLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAsInt());

        // A reversed range is refused at once with a toast; no request goes out, so nothing is
        // awaited.
        pickRange(data, day(2024, 5, 3), day(2024, 5, 1));
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        // 1 April to 3 May spans 32 days, more than the 30 allowed.
        pickRange(data, day(2024, 4, 1), day(2024, 5, 3));
        assertEquals("查询时间跨度不能超过30天哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fansComeInPagesAndTheCountStays() throws Exception {
        // Adds 25 fans, uuids 41000 to 41024, with intimacy falling from 100 to 76, so their order
        // is fixed.
        for (int i = 0; i < 25; i++) {
            World.Fan f = new World.Fan();
            f.uuid = "4" + (1000 + i);
            f.intimacy = 100 - i;
            f.level = 1;
            backend.world.fans.get("20001").add(f);
        }
        FansManagerActivity fans = Robolectric.buildActivity(FansManagerActivity.class, open(personal, R.id.layout_fans_manager)).setup().get();
        // The first page holds 20 rows, while the count shows all 27 fans: the 25 added plus 2
        // already there.
        waitFor(() -> fans.adapter.getItemCount() == 20);
        assertEquals("27人", fans.binding.eighthTextView.getText().toString());
        // The existing fan comes before every added one, none of which has an intimacy above 100.
        assertEquals("观众小王", fans.adapter.getItems().get(0).getNick());   // the closest fan first

        pullUp(fans.binding.recyclerView);
        // The second page adds the other 7 rows, 27 in all.
        waitFor(() -> fans.adapter.getItemCount() == 27);
        // Ranks run on across pages and start at 1, so row index 20 has rank 21.
        assertEquals(21, fans.adapter.getItems().get(20).getRank());
        assertEquals("27人", fans.binding.eighthTextView.getText().toString());

        pullUp(fans.binding.recyclerView);   // no more pages
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // The empty third page changes neither the rows nor the count.
        assertEquals(27, fans.adapter.getItemCount());
        assertEquals("27人", fans.binding.eighthTextView.getText().toString());
    }

    @Test
    public void aBadgeNickWithinTheRuleIsSavedForReview() throws Exception {
        FansManagerActivity fans = Robolectric.buildActivity(FansManagerActivity.class, open(personal, R.id.layout_fans_manager)).setup().get();
        // Waits for the current badge nick and for the edit row to be enabled before opening the
        // editor.
        waitFor(() -> "小鹿".equals(fans.badgeNick.getNick()) && fans.binding.seventhTextView.isEnabled());
        Intent edit = open(fans, R.id.edit);
        assertEquals(FansBadgeManagerActivity.class.getName(), edit.getComponent().getClassName());

        FansBadgeManagerActivity badge = Robolectric.buildActivity(FansBadgeManagerActivity.class, edit).setup().get();
        badge.binding.nickInput.setText("鹿鹿鹿鹿");   // 8 of 6 weight units: cut at the limit
        assertEquals("鹿鹿鹿", badge.binding.nickInput.getText().toString());
        badge.binding.nickInput.setText("鹿鹿a");
        badge.binding.nickInput.append("鹿");   // 5 + 2: refused
        assertEquals("鹿鹿a", badge.binding.nickInput.getText().toString());
        // The refused append also raises the over-limit toast.
        assertEquals("超出字符限制", ShadowToast.getTextOfLatestToast());
        badge.binding.nickInput.setText("Ab!c");   // '!' is no badge character
        assertEquals("Abc", badge.binding.nickInput.getText().toString());
        badge.binding.nickInput.setText("鹿鹿鹿");
        // Replacing all three characters with one leaves 2 units, so the limit is checked on the
        // result, not on the 6 units already there plus 2.
        badge.binding.nickInput.getText().replace(0, 3, "鹿");   // typing over the whole nick at the limit
        assertEquals("鹿", badge.binding.nickInput.getText().toString());
        badge.binding.nickInput.setText("小鹿");   // the nick it already has: not sent again
        badge.binding.button.performClick();
        confirm("确定");
        // The duplicate is reported in the description view, and the page stays open.
        assertEquals("粉丝徽章昵称重复", badge.binding.desc2View.getText().toString());
        assertFalse(badge.isFinishing());
        // Two 2-unit characters plus two 1-unit letters make exactly 6 units, which is allowed.
        badge.binding.nickInput.setText("鹿鹿ab");
        badge.binding.button.performClick();
        confirm("确定");
        waitFor(badge::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(badge).getResultCode());
        assertEquals("鹿鹿ab", shadowOf(badge).getResultIntent().getStringExtra("FANS_NICK"));
        // The new nick waits in the auditing map while the saved badge nick is still the old one.
        assertEquals("鹿鹿ab", backend.world.auditingNicks.get("20001"));
        assertEquals("小鹿", backend.world.badgeNicks.get("20001"));

        // The result is handed to the fans page by hand, since the two activities were built
        // separately.
        fans.onActivityResult(1, Activity.RESULT_OK, shadowOf(badge).getResultIntent());
        assertEquals("鹿鹿ab", fans.badgeNick.getNick());
        BadgeNick auditing = new BadgeNick();   // while under review nothing more can be saved
        auditing.setAuditing(true);
        FansBadgeManagerActivity again = Robolectric.buildActivity(FansBadgeManagerActivity.class,
                new Intent().putExtra("FANS_NICK", auditing)).setup().get();
        // An auditing nick disables the save button on a freshly opened editor.
        assertFalse(again.binding.button.isEnabled());
        assertEquals("审核中", again.binding.desc2View.getText().toString());
    }

    @Test
    public void settingsClearTheWebViewCacheAndOpenTheirPages() throws Exception {
        // app_webview sits in the app's data folder, beside the cache folder.
        File webview = new File(personal.getCacheDir().getParent(), "app_webview");
        write(new File(webview, "Default/Cookies"), 1024);
        write(new File(webview, "Default/Cache/data_1"), 512 * 1024);
        // The three files hold 1 KiB, 512 KiB and 1 MiB, just over 1.5 MiB together, which the
        // page shows as 1.5 M.
        write(new File(webview, "GPUCache/index"), 1024 * 1024);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open(personal, R.id.layout_setting)).setup().get();
        assertEquals("1.5 M", settings.binding.cacheData.getText().toString());

        settings.binding.firstRow.performClick();   // 清除缓存
        // Clearing deletes the Cache and GPUCache folders but keeps the Cookies file.
        assertEquals("0.0 M", settings.binding.cacheData.getText().toString());
        assertTrue(new File(webview, "Default/Cookies").exists());
        assertFalse(new File(webview, "Default/Cache").exists());
        assertFalse(new File(webview, "GPUCache").exists());

        Intent secret = open(settings, R.id.layout_secret);
        assertEquals(WebViewActivity.class.getName(), secret.getComponent().getClassName());
        assertEquals("http://docs.example/agreement/privacy.html", secret.getStringExtra(WebViewActivity.URL_EXTRA));
        Intent about = open(settings, R.id.layout_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("1.2.1", page.binding.versionText.getText().toString());
        assertEquals(FeedbackActivity.class.getName(), open(settings, R.id.feedback).getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open(personal, R.id.layout_setting)).setup().get();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open(settings, R.id.feedback)).setup().get();
        TextView send = feedback.binding.includeHeader.ivHeadRightOperate;
        assertEquals("发送", send.getText().toString());

        feedback.binding.etTitle.setText("开播卡顿");
        send.performClick();
        // A title without content is refused locally, so nothing reaches the server.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.world.feedback.isEmpty());

        feedback.binding.etContent.setText("   ");   // only blanks: the server refuses it
        send.performClick();
        waitFor(() -> "反馈失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal from the server the page stays open and the send button is enabled again
        // for a retry.
        assertFalse(feedback.isFinishing());
        assertTrue(send.isEnabled());
        assertTrue(backend.world.feedback.isEmpty());

        feedback.binding.etContent.setText("晚上八点开播时画面卡顿");
        send.performClick();
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.world.feedback.size());
        assertEquals("开播卡顿", backend.world.feedback.get(0).title);
        assertEquals("晚上八点开播时画面卡顿", backend.world.feedback.get(0).content);
        // The feedback is saved with the logged-in account's uuid.
        assertEquals("20001", backend.world.feedback.get(0).uuid);
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the view id of an activity and returns the intent of the page it opens. */
    private static Intent open(Activity activity, int id) throws Exception {
        // Returns the intent that nextStartedActivity reports after the click; the page itself is
        // not built.
        activity.findViewById(id).performClick();
        return nextStartedActivity();
    }

    /** Picks from and to in the date dialog of the live data page, and confirms. */
    private static void pickRange(LiveDataActivity data, Date from, Date to) {
        // The header's right icon opens DatePickDialog; with the looper paused, the idle is needed
        // before the fragment can be found.
        data.findViewById(R.id.iv_head_right).performClick();
        ShadowLooper.idleMainLooper();
        DatePickDialog dialog = (DatePickDialog) data.getSupportFragmentManager().findFragmentByTag("DatePickDialog");
        assertNotNull(dialog);
        // Each setTime and onSubmit pair follows a click on okText or on cancelText in turn,
        // setting from and then to; confirmButton applies the pair.
        dialog.binding.okText.performClick();
        dialog.timePickerView.setTime(from);
        dialog.timePickerView.onSubmit();
        dialog.binding.cancelText.performClick();
        dialog.timePickerView.setTime(to);
        dialog.timePickerView.onSubmit();
        dialog.binding.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is gone after confirm even for ranges that get refused, which the
        // refused-range checks rely on.
        assertNull(data.getSupportFragmentManager().findFragmentByTag("DatePickDialog"));
    }

    private static Date day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's fields, so only the date and noon remain.
        c.clear();
        // Calendar months count from 0, hence month - 1.
        c.set(year, month - 1, day, 12, 0);
        return c.getTime();
    }

    /** A finger pulling the list up from its end past the indicator, then letting go. */
    private static void pullUp(PullToRefreshRecyclerView refresh) {
        RecyclerView list = refresh.getRefreshableView();
        // The list is scrolled to its last row first, since pulling up has to begin from the end
        // of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);   // scrolled to the end first
        layOut(refresh);
        long t = SystemClock.uptimeMillis();
        // Five events go out: DOWN at 600, MOVEs at 560, 400 and 300, then UP at 300 (i = 4 clamps
        // to ys[3]), 20 ms apart, a 300 px pull upward.
        float[] ys = {600, 560, 400, 300};
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, 100, ys[Math.min(i, ys.length - 1)], 0);
            refresh.dispatchTouchEvent(e);
            // Each obtained MotionEvent is recycled once it has been dispatched.
            e.recycle();
        }
        // Runs the load that the release posted, while the looper stays paused.
        ShadowLooper.idleMainLooper();
    }

    private static void confirm(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Clicks the view in the newest dialog whose text matches, which fails if there is no
        // dialog.
        click(dialog, text);
    }

    private static void write(File file, int bytes) throws Exception {
        // The parent folders are made first; the file holds the given number of zero bytes, which
        // only its size matters for.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}

