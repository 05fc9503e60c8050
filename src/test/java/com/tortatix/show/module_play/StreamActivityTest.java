package com.tortatix.show.module_play;

import static com.tortatix.show.AppTestSupport.waitFor;
import static com.tortatix.show.module_play.LiveTestSupport.goLive;
import static com.tortatix.show.module_play.LiveTestSupport.messages;
import static com.tortatix.show.module_play.LiveTestSupport.pushed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import backend.Backend;
import backend.LiveRequests;
import backend.Viewer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.AppTestSupport;
import com.tortatix.show.fans.http.protos.BroadcastMsgProtos.BroadcastMsg;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.google.protobuf.Parser;
import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.fans.http.protos.PrivilegeProtos.RESULT_TYPE;
import com.tortatix.show.libcommon.widget.IdentityDrawable;
import com.tortatix.show.libcommon.widget.PlayCenterImageSpan;
import com.tortatix.show.libcommon.net.socket.SimpleSocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.module_play.portrait.StreamActivity;
import com.tortatix.show.module_play.portrait.stream.FinishActivity;
import com.tortatix.show.module_play.portrait.stream.fragment.ControlFragment;
import com.tortatix.show.module_play.portrait.stream.fragment.PermissionFragment;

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
        assertEquals("20001", backend.world.room("20001").artist);
        ControlFragment panel = stream.controlFragment;

        Viewer viewer = backend.viewer("30001").join("20001").chat("主播晚上好").sendGift(1, 10);
        waitFor(() -> messages(panel.messagesAdapter).contains("主播晚上好"));
        waitFor(() -> stream.roomNum == 2);
        waitFor(() -> "小花".equals(((TextView) panel.mGiftMenuView.giftShowListView.getChildAt(1).findViewById(R.id.message)).getText().toString()));

        panel.mMessageEditText.setText("欢迎欢迎");
        panel.contentView.findViewById(R.id.message_send).performClick();
        waitFor(() -> messages(panel.messagesAdapter).contains("欢迎欢迎"));
        waitFor(() -> chats(viewer).contains("欢迎欢迎"));

        panel.contentView.findViewById(R.id.close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.tortatix.show.libcommon.R.id.tv_ok).performClick();
        LiveRequests.Session live = backend.world.sessions.get("20001");
        waitFor(() -> live.end != 0 && backend.world.room("20001").artist == null);
        assertTrue(stream.isFinishing());
        assertEquals(2, live.viewers.size());
        assertEquals(1, viewer.room.members.size());
    }

    @Test
    public void speakModeIsKeptByTheRoomAndShownInThePanel() throws Exception {
        open();
        goLive(stream);
        ShadowToast.reset();
        Method setSpeakMode = ControlFragment.class.getDeclaredMethod("setSpeakMode", int.class);
        setSpeakMode.setAccessible(true);
        setSpeakMode.invoke(stream.controlFragment, 1);
        waitFor(() -> ShadowToast.showedToast("设置全部禁言成功"));
        assertEquals(1, backend.world.room("20001").noSpeak);
        waitFor(() -> messages(stream.controlFragment.messagesAdapter).contains("该直播间已被管理员禁言"));
        setSpeakMode.invoke(stream.controlFragment, 1);
        waitFor(() -> ShadowToast.showedToast("已经是全部禁言了"));
    }

    @Test
    public void summaryShowsTheLiveJustEnded() throws Exception {
        open();
        goLive(stream);
        backend.world.account("30001").xianli = 100;
        backend.viewer("30001").join("20001").sendGift(2, 3);
        waitFor(() -> stream.watchCount == 30);
        stream.controlFragment.endLive();
        waitFor(() -> backend.world.sessions.get("20001").end != 0);
        FinishActivity.launch(stream, null, true, 5, 2, stream.watchCount);
        FinishActivity summary = Robolectric.buildActivity(FinishActivity.class, shadowOf(stream).getNextStartedActivity()).setup().get();
        waitFor(() -> "30妖气".equals(summary.mIncome.getText().toString()));
        assertEquals("1", summary.mPeopleNum.getText().toString());   // the viewers but the host
        assertEquals("0人", summary.mTvIncreaseFans.getText().toString());
    }

    @Test
    public void hostsActionsOnAViewerChangeTheRoom() throws Exception {
        open();
        goLive(stream);
        Viewer viewer = backend.viewer("30001").join("20001");
        Viewer other = backend.viewer("30003").join("20001");
        SocketUtils socket = SocketUtils.getInstance();
        assertEquals(RESULT_TYPE.SUCCESS, reply(cb -> socket.relieveSpeakProhibition(1, "30001", "20001", cb), PrivilegeProtos.ProhibitRelieveSpeakRsp.parser()).getResult());
        assertTrue(backend.world.room("20001").muted.contains("30001"));
        waitFor(() -> pushed(viewer, 10));
        assertEquals(RESULT_TYPE.SUCCESS, reply(cb -> socket.setUserPrivilege(1, "30001", "20001", cb), PrivilegeProtos.SetUserPrivilegeRsp.parser()).getResult());
        assertEquals(1, backend.world.room("20001").privilege("30001"));
        waitFor(() -> pushed(viewer, 53));   // the new admin's mail
        assertEquals(RESULT_TYPE.SUCCESS, reply(cb -> socket.relieveEntryProhibition("30003", "20001", cb), PrivilegeProtos.ProhibitRelieveEntryRsp.parser()).getResult());
        assertNull(other.room);
        waitFor(() -> stream.roomNum == 2);
        assertEquals(RESULT_TYPE.SUCCESS, reply(cb -> socket.setBlackList("30001", "20001", cb), PrivilegeProtos.SetBlackListRsp.parser()).getResult());
        assertNull(viewer.room);
        assertTrue(backend.world.room("20001").black.contains("30001"));
        // nobody acts on the host
        assertEquals(RESULT_TYPE.FAILED, reply(cb -> socket.setBlackList("20001", "20001", cb), PrivilegeProtos.SetBlackListRsp.parser()).getResult());
    }

    /** The host's identity badge in the chat ("[@]" in her line) carries its icon, decoded from the app's art. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hostChatIdentityBadgeShowsItsIcon() throws Exception {
        open();
        goLive(stream);
        ControlFragment panel = stream.controlFragment;
        panel.mMessageEditText.setText("[@]欢迎");
        panel.contentView.findViewById(R.id.message_send).performClick();
        waitFor(() -> row(panel, "主播说") != null);
        Spanned line = (Spanned) row(panel, "主播说").getText();
        PlayCenterImageSpan[] spans = line.getSpans(0, line.length(), PlayCenterImageSpan.class);
        assertEquals(1, spans.length);
        assertNotNull(((IdentityDrawable) spans[0].getDrawable()).icon);
    }

    /** The chat row whose text starts with the prefix, or null. */
    private static TextView row(ControlFragment panel, String prefix) {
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
        stream = Robolectric.buildActivity(StreamActivity.class, LiveTestSupport.roomIntent(StreamActivity.class, "20002", "portrait")).setup().get();
        stream.prepareFragment.mStartLiveBtn.performClick();
        waitFor(() -> ShadowToast.showedToast("您没有该房间的开播权限"));
        assertNull(stream.controlFragment);
        assertNull(backend.world.sessions.get("20001"));
        assertTrue(stream.prepareFragment.mStartLiveBtn.isEnabled());
    }

    @Test
    public void backOnThePermissionPromptClosesTheScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        open();
        ShadowLooper.idleMainLooper();
        PermissionFragment prompt = (PermissionFragment) stream.getSupportFragmentManager().findFragmentByTag(PermissionFragment.TAG);
        assertTrue(prompt.ivCamera.isEnabled());
        assertFalse(prompt.ivMic.isEnabled());
        prompt.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(stream.isFinishing());
        assertNull(stream.streamFragment);
    }

    @Test
    public void leavingAtTheMobileDataPromptEndsTheLive() throws Exception {
        open();
        LiveTestSupport.network(ConnectivityManager.TYPE_MOBILE);
        stream.prepareFragment.mStartLiveBtn.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.tortatix.show.libcommon.R.id.tv_cancel) != null);
        ShadowDialog.getLatestDialog().findViewById(com.tortatix.show.libcommon.R.id.tv_cancel).performClick();
        waitFor(() -> backend.world.sessions.get("20001").end != 0 && backend.world.room("20001").artist == null);
        assertTrue(stream.isFinishing());
        assertFalse(stream.isStreaming);
    }

    /** The answer to one request of the app's socket. */
    private static <T> T reply(Consumer<SocketCallbackListener> request, Parser<T> parser) throws Exception {
        Object[] rsp = new Object[1];
        request.accept(new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                rsp[0] = response.body;
            }
        });
        waitFor(() -> rsp[0] != null);
        return parser.parseFrom((byte[]) rsp[0]);
    }

    private static String chats(Viewer viewer) {
        StringBuilder all = new StringBuilder();
        synchronized (viewer.inbox) {
            for (BroadcastMsg m : viewer.inbox)
                if (m.getBusinessType() == Backend.BroadcastMsgType.PUBLIC_CHAT) try {
                    all.append(ChatProtos.PublicChatNotify.parseFrom(m.getContent()).getInfo().getTextMsg().toStringUtf8()).append('\n');
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError(e);
                }
        }
        return all.toString();
    }
}
