/*
 * Runs a full-screen landscape live-room player that hosts LandPlayFragment as a dialog fragment
 * and feeds it room events. onCreate injects roomInfo, registers a call-state listener and shows
 * the fragment. afterInitRoom then asks PlayManager to check the room; a passing check stores the
 * stream URIs and creates an OnlineBeat, and startPlayback starts the stream and the beat.
 * EventBus handlers on the main thread keep the user list, the viewer count and the privilege
 * level up to date and pass chat and gift messages to the fragment. While playing in the
 * background they also go to a bound FloatWindowService. Every exit path runs beforeFinish, which
 * leaves the room, unregisters the phone listener and stops the beat.
 */
package com.tortatix.show.module_play.landscape;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.fans.http.protos.LiveProtos;
import com.tortatix.show.fans.http.protos.MailProtos;
import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.bus_events.VideoEndEvent;
import com.tortatix.show.libcommon.bus_events.notify.FansLevelUpgradeMsg;
import com.tortatix.show.libcommon.bus_events.notify.FreeGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.GameGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.JoinGroupMsg;
import com.tortatix.show.libcommon.bus_events.notify.KickOutLiveMsg;
import com.tortatix.show.libcommon.bus_events.notify.LeaveGroupMsg;
import com.tortatix.show.libcommon.bus_events.notify.LeaveLiveMsg;
import com.tortatix.show.libcommon.bus_events.notify.LiveRoomMsg;
import com.tortatix.show.libcommon.bus_events.notify.LuckyGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.MMailMsg;
import com.tortatix.show.libcommon.bus_events.notify.PayGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.PublicChatMsg;
import com.tortatix.show.libcommon.bus_events.notify.RoomNumberMsg;
import com.tortatix.show.libcommon.manager.OnlineBeat;
import com.tortatix.show.libcommon.manager.PWActivityLifecycleManager;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.bean.MRoomUserInfo;
import com.tortatix.show.module_play.common.BaseRoomActivity;
import com.tortatix.show.module_play.manager.PlayMessageManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/group_play/landscape")
public class PlayLandActivity extends BaseRoomActivity implements PWActivityLifecycleManager.OnApplicationSwitchListener {

    public static final String ROOM_INFO_KEY = "roomInfo";

    /**
     * Filled by ARouter.getInstance().inject in onCreate; setupRoomAndPhone dereferences it right
     * after, so a launch without this extra fails there.
     */
    @Autowired(name = "roomInfo")
    public RoomInfo roomInfo;

    /**
     * Text handed to the finish page by beforeFinish; handlers set it before finishing so the page
     * can show why playback ended.
     */
    public String finishMessage = "";
    public LandPlayFragment landPlayFragment;

    public TelephonyManager telephonyManager;
    public PhoneListener phoneListener;

    public OnlineBeat onlineBeat;

    /**
     * Passed unchanged to LandPlayFinishActivity.start together with roomNum and liveIncome.
     */
    public long playStartTime;

    /**
     * Gates three behaviours: whether beforeFinish opens the finish page, whether going to the
     * background starts the float window, and how showStreamError and onChecking close the screen.
     */
    public boolean isPlaying;

    /**
     * Only valid while isServiceBound is true; every event handler checks that flag before calling
     * into it.
     */
    public FloatWindowService floatWindowService;

    public boolean isServiceBound;

    /**
     * On connect it stores the service, marks it bound and at once posts PlayMessageManager's
     * system message as a notice, so the floating window opens with that text.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.logDebug("onServiceConnected :: ");
            FloatWindowService.ServiceBinder binder = (FloatWindowService.ServiceBinder) service;
            floatWindowService = binder.getService();
            isServiceBound = true;
            FloatWindowService.FloatingMsg msg = new FloatWindowService.FloatingMsg();
            msg.setType(FloatWindowService.FloatingMsg.TYPE_NOTICE);
            msg.setNick("系统消息");
            msg.setContent(PlayMessageManager.getInstance().getSystemMessage());
            floatWindowService.addMessage(msg);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.logDebug("onServiceDisconnected :: ");
            isServiceBound = false;
        }
    };

    /**
     * Both URIs are stored by onCheckPassed and later handed together to
     * landPlayFragment.startStream in startPlayback.
     */
    public String bestStreamUri;

    public String streamUri;

    /**
     * Tracks incoming calls so that privacy mode covers the stream while the phone rings and is
     * lifted after the call only if this listener turned it on.
     */
    public class PhoneListener extends PhoneStateListener {

        public boolean isRinging;

        /**
         * Set only when this listener opened privacy mode, so a privacy mode the user turned on
         * before the call stays on after hang-up.
         */
        public boolean pausedForCall;

        private PhoneListener() {
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                // IDLE after RINGING means the call ended or was rejected; OFFHOOK does nothing,
                // so privacy mode stays on for the whole call and isRinging stays true until IDLE
                // arrives.
                case TelephonyManager.CALL_STATE_IDLE:
                    if (isRinging) {
                        if (null != landPlayFragment && landPlayFragment.isPrivacyMode()) {
                            if (pausedForCall) {
                                landPlayFragment.closePrivacyMode();
                                pausedForCall = false;
                            }
                        }
                        isRinging = false;
                        LogUtil.logError("挂电话");
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                // If privacy mode is already on, pausedForCall stays false and the later IDLE
                // leaves it on.
                case TelephonyManager.CALL_STATE_RINGING:
                    isRinging = true;
                    if (null != landPlayFragment && !landPlayFragment.isPrivacyMode()) {
                        landPlayFragment.openPrivacyMode();
                        pausedForCall = true;
                    }
                    LogUtil.logError("来电话");
                    break;
            }

        }
    }

    /**
     * 房间与电话监听器
     */
    private void setupRoomAndPhone() {
        // roomInfo must be non-null here; roomId, which leaveRoom and the event filters use, comes
        // from it.
        LogUtil.logError("mRoomInfo = " + roomInfo.toString());
        roomId = roomInfo.getRoomId();

        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        phoneListener = new PhoneListener();
        // This is paired with LISTEN_NONE in beforeFinish and onDestroy. Without those calls
        // the listener would outlive the activity.
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        // The fragment is created only after roomInfo and roomId are set, because newInstance
        // receives roomInfo.
        showLandPlayFragment();
    }

    /**
     * Puts roomInfo under ROOM_INFO_KEY, the key the injector reads in onCreate.
     */
    public static void launch(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, PlayLandActivity.class);
        intent.putExtra(ROOM_INFO_KEY, roomInfo);
        context.startActivity(intent);
    }

    private void showLandPlayFragment() {
        landPlayFragment = LandPlayFragment.newInstance(roomInfo);
        // Shown as a dialog fragment under its canonical class name as the tag; most event
        // handlers null-check the field because events can arrive before this point.
        landPlayFragment.show(getSupportFragmentManager(), LandPlayFragment.class.getCanonicalName());
    }

    /**
     * Every normal close runs the room cleanup in beforeFinish before the activity
     * finishes.
     */
    @Override
    public void finish() {
        // showStreamError calls superFinish instead of this method after it has run beforeFinish
        // itself, so the cleanup does not run twice on that path.
        LogUtil.logError("finish()");
        beforeFinish();
        super.finish();
    }

    /**
     * 直接结束页面，不再执行 finish() 中的清理
     */
    private void superFinish() {
        super.finish();
    }

    /**
     * Order: any mic slot is released, then the room is left, the call listener is removed and the
     * heartbeat stopped; only when isPlaying is set is the finish page opened, with finishMessage
     * and a fade-out transition.
     */
    @Override
    public void beforeFinish() {
        LogUtil.logError("beforeFinish");
        PlayManager.getInstance().kickDownIfOnMic();
        leaveRoom();
        if (null != telephonyManager) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (null != onlineBeat) onlineBeat.stopBeat();
        if (isPlaying) {
            openFinishPage(true, finishMessage);
            overridePendingTransition(0, R.anim.fade_out);
        }
    }

    private void leaveRoom() {
        // An empty roomId means setupRoomAndPhone never set one, so there is no room to leave.
        if (TextUtils.isEmpty(roomId)) return;
        SocketUtils.getInstance().leaveRoom(roomId,
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse wResponse) {
                        try {
                            RoomsSvrProtos.LeaveRoomRsp rsp = RoomsSvrProtos.LeaveRoomRsp.parseFrom(wResponse.body);
                            // A result of 0 is only logged; other results and parse errors do not
                            // change any state, and the screen closes either way.
                            if (rsp.getResult() == 0) {
                                LogUtil.logError("leave room success");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTimeout() {

                    }
                });
    }

    @Override
    public void openFinishPage(boolean res, String message) {
        // res and message come from the caller; playStartTime, roomNum and liveIncome are the
        // values current at this moment.
        LandPlayFinishActivity.start(this, message, res, playStartTime, roomNum, liveIncome);
    }

    private void showKickedDialog(final String msg) {
        // The isFinishing check keeps a late confirm from running finish and its cleanup on a
        // screen that is already closing.
        CustomDialogUtil.showConfirmDialog(this, msg, () -> {
            if (!isFinishing()) {
                finish();
                LogUtil.logError("确认关闭：" + msg);
            }
        });
    }

    private void updateUserCount() {
        // Leave notices decrement roomNum with no lower bound, so this clamps the shown count; for
        // example roomNum -1 becomes 0 before it reaches setPeopleNum.
        if (roomNum < 0) {
            roomNum = 0;
        }
        if (null != landPlayFragment) {
            landPlayFragment.setPeopleNum(roomNum);
        }
    }

    /**
     * 开始播放
     */
    @Override
    public void startPlayback() {
        LogUtil.logDebug("PlayLandActivity start()");
        hideLoading();
        // landPlayFragment is used without a null check; it is created in onCreate, so this must
        // run after that.
        landPlayFragment.initView();
        landPlayFragment.startStream(bestStreamUri, streamUri);
        updateUserCount();
        // onlineBeat is created in onCheckPassed, so the heartbeat starts only when the room check
        // passed first.
        if (null != onlineBeat)
            onlineBeat.startBeat();
    }

    public void afterInitRoom() {
        LogUtil.logDebug("PlayLandActivity afterInitRoom()");
        // The loading view stays up until startPlayback, onCheckFailed or onChecking hides it.
        showLoading();
        requestPlayInfo();
    }

    public void requestPlayInfo() {
        PlayManager.getInstance().startLive(this, roomInfo, new PlayManager.PlayInfoCheckListener() {

            @Override
            public void onCheckStart() {

            }

            @Override
            public void onCheckPassed(String anchorUid, String bestStreamUri, String streamUri, String rtmpUri) {
                // A heartbeat timeout goes through showStreamError, which runs the room cleanup
                // and closes the screen with a network message.
                onlineBeat = new OnlineBeat(PlayLandActivity.this, roomId, new OnlineBeat.OnRoomTimeoutListener() {
                    @Override
                    public void onRoomTimeout() {
                        PlayLandActivity.this.showStreamError(false, "网络不稳定，请重新进入房间");
                        LogUtil.logError("与服务器网络断开");
                    }
                });
                LogUtil.logDebug("startLive onStartPlay ");
                LogUtil.logDebug("startLive bestStreamUri =  " + bestStreamUri);
                LogUtil.logDebug("startLive streamUri =  " + streamUri);
                LogUtil.logDebug("startLive rtmpUri =  " + rtmpUri);
                PlayLandActivity.this.bestStreamUri = bestStreamUri;
                PlayLandActivity.this.streamUri = streamUri;
                // The stream is not started here; the URIs are only kept for startPlayback.
                checkPrivilege(false);
            }

            @Override
            public void onCheckFailed(String msg) {
                PlayLandActivity.this.hideLoading();
                showKickedDialog(msg);
            }

            @Override
            public void onChecking() {
                PlayLandActivity.this.hideLoading();
                // When not playing, the user confirms a dialog before the screen closes; when
                // playing, the screen finishes at once, which opens the finish page through
                // beforeFinish.
                if (!isPlaying) {
                    showKickedDialog("下麦成功,请重新进入房间");
                } else {
                    PlayLandActivity.this.finish();
                }
            }
        });
    }

    public void showStreamError(boolean res, String message) {
        LogUtil.logError("showStreamErrorAlert " + message);
        // Makes repeated errors, such as a heartbeat timeout during another close, a no-op once
        // the screen is closing.
        if (isFinishing()) {
            return;
        }
        // Set before beforeFinish so the finish page, opened there when isPlaying is true, shows
        // this message.
        finishMessage = message;
        beforeFinish();
        landPlayFragment.stopStream();
        // When playing, the finish page opened in beforeFinish takes over, so the screen closes at
        // once; otherwise the user must confirm the message first.
        if (isPlaying) {
            superFinish();
            overridePendingTransition(0, R.anim.fade_out);
        } else {
            CustomDialogUtil.showConfirmDialog(this, message, new CustomDialogUtil.OnDialogConfirmListener() {
                @Override
                public void onConfirm() {
                    superFinish();
                    PlayLandActivity.this.overridePendingTransition(0, R.anim.fade_out);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 1001 go to the fragment; super is still called for every code.
        if (requestCode == 1) {
            if (null != landPlayFragment) {
                landPlayFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 1001) {
            if (null != landPlayFragment) {
                landPlayFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the transparent status bar applies from the first frame.
        StatusBarUtils.setStatusBarTransparent(this, true);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.play_landscape_activity);
        // Must come before setupRoomAndPhone, which reads roomInfo.
        ARouter.getInstance().inject(this);
        // Registers for app foreground and background switches; onDestroy removes the listener
        // again.
        BaseApplication.activityLifecycleManager.addSwitchListener(this);
        LogUtil.logDebug("onCreate");
        setupRoomAndPhone();
    }

    @Override
    public void onDestroy() {
        // Repeats the listener and heartbeat cleanup from beforeFinish; removing the call listener
        // and stopping the beat again covers destruction that did not go through finish.
        super.onDestroy();
        stopFloatWindowService();
        if (null != telephonyManager) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (null != onlineBeat) onlineBeat.stopBeat();
        BaseApplication.activityLifecycleManager.removeSwitchListener(this);
        LogUtil.logDebug("onDestroy");
    }

    @Override
    public void onForeground(Activity activity) {
        // Returning to this screen removes the floating window; the service is unbound and
        // stopped.
        if (activity instanceof PlayLandActivity) {
            stopFloatWindowService();
        }
    }

    @Override
    public void onBackground(Activity activity) {
        if (activity instanceof PlayLandActivity) {
            // The float window starts only while playing, when overlays are allowed and the screen
            // is not closing; the service is started as a foreground service and then bound so the
            // event handlers can reach it.
            if (isPlaying) {
                if (!needOverlayPermission(getApplicationContext()) && !isFinishing()) {
                    Intent intent = new Intent(this, FloatWindowService.class);
                    ContextCompat.startForegroundService(activity, intent);
                    bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
            }
        }
    }

    public static boolean needOverlayPermission(Context context) {
        // Below API 23 the condition is false, so the method returns true and onBackground never
        // starts the float window there; from API 23 it returns the inverse of
        // Settings.canDrawOverlays.
        boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context.getApplicationContext());
        LogUtil.logError("需要申请悬浮窗权限 " + !hasPermission);
        return !hasPermission;
    }

    private void stopFloatWindowService() {
        try {
            if (isServiceBound) {
                // The flag is cleared before unbinding, so even if unbindService throws, handlers
                // stop calling into the service.
                isServiceBound = false;
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when nothing was bound, because the service was started with
            // startForegroundService and binding alone would not stop it.
            stopService(new Intent(PlayLandActivity.this, FloatWindowService.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logDebug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logDebug("onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.logDebug("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logDebug("onStop");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtil.logError(" onTrimMemory :: level = " + level);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoEndEvent event) {
        LogUtil.logDebug("onEvent VideoEndEvent ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLiveRoomMsg(LiveRoomMsg msg) {
        LogUtil.logDebug("onEvent onGetLiveRoomMsg ");
        // Messages with no payload are dropped before they reach the fragment.
        if (msg == null || msg.msg == null) return;
        if (null != landPlayFragment) {
            landPlayFragment.addLiveRoomMsg(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MailProtos.MailMsgNotify notify) {
        if (notify == null) return;
        MMailMsg mMailMsg = new MMailMsg(notify);
        if (null != landPlayFragment) {
            landPlayFragment.addMailMsg(mMailMsg);
        }

        // Only mail types 3, 4, 22, 23, 33 and 34 change privilege; any other type leaves it as it
        // was. JoinGroupMsg reads privilege to decide whether to show join notices.
        if (mMailMsg.getMsg_type() == 3) {
            privilege = 1;
        } else if (mMailMsg.getMsg_type() == 4) {
            privilege = 0;
        } else if (mMailMsg.getMsg_type() == 22) {
            privilege = 1;
        } else if (mMailMsg.getMsg_type() == 23) {
            privilege = 0;
        } else if (mMailMsg.getMsg_type() == 33) {
            privilege = 3;
        } else if (mMailMsg.getMsg_type() == 34) {
            privilege = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublicChatMsg msg) {
        LogUtil.logDebug("onEvent PublicChatMsg ");
        if (msg.mPubChatNotify != null) {
            if (null != landPlayFragment) {
                landPlayFragment.addChatMsg(msg.mPubChatNotify);
            }
            // Only bound services get the chat; before onServiceConnected or after
            // stopFloatWindowService the message goes to the fragment alone.
            if (isServiceBound)
                floatWindowService.onChatNotify(msg.mPubChatNotify);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayGiftMsg msg) {
        LogUtil.logDebug("onEvent PayGiftMsg ");
        if (msg.giftNotyInfo != null) {
            if (null != landPlayFragment) {
                // Paid gifts also update the consumption display; free gifts in the next handler
                // only add a gift message.
                landPlayFragment.updateGiftConsume(msg.giftNotyInfo);
                landPlayFragment.addGiftMsg(msg.giftNotyInfo);
            }
            if (isServiceBound)
                floatWindowService.onGiftNotify(msg.giftNotyInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FreeGiftMsg msg) {
        LogUtil.logDebug("onEvent FreeGiftMsg ");
        if (msg.giftNotyInfo != null) {
            if (null != landPlayFragment) {
                landPlayFragment.addGiftMsg(msg.giftNotyInfo);
            }
            if (isServiceBound)
                floatWindowService.onGiftNotify(msg.giftNotyInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomNumberMsg msg) {
        LogUtil.logDebug("onEvent RoomNumberMsg ");
        if (msg.groupNumNotify != null) {
            // Counts for other rooms are ignored, but updateUserCount still runs and refreshes the
            // shown value.
            if (msg.groupNumNotify.getRoomid().toStringUtf8().equals(roomId)) {
                roomNum = msg.groupNumNotify.getNumbers();
            }
        }
        updateUserCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveGroupMsg msg) {
        LogUtil.logDebug("onEvent LeaveGroupMsg ");
        if (msg.groupLeaveNotify != null) {
            // Type 3 naming this client's account uuid means this client itself was dropped, so
            // the room closes and the user list is left as is.
            if (3 == (msg.groupLeaveNotify.getType().getNumber())) {
                if (SocketUtils.getInstance().getAccountUuid().equals(msg.groupLeaveNotify.getUuid().toStringUtf8())) {
                    finishWithMessage(false, "网络不稳定，请重新进入房间");
                    return;
                }
            }
            // Removes at most the first entry with the leaving uuid; breaking right after the
            // remove also keeps the loop from continuing over a modified list.
            for (MRoomUserInfo userInfo : userList) {
                if (userInfo.getUuid().equals(msg.groupLeaveNotify.getUuid().toStringUtf8())) {
                    userList.remove(userInfo);
                    break;
                }
            }
        }
        // Decremented even when the notice is null or the user was not in the list;
        // updateUserCount clamps a negative result to 0.
        roomNum--;
        updateUserCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinGroupMsg msg) {
        LogUtil.logDebug("onEvent JoinGroupMsg ");
        // Joins that arrive before the fragment exists are dropped entirely, so they neither
        // change userList nor roomNum.
        if (landPlayFragment == null) return;
        boolean contain = false;
        if (msg.groupJoinNotify != null) {
            RoomsSvrProtos.RoomUserInfo userInfo = msg.groupJoinNotify.getInfo();
            // The floating window is told about every join, including duplicates that the check
            // below skips.
            if (isServiceBound)
                floatWindowService.showSystemMessage(false, userInfo.getNick().toStringUtf8());
            for (MRoomUserInfo userInfo1 : userList) {
                if (userInfo1.getUuid().equals(userInfo.getUuid().toStringUtf8())) {
                    contain = true;
                    break;
                }
            }
            // A uuid already in the list is treated as a duplicate: no notice, no count change.
            if (!contain) {
                MRoomUserInfo localRoomUserInfo = new MRoomUserInfo(userInfo);
                // Entries with isFeik 1 go to the end and all others to the front, so the trim
                // below drops isFeik entries first.
                if (userInfo.getIsFeik() == 1) {
                    userList.add(localRoomUserInfo);
                } else {
                    userList.add(0, localRoomUserInfo);
                }
                if (userInfo.getNick() != null) {
                    // Authority 5 always gets a notice; otherwise noble users get the join
                    // message, and other users get a notice only when privilege is at least 2 and
                    // isFeik is not 1.
                    if (msg.groupJoinNotify.getInfo().getAuthority() == 5) {
                        landPlayFragment.addNoticeMsg(true, userInfo.getNick().toStringUtf8());
                    } else {
                        if (userInfo.getIsNoble()) {
                            landPlayFragment.addJoinGroupMsg(msg);
                        } else if (privilege >= 2 && userInfo.getIsFeik() != 1) {
                            landPlayFragment.addNoticeMsg(false, userInfo.getNick().toStringUtf8());
                        }
                    }
                }
                // Keeps at most 100 users; for example with 101 entries, subList(100, 101).clear()
                // removes only the last one.
                if (userList.size() > 100) {
                    userList.subList(100, userList.size()).clear();
                }
                roomNum++;
                updateUserCount();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveLiveMsg msg) {
        LiveProtos.LeaveLiveNotify liveNotify = msg.leaveLiveNotify;
        if (liveNotify != null) {
            // Only a leave notice for this room closes the screen, through finish so the usual
            // cleanup runs.
            if (liveNotify.getRoomid().toStringUtf8().equals(roomId)) {
                ToastUtils.showToast("推流端开，您已下麦");
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KickOutLiveMsg msg) {
        PrivilegeProtos.NotifyKickOut notifyKickOut = msg.notifyKickOut;
        if (notifyKickOut != null) {
            // Only a kick aimed at this client's own account uuid closes the screen.
            if (notifyKickOut.getToUuid().toStringUtf8().equals(SocketUtils.getInstance().getAccountUuid())) {
                // Set before finish so that beforeFinish passes this text to the finish
                // page.
                finishMessage = "您被抱下麦";
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameGiftMsg msg) {
        LogUtil.logDebug("onEvent GameGiftMsg ");
        if (msg.msg != null) {
            if (null != landPlayFragment) {
                landPlayFragment.addGiftMsg(msg.msg);
            }

            // Game gifts are turned into a system notice text for the floating window instead of
            // being passed as gift data.
            if (isServiceBound) {
                FloatWindowService.FloatingMsg floatingMsg = new FloatWindowService.FloatingMsg();
                floatingMsg.setType(FloatWindowService.FloatingMsg.TYPE_NOTICE);
                floatingMsg.setNick("系统消息");
                floatingMsg.setContent(PlayMessageManager.buildGamevGiftText(msg.msg));
                floatWindowService.addMessage(floatingMsg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckyGiftMsg msg) {
        if (null != msg.msg) {
            if (null != landPlayFragment) {
                landPlayFragment.addLuckyGiftMsg(msg.msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FansLevelUpgradeMsg msg) {
        // Passes the whole event to the fragment without any null check on its contents.
        if (landPlayFragment != null) landPlayFragment.addFansLevelUpgradeMsg(msg);
    }
}
