/*
 * Drives the landscape live screen under Robolectric with the main looper paused, against an
 * in-process Backend whose world the tests read to check what the server recorded. setUp starts
 * that backend, grants the microphone, sets Wi-Fi and allows overlays; tearDown drops the shared
 * socket and then stops the backend. One test follows the home screen's intent from going live
 * through a two-way chat to the confirmed close. A second stops the activity and expects no
 * service to start. A third binds a FloatWindowService on its own and feeds it notifications
 * directly.
 */
package com.tortatix.show.module_play;

import static com.tortatix.show.AppTestSupport.waitFor;
import static com.tortatix.show.module_play.LiveTestSupport.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;

import backend.Backend;
import backend.LiveRequests;

import com.google.protobuf.ByteString;
import com.tortatix.show.AppTestSupport;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.module_play.landscape.FloatWindowService;
import com.tortatix.show.module_play.landscape.LandPlayFragment;
import com.tortatix.show.module_play.landscape.PlayLandActivity;
import com.tortatix.show.module_play.widget.FloatingMsgView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Going live in landscape (screen capture) as the host 小鹿 in her room 20001, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayLandActivityTest {
    /**
     * Created fresh for each test in setUp and stopped in tearDown, so no room, session or account
     * state carries over between tests.
     */
    private Backend backend;
    /**
     * Set only by open(), for the test that has to step the lifecycle by hand with pause() and
     * stop().
     */
    private ActivityController<PlayLandActivity> controller;
    private PlayLandActivity land;

    @Before
    public void setUp() throws Exception {
        backend = LiveTestSupport.start();
        AppTestSupport.grant(Manifest.permission.RECORD_AUDIO);
        LiveTestSupport.network(ConnectivityManager.TYPE_WIFI);
        // Overlay drawing is allowed, so if no FloatWindowService starts, the missing overlay
        // right is not the reason.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Opens the screen for the host's room 20001 in landscape, as the home screen's intent does. */
    private void open() {
        // setup() takes the activity through create, start and resume, so the overlay fragment
        // exists once this returns.
        controller = Robolectric.buildActivity(PlayLandActivity.class, LiveTestSupport.roomIntent(PlayLandActivity.class, "20001", "landscape")).setup();
        land = controller.get();
    }

    @After
    public void tearDown() {
        // SocketUtils is reached through getInstance() and outlives the test, so it is
        // disconnected before the backend it talks to goes away.
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    @Test
    public void hostGoesLiveChatsWithTheRoomAndEnds() throws Exception {
        Intent intent = LiveTestSupport.fromHome("landscape");
        // Checks the route as well as the screen: the home screen's landscape intent must name
        // PlayLandActivity.
        assertEquals(PlayLandActivity.class.getName(), intent.getComponent().getClassName());
        land = Robolectric.buildActivity(PlayLandActivity.class, intent).setup().get();
        LandPlayFragment overlay = land.landPlayFragment;
        // Both halves are needed: the adapter shows the overlay is bound, and the room's artist
        // being 20001 shows the server has started the live.
        waitFor(() -> overlay.mMessagesAdapter != null && "20001".equals(backend.world.room("20001").artist));
        assertEquals("小鹿", overlay.mArtistName.getText().toString());
        LiveRequests.Session live = backend.world.sessions.get("20001");
        // A session end of 0 means the live is still open; after the close, the test waits for it
        // to become non-zero.
        assertEquals(0, live.end);

        // The chat comes from a second account through the backend, so it can only reach the
        // overlay's list over the socket.
        backend.viewer("30001").join("20001").chat("打得漂亮");
        waitFor(() -> messages(overlay.mMessagesAdapter).contains("打得漂亮"));
        String thanks = "谢谢老铁们的支持，今晚一定要打上王者段位，大家一起来见证这个时刻吧";   // 33 characters: within the room's 50
        overlay.mMessageEditText.setText(thanks);
        overlay.mRootView.findViewById(R.id.message_send).performClick();
        waitFor(() -> messages(overlay.mMessagesAdapter).contains(thanks));

        // Closing asks for confirmation first; only the dialog's OK button ends the live.
        overlay.mImgClose.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.tortatix.show.libcommon.R.id.tv_ok).performClick();
        // Ending is checked on the server side, with the session's end set and the room's artist
        // cleared, and then on the activity, which must be finishing.
        waitFor(() -> live.end != 0 && backend.world.room("20001").artist == null);
        assertTrue(land.isFinishing());
    }

    @Test
    public void noFloatingWindowWhileThePushIsRefused() throws Exception {
        open();
        waitFor(() -> land.landPlayFragment.mMessagesAdapter != null);
        controller.pause().stop();   // the host goes to the game
        BaseApplication app = BaseApplication.getInstance();
        // With the looper paused, the pause and stop steps have run synchronously, so a service
        // started on stop would already be recorded here.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void floatingWindowShowsTheNewestFourMessagesNewestFirst() throws Exception {
        // Built and bound with an empty intent, apart from any activity, so only its own handling
        // of the notifications is tested.
        FloatWindowService window = Robolectric.buildService(FloatWindowService.class).create().get();
        window.onBind(new Intent());
        // Five chats are sent, one more than the four rows the window keeps, so the oldest one
        // must be dropped.
        for (int i = 1; i <= 5; i++)
            window.onChatNotify(backend.chatNotify(backend.world.account("30001"), backend.world.room("20001"), "第" + i + "波"));
        window.onGiftNotify(GiftProtos.NotifyFreeGift.newBuilder().setFromNick(utf8("观众小王")).setToUuid(utf8("20002"))
                .setGiftId(1).setGiftCnt(1).build());   // to another host: not shown
        // Of the five chats, the first is gone: row 0 holds the fifth and row 3 the second, newest
        // first.
        assertEquals(4, window.expandableLayout.getChildCount());
        assertTrue(text(window, 0).contains("第5波"));
        assertTrue(text(window, 3).contains("第2波"));
    }

    /**
     * Casts the row to FloatingMsgView, so any other kind of child view fails the test with a
     * ClassCastException.
     */
    private static String text(FloatWindowService window, int i) {
        return ((FloatingMsgView) window.expandableLayout.getChildAt(i)).getMessageTextView().getText().toString();
    }

    /**
     * The protobuf builders take string fields such as the nick and the uuid as ByteString.
     */
    private static ByteString utf8(String s) {
        return ByteString.copyFromUtf8(s);
    }
}
