package com.tortatix.show.voice;

import static com.tortatix.show.AppTestSupport.http;
import static com.tortatix.show.AppTestSupport.row;
import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tortatix.show.AppTestSupport;
import com.tortatix.show.module_play.voice.dialog.VoiceApplyListDialog;
import com.tortatix.show.module_play.voice.dialog.VoiceUserListDialog;
import com.tortatix.show.module_play.voice.model.VoiceRoomDef;
import com.tortatix.show.module_play.voice.room.AbstrctVoiceRoom;
import com.tortatix.show.module_play.voice.room.RoomVoiceCallback;
import com.tortatix.show.module_play.voice.room.VoiceRoomDelegate;
import com.tortatix.show.module_play.voice.room.VoiceRoomImpl;
import com.tortatix.show.module_play.voice.room.notifcation.RoomNotifcationService;
import com.tortatix.show.module_play.voice.room.trtc.RoomVoiceManager;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The host 小鹿 opens a voice room in her room 20001, where the viewer 莉莉 (30002) is. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoiceRoomTest {
    /** 莉莉's own app posts its forms to the stand-in back end as 30002 in room 20001. */
    private static final String LILI = "uuid=30002&token=lili-token&roomid=20001&";
    private static Backend backend;
    private FragmentActivity activity;
    private VoiceRoomImpl room;

    @Before
    public void hostJoinsHerVoiceRoom() throws Exception {
        backend = AppTestSupport.start();
        AppTestSupport.logIn("xiaolu", "xiaolu123");
        backend.viewer("30002").join("20001");
        backend.world.account("30002").tickTokens.put("lili-phone", "lili-token");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomNotifcationService.getInstance().setOwner(activity);
        room = AbstrctVoiceRoom.getInstance(RuntimeEnvironment.getApplication());
        Result joined = new Result();
        room.joinRoom(20001, "小鹿的小窝", "", joined);
        assertEquals(0, joined.await());
    }

    @Test
    public void hostEntersAsAnchorSeatsAnInvitedViewerAndTakesHerOff() throws Exception {
        Result entered = new Result();
        room.updateRoom(20001, new VoiceRoomDef.RoomParam(), entered);
        assertEquals(0, entered.await());   // the TRTC stand-in's onEnterRoom, with the back end's credentials
        assertEquals("enter room success.", entered.msg);
        assertTrue(RoomVoiceManager.getInstance().isInRoom());

        Result invited = new Result();
        RoomNotifcationService.getInstance().sendRoomNotification("20001", "30002", 1, 1, activity, invited);
        assertEquals(0, invited.await());
        assertTrue(http("POST", backend.url() + "/mconnection/audience_process_artist", LILI + "action=1").contains("\"code\":0"));

        VoiceUserListDialog users = VoiceUserListDialog.newInstance();
        users.show(activity.getSupportFragmentManager(), "users");
        ShadowLooper.idleMainLooper();
        RecyclerView list = users.mBinding.recyclerView.getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("莉莉", ((TextView) row(list, 0)).getText().toString());

        Result off = new Result();
        room.removeAdmin("30002", off);
        assertEquals(0, off.await());
        assertTrue(http("POST", backend.url() + "/mconnection/audience_close_self", LILI).contains("不在麦上"));
    }

    @Test
    public void hostHearsTheViewerSheSeatedOverTrtcMutesHerSeatAndLeaves() throws Exception {
        List<String> events = new ArrayList<>();
        room.setDelegate((VoiceRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{VoiceRoomDelegate.class},
                (proxy, method, args) -> {
                    events.add(method.getName() + " " + Arrays.toString(args));
                    return null;
                }));
        Result entered = new Result();
        room.updateRoom(20001, new VoiceRoomDef.RoomParam(), entered);
        assertEquals(0, entered.await());

        Result picked = new Result();
        room.pickSeatUser(2, "30002", picked);
        assertEquals(0, picked.await());
        assertTrue(http("POST", backend.url() + "/mconnection/audience_process_artist", LILI + "action=1").contains("\"code\":0"));
        TRTCCloud liliPhone = new TRTCCloud();   // on seat 2 she speaks as an anchor of the TRTC room
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.roomId = 20001;
        params.userId = "30002";
        liliPhone.enterRoom(params, 3);
        liliPhone.startLocalAudio();
        waitFor(() -> events.contains("onUserEntered [UserInfo{userId='30002', userName='null', userAvatar='null'}]")
                && events.contains("onUserMuteChanged [30002, false]"));

        Result muted = new Result();
        room.setUserBanStatus(2, true, muted);
        assertEquals(0, muted.await());
        assertTrue(events.contains("onSeatMuteChanged [2, true]"));
        assertTrue(http("POST", backend.url() + "/mconnection/silent_mode_callback", LILI + "to_uuid=30002").contains("\"data\":1"));
        liliPhone.muteLocalAudio(true);
        liliPhone.exitRoom();
        waitFor(() -> events.contains("onUserMuteChanged [30002, true]") && events.contains("onUserExited [UserInfo{userId='30002', userName='null', userAvatar='null'}]"));

        Result left = new Result();
        room.exitRoom(left);
        assertEquals(0, left.await());
        assertTrue(events.contains("onSeatListChanged [[TXSeatInfo{status=1, mute=true, userId=30002}]]"));
        waitFor(() -> !RoomVoiceManager.getInstance().isInRoom());
        assertTrue(http("POST", backend.url() + "/mconnection/audience_close_self", LILI).contains("\"code\":0"));
    }

    @Test
    public void seatRequestsTheStandInRefusesReachTheCallbacksFailure() throws Exception {
        Result ask = new Result();
        room.requestToSpeak("请您发言", ask);
        assertEquals(1, ask.await());
        assertEquals("主播无需申请上麦", ask.msg);

        Result invited = new Result();
        RoomNotifcationService.getInstance().sendRoomNotification("20001", "30003", 1, 1, activity, invited);
        assertEquals(1, invited.await());

        Result muted = new Result();
        room.setUserBanStatus(3, true, muted);
        assertEquals(1, muted.await());
        assertEquals("该用户不在麦上", muted.msg);
    }

    @Test
    public void applyListShowsTheViewersWhoAskedForASeat() throws Exception {
        assertTrue(http("POST", backend.url() + "/mconnection/audience_apply_artist", LILI + "audience_id=30002&mseat_id=0").contains("\"code\":0"));
        VoiceApplyListDialog dialog = VoiceApplyListDialog.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "apply");
        ShadowLooper.idleMainLooper();
        RecyclerView list = dialog.mBinding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("莉莉", ((TextView) row(list, 0)).getText().toString());
        dialog.mBinding.cancelText.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    // ---------------------------------------------------------------- helpers

    private static class Result implements RoomVoiceCallback.ActionCallback {
        Integer code;
        String msg;

        @Override
        public void onActionResult(int code, String desc) {
            this.code = code;
            this.msg = desc;
        }

        int await() throws Exception {
            waitFor(() -> code != null);
            return code;
        }
    }

}
