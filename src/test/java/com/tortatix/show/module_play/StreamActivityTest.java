/*
 * Drives the portrait live screen under Robolectric with the main looper paused, against an
 * in-process Backend whose world holds the rooms, sessions and accounts the assertions read. setUp
 * starts the backend, grants the camera and microphone and sets Wi-Fi; tearDown drops the shared
 * socket before stopping the backend. Most tests open room 20001, go live, and then act as the
 * host through the control panel while other accounts join, chat and send gifts through the
 * backend. The private helpers at the end find a chat line, an audience avatar, a tappable nick or
 * a loaded user card. They also gather the public chats a viewer has received.
 */
package com.tortatix.show.module_play;

import static com.tortatix.show.AppTestSupport.click;
import static com.tortatix.show.AppTestSupport.waitFor;
import static com.tortatix.show.AppTestSupport.waitTicking;
import static com.tortatix.show.module_play.LiveTestSupport.goLive;
import static com.tortatix.show.module_play.LiveTestSupport.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TextView;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.LiveRequests;
import backend.Viewer;
import backend.World;
import host.StartApp;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.AppTestSupport;
import com.tortatix.show.fans.http.protos.BroadcastMsgProtos.BroadcastMsg;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.libcommon.widget.IdentityDrawable;
import com.tortatix.show.libcommon.widget.PlayCenterImageSpan;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.widget.UserInfoFragment;
import com.tortatix.show.libcommon.widget.UserInfoManageDialogFragment;
import com.tortatix.show.module_play.portrait.StreamActivity;
import com.tortatix.show.module_play.portrait.stream.FinishActivity;
import com.tortatix.show.module_play.portrait.stream.fragment.ControlFragment;
import com.tortatix.show.module_play.portrait.stream.fragment.PermissionFragment;
import com.tortatix.show.module_play.widget.GiftShowListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Going live in portrait as the host 小鹿 in her room 20001, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StreamActivityTest {
    /**
     * Fresh for each test; the room, session, fan and account maps in its world are what the
     * assertions check against.
     */
    private Backend backend;
    private StreamActivity stream;

    @Before
    public void setUp() throws Exception {
        backend = LiveTestSupport.start();
        AppTestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveTestSupport.network(ConnectivityManager.TYPE_WIFI);
    }

    /** Opens the screen for the host's room 20001 in portrait, as the home screen's intent does. */
    private void open() {
        // Room 20001 is the host's own room, so going live from it is allowed, unlike room 20002
        // in aRoomWithoutHostRightsCannotGoLive.
        stream = Robolectric.buildActivity(StreamActivity.class, LiveTestSupport.roomIntent(StreamActivity.class, "20001", "portrait")).setup().get();
    }

    @After
    public void tearDown() {
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    @Test
    public void hostGoesLiveSeesViewersChatsAndEnds() throws Exception {
        Intent intent = LiveTestSupport.fromHome("portrait");
        assertEquals(StreamActivity.class.getName(), intent.getComponent().getClassName());
        stream = Robolectric.buildActivity(StreamActivity.class, intent).setup().get();
        goLive(stream);
        assertTrue(ShadowToast.showedToast("推流失败"));   // the licence stand-in refuses the push
        // Although the push is refused, the server still records the host as the room's artist, so
        // the live goes on without the stream.
        assertEquals("20001", backend.world.room("20001").artist);
        ControlFragment panel = stream.controlFragment;

        // Each call returns the same Viewer, which is kept so the test can later read its inbox
        // and its copy of the room.
        Viewer viewer = backend.viewer("30001").join("20001").chat("主播晚上好").sendGift(1, 10);
        waitFor(() -> messages(panel.messagesAdapter).contains("主播晚上好"));
        // With one viewer in the room, roomNum reaches 2, so it counts the host as well.
        waitFor(() -> stream.roomNum == 2);
        // The second gift row shows the name of gift 1 in its message view once the gift has
        // reached the panel.
        waitFor(() -> "小花".equals(((TextView) panel.mGiftMenuView.giftShowListView.getChildAt(1).findViewById(R.id.message)).getText().toString()));
        View count = panel.mGiftMenuView.giftShowListView.getChildAt(1).findViewById(R.id.count);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns true only if some part is on screen, and a visible width
        // equal to the full width means the count is not clipped.
        assertTrue(count.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.width() == count.getWidth());   // the count beside the bubble

        panel.mMessageEditText.setText("欢迎欢迎");
        panel.contentView.findViewById(R.id.message_send).performClick();
        waitFor(() -> messages(panel.messagesAdapter).contains("欢迎欢迎"));
        // The host's own message must arrive in the viewer's inbox as a public chat broadcast, not
        // just appear in her own list.
        waitFor(() -> chats(viewer).contains("欢迎欢迎"));

        panel.contentView.findViewById(R.id.close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.tortatix.show.libcommon.R.id.tv_ok).performClick();
        LiveRequests.Session live = backend.world.sessions.get("20001");
        waitFor(() -> live.end != 0 && backend.world.room("20001").artist == null);
        assertTrue(stream.isFinishing());
        // The session keeps two viewer entries even though only one account besides the host
        // joined.
        assertEquals(2, live.viewers.size());
        // After the host has left, the viewer's copy of the room holds one member.
        assertEquals(1, viewer.room.members.size());
    }

    @Test
    public void summaryShowsTheLiveJustEnded() throws Exception {
        open();
        goLive(stream);
        backend.world.account("30001").xianli = 100;
        backend.viewer("30001").join("20001").sendGift(2, 3);
        GiftShowListView.Holder row = stream.controlFragment.mGiftMenuView.giftShowListView.secondHolder;
        // Waiting until the row has no timer keeps the count assertion from reading a value that
        // is still changing.
        waitFor(() -> "棒棒糖".equals(row.message.getText().toString()) && !row.hasTimer());   // the row has settled
        assertEquals("3", row.count.text);   // one send is one hit
        // Three of gift 2 make an income of 30, so each one counts 10 here.
        waitFor(() -> stream.liveIncome == 30);
        // The live is ended directly through the panel, with no confirmation dialog, so the
        // summary can be opened at once.
        stream.controlFragment.endLive();
        waitFor(() -> backend.world.sessions.get("20001").end != 0);
        FinishActivity.launch(stream, null, true, 5, 9, 99);   // the screen's own figures, shown only if the request fails
        // The summary is built from the intent launch just started. It then shows the figures it
        // fetched (30 income, 1 viewer, 0 new fans) instead of the 5, 9 and 99 that were passed
        // in.
        FinishActivity summary = Robolectric.buildActivity(FinishActivity.class, shadowOf(stream).getNextStartedActivity()).setup().get();
        waitFor(() -> "30妖气".equals(summary.mIncome.getText().toString()));
        assertEquals("1", summary.mPeopleNum.getText().toString());   // the viewers but the host
        assertEquals("0人", summary.mTvIncreaseFans.getText().toString());
    }

    @Test
    public void hostManagesViewersFromTheirCards() throws Exception {
        open();
        goLive(stream);
        ControlFragment panel = stream.controlFragment;
        World.Room room = backend.world.room("20001");
        Viewer viewer = backend.viewer("30001").join("20001");
        // Chatting puts this viewer's nick into a chat line, which is how his card is reached
        // later in the test.
        Viewer other = backend.viewer("30003").join("20001").chat("老张来了");

        // 观众小王 from the audience strip: his card, 管理, 设置管理员, 禁言, then 拉黑
        waitTicking(() -> audience(panel, "30001") != null);   // the strip is fetched again every 5 s
        // Tapping an avatar opens the viewer's card in the panel's child fragment manager.
        audience(panel, "30001").performClick();
        UserInfoFragment card = card(panel.getChildFragmentManager(), "30001");
        assertEquals("观众小王", card.binding.nickText.getText().toString());
        click(card.getDialog(), "管理");
        // The manage dialog is looked up in the activity's fragment manager, not in the panel's
        // child manager that holds the card.
        UserInfoManageDialogFragment manage = (UserInfoManageDialogFragment) stream.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof UserInfoManageDialogFragment).findFirst().get();
        // Waiting until item C reads as mute shows the dialog has bound its items for this viewer
        // before any of them is clicked.
        waitFor(() -> manage.getDialog() != null && "禁言".contentEquals(manage.binding.textItemC.getText()));
        click(manage.getDialog(), "设置管理员");
        waitFor(() -> "取消管理员".contentEquals(manage.binding.textItemD.getText()));
        // Making the viewer an admin sets his privilege in the room to 1 on the server.
        assertEquals(1, room.privilege("30001"));
        click(manage.getDialog(), "禁言");
        waitFor(() -> "解除禁言".contentEquals(manage.binding.textItemC.getText()));
        assertTrue(room.muted.contains("30001"));
        // The mute is enforced by the server: the muted viewer's own chat is refused with
        // Backend.Refused.
        assertThrows(Backend.Refused.class, () -> viewer.chat("我还能说话吗"));
        click(manage.getDialog(), "拉黑");
        // Blacklisting also puts the viewer out of the room, so his room goes null, and the toast
        // confirms it.
        waitFor(() -> viewer.room == null && ShadowToast.showedToast("加入黑名单成功"));
        assertTrue(room.black.contains("30001"));
        // A blacklisted viewer cannot join the room again.
        assertThrows(Backend.Refused.class, () -> viewer.join("20001"));

        // 老张 from his nick in the chat: 踢出房间
        waitFor(() -> nick(panel, "老张") != null);
        // Runs the tap on the ClickableSpan in his chat line, which opens his card just as tapping
        // the nick would.
        nick(panel, "老张").run();
        click(card(panel.getChildFragmentManager(), "30003").getDialog(), "管理");
        // The newest dialog is the manage dialog that the card's manage button has just opened.
        click(ShadowDialog.getLatestDialog(), "踢出房间");
        waitFor(() -> other.room == null && ShadowToast.showedToast("踢出房间成功"));
        // Kicking, unlike blacklisting, leaves the viewer free to come back.
        assertFalse(room.black.contains("30003"));
        // Both viewers are now out, so only the host is counted.
        waitFor(() -> stream.roomNum == 1);

        // 莉莉, a noble, from the VIP seats: her card shows her level
        backend.world.account("30002").noble = 1;
        // The expiry is in epoch seconds, one day (86400 s) from now, so the noble level is still
        // current.
        backend.world.account("30002").nobleExpire = System.currentTimeMillis() / 1000 + 86400;
        backend.viewer("30002").join("20001");
        panel.contentView.findViewById(R.id.vip_layout).performClick();
        // The VIP seats list is shown as a dialog; the test waits until the noble's nick appears
        // in its view tree.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "莉莉") != null);
        ((View) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "莉莉").getParent()).performClick();
        // A card opened from the VIP seats lives in the activity's fragment manager, unlike cards
        // opened from the strip or the chat.
        UserInfoFragment noble = card(stream.getSupportFragmentManager(), "30002");
        assertEquals("尉贵族", noble.binding.nobleLevelText.getText().toString());
    }

    @Test
    public void followingAHostFromItsCardChangesItsFans() throws Exception {
        open();
        // No screen asks for a card's host section (showArtist); the card's own entry does, for 阿海's card.
        UserInfoFragment card = UserInfoFragment.newInstance("20002", true, "20001", false, stream.getSupportFragmentManager(), null);
        // The card starts with a fan count of 1; following and unfollowing move it to 2 and back.
        waitFor(() -> card.binding != null && "1".contentEquals(card.binding.fansText.getText()));
        card.binding.followLayout.performClick();
        // The labels start with two spaces, and contentEquals has to match them exactly.
        waitFor(() -> "  取消关注".contentEquals(card.binding.followText.getText()));
        // The server's fan count changes as well as the card's label.
        assertEquals(2, backend.world.fanCount("20002"));
        card.binding.followLayout.performClick();
        waitFor(() -> "  关注我".contentEquals(card.binding.followText.getText()));
        assertEquals(1, backend.world.fanCount("20002"));
    }

    /** The host's identity badge in the chat ("[@]" in her line) carries its icon, decoded from the app's art. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hostChatIdentityBadgeShowsItsIcon() throws Exception {
        // NATIVE graphics mode makes Robolectric really decode bitmaps, and the non-null icon
        // check below depends on that.
        open();
        goLive(stream);
        ControlFragment panel = stream.controlFragment;
        panel.mMessageEditText.setText("[@]欢迎");
        panel.contentView.findViewById(R.id.message_send).performClick();
        waitFor(() -> row(panel, "主播说") != null);
        Spanned line = (Spanned) row(panel, "主播说").getText();
        PlayCenterImageSpan[] spans = line.getSpans(0, line.length(), PlayCenterImageSpan.class);
        // Exactly one image span means the host's line carries exactly one image span, the
        // identity badge.
        assertEquals(1, spans.length);
        assertNotNull(((IdentityDrawable) spans[0].getDrawable()).icon);
    }

    /** The chat row whose text starts with the prefix, or null. */
    private static TextView row(ControlFragment panel, String prefix) {
        // Only the rows laid out at the moment are scanned, not the whole adapter, and the first
        // row that matches wins.
        for (int i = 0; i < panel.mMessages.getChildCount(); i++) {
            TextView text = panel.mMessages.getChildAt(i).findViewById(R.id.message);
            if (text != null && text.getText().toString().startsWith(prefix)) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void aRoomWithoutHostRightsCannotGoLive() throws Exception {
        // Room 20002 is not one the host may go live in.
        stream = Robolectric.buildActivity(StreamActivity.class, LiveTestSupport.roomIntent(StreamActivity.class, "20002", "portrait")).setup().get();
        stream.prepareFragment.mStartLiveBtn.performClick();
        waitFor(() -> ShadowToast.showedToast("您没有该房间的开播权限"));
        assertNull(stream.controlFragment);
        // The refusal leaves no session on the server for the host's own room either.
        assertNull(backend.world.sessions.get("20001"));
        // The start button is enabled again, so the host can try once more.
        assertTrue(stream.prepareFragment.mStartLiveBtn.isEnabled());
    }

    @Test
    public void backOnThePermissionPromptClosesTheScreen() throws Exception {
        // setUp granted both permissions; denying the camera here leaves only the microphone
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        open();
        // With the looper paused, the prompt fragment is committed only once the main looper is
        // idled.
        ShadowLooper.idleMainLooper();
        PermissionFragment prompt = (PermissionFragment) stream.getSupportFragmentManager().findFragmentByTag(PermissionFragment.TAG);
        // The camera icon stays enabled because it still needs granting, while the microphone's is
        // disabled because that permission is already held.
        assertTrue(prompt.ivCamera.isEnabled());
        assertFalse(prompt.ivMic.isEnabled());
        // Back on the prompt closes the whole screen before the stream fragment is ever created.
        prompt.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(stream.isFinishing());
        assertNull(stream.streamFragment);
    }

    @Test
    public void leavingAtTheMobileDataPromptEndsTheLive() throws Exception {
        open();
        // The network is switched to mobile after the screen opens but before start, so the start
        // click meets the mobile data prompt.
        LiveTestSupport.network(ConnectivityManager.TYPE_MOBILE);
        stream.prepareFragment.mStartLiveBtn.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.tortatix.show.libcommon.R.id.tv_cancel) != null);
        ShadowDialog.getLatestDialog().findViewById(com.tortatix.show.libcommon.R.id.tv_cancel).performClick();
        // Cancelling the prompt ends a session on the server, so the session is already open by
        // the time the prompt appears.
        waitFor(() -> backend.world.sessions.get("20001").end != 0 && backend.world.room("20001").artist == null);
        assertTrue(stream.isFinishing());
        assertFalse(stream.isStreaming);
    }

    /** The audience strip's avatar of the account, once the strip has laid it out; null until then. */
    private static View audience(ControlFragment panel, String uuid) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so an
        // avatar counts only once the strip has drawn it.
        for (int i = 0; i < panel.audiencesAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = panel.mAudiences.findViewHolderForAdapterPosition(i);
            if (row != null && uuid.equals(panel.audiencesAdapter.getItem(i).getUuid())) return row.itemView;
        }
        return null;
    }

    /** A tap on the nick in the chat's shown line from that nick; null until one is shown. */
    private static Runnable nick(ControlFragment panel, String nick) {
        for (int i = 0; i < panel.mMessages.getChildCount(); i++) {
            TextView line = panel.mMessages.getChildAt(i).findViewById(R.id.message);
            // A row with no message view gives an empty string, which is not Spanned and is
            // skipped.
            CharSequence text = line == null ? "" : line.getText();
            if (text instanceof Spanned && text.toString().contains(nick)) {
                ClickableSpan[] tap = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                // The first ClickableSpan in the line is taken, and the line is passed as the
                // clicked view.
                if (tap.length > 0) return () -> tap[0].onClick(line);
            }
        }
        return null;
    }

    /** The viewer card shown for the account, once its answer has arrived. */
    private static UserInfoFragment card(FragmentManager fm, String uuid) {
        // A one-element array lets the waitFor lambda hand back its result, since a lambda can
        // only capture effectively final locals.
        UserInfoFragment[] card = new UserInfoFragment[1];
        waitFor(() -> {
            for (Fragment f : fm.getFragments())
                if (f instanceof UserInfoFragment && uuid.equals(((UserInfoFragment) f).userId) && ((UserInfoFragment) f).userInfo != null)
                    card[0] = (UserInfoFragment) f;
            return card[0] != null;
        });
        return card[0];
    }

    private static String chats(Viewer viewer) {
        StringBuilder all = new StringBuilder();
        // The iteration holds the inbox's monitor, so it excludes any writer that locks the same
        // list.
        synchronized (viewer.inbox) {
            for (BroadcastMsg m : viewer.inbox)
                if (m.getBusinessType() == Backend.BroadcastMsgType.PUBLIC_CHAT) try {
                    // Each chat text is ended with a newline so that a contains check matches
                    // whole messages and not pieces joined together.
                    all.append(ChatProtos.PublicChatNotify.parseFrom(m.getContent()).getInfo().getTextMsg().toStringUtf8()).append('\n');
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError(e);
                }
        }
        return all.toString();
    }
}
