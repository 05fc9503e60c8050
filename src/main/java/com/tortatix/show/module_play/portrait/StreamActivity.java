/*
 * Runs the broadcaster's side of a portrait live room. onCreate injects roomInfo, shows a
 * permission dialog if needed, then adds the stream and prepare fragments and a call-state
 * listener; checkPlayInfoAndStart validates with PlayManager and on success builds the control
 * panel and heartbeat and starts the push, after which startPlayback removes the prepare page and
 * fires the first server fetches. Main-thread @Subscribe handlers filter room notifications by
 * account uuid, roomId or artistId, then forward them to the panel, update shared values such as
 * roomNum and privilege, or end the room through finishWithMessage. Two Runnables on mainHandler
 * poll the audience and VIP lists until onDestroy removes them.
 */
package com.tortatix.show.module_play.portrait;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.GamevProtos;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.LiveProtos;
import com.tortatix.show.fans.http.protos.MailProtos;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.fans.http.protos.RankProtos;
import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.fans.http.protos.SubscribeProtos;
import com.tortatix.show.libcommon.bus_events.LoginEvent;
import com.tortatix.show.libcommon.bus_events.NetStateChangedEvent;
import com.tortatix.show.libcommon.bus_events.OpenNobleEvent;
import com.tortatix.show.libcommon.bus_events.ShowHeadLineEvent;
import com.tortatix.show.libcommon.bus_events.notify.BlackListMsg;
import com.tortatix.show.libcommon.bus_events.notify.BuyGuardMsg;
import com.tortatix.show.libcommon.bus_events.notify.ChangeComsumeMsg;
import com.tortatix.show.libcommon.bus_events.notify.FansLevelUpgradeMsg;
import com.tortatix.show.libcommon.bus_events.notify.FreeGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.GameGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.GuardListMsg;
import com.tortatix.show.libcommon.bus_events.notify.JoinGroupMsg;
import com.tortatix.show.libcommon.bus_events.notify.KickOutLiveMsg;
import com.tortatix.show.libcommon.bus_events.notify.LeaveGroupMsg;
import com.tortatix.show.libcommon.bus_events.notify.LeaveLiveMsg;
import com.tortatix.show.libcommon.bus_events.notify.LiveRoomMsg;
import com.tortatix.show.libcommon.bus_events.notify.LuckyGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.MMailMsg;
import com.tortatix.show.libcommon.bus_events.notify.NotifyArtistRankChangedEvent;
import com.tortatix.show.libcommon.bus_events.notify.NotifyFollowEvent;
import com.tortatix.show.libcommon.bus_events.notify.NotifyGetRedPacketEvent;
import com.tortatix.show.libcommon.bus_events.notify.NotifyPostRedPacketEvent;
import com.tortatix.show.libcommon.bus_events.notify.NotifyHeadLineEvent;
import com.tortatix.show.libcommon.bus_events.notify.NotifyPrankInviteEvent;
import com.tortatix.show.libcommon.bus_events.notify.NotifyPrankStartEvent;
import com.tortatix.show.libcommon.bus_events.notify.NotifyRankChangedMsg;
import com.tortatix.show.libcommon.bus_events.notify.OpenNobleMsg;
import com.tortatix.show.libcommon.bus_events.notify.PayGiftMsg;
import com.tortatix.show.libcommon.bus_events.notify.ProhibitEntryMsg;
import com.tortatix.show.libcommon.bus_events.notify.ProhibitSpeakMsg;
import com.tortatix.show.libcommon.bus_events.notify.PublicChatMsg;
import com.tortatix.show.libcommon.bus_events.notify.RoomCfgChangedMsg;
import com.tortatix.show.libcommon.bus_events.notify.RoomNumberMsg;
import com.tortatix.show.libcommon.bus_events.notify.UserBannedMsg;
import com.tortatix.show.libcommon.manager.AppActivityManager;
import com.tortatix.show.libcommon.manager.OnlineBeat;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.model.EnableModeBean;
import com.tortatix.show.libcommon.model.NobleUserInfoBean;
import com.tortatix.show.libcommon.model.NobleVipBean;
import com.tortatix.show.libcommon.model.PushResult;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.net.socket.SimpleSocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.net.socket.protos.CommodityProtos;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.bean.LiveRoomConfigInfo;
import com.tortatix.show.module_play.bean.MRoomUserInfo;
import com.tortatix.show.module_play.common.BaseRoomActivity;
import com.tortatix.show.module_play.common.DynamicEffectUtil;
import com.tortatix.show.module_play.manager.HeadLineManager;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.manager.ScrollFloatManger;
import com.tortatix.show.module_play.portrait.stream.fragment.ControlFragment;
import com.tortatix.show.module_play.portrait.stream.fragment.PermissionFragment;
import com.tortatix.show.module_play.portrait.stream.fragment.PrepareFragment;
import com.tortatix.show.module_play.portrait.stream.fragment.StreamFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by this ARouter path; the caller must put a RoomInfo under the "roomInfo" extra, because
 * onCreate injects it before anything else.
 */
@Route(path = "/group_play/portrait")
public class StreamActivity extends BaseRoomActivity {
    /**
     * Created in initControlFragment with a callback that ends the room on lost connection;
     * started in startPlayback, stopped in both beforeFinish and onDestroy.
     */
    public OnlineBeat onlineBeat;
    /**
     * Null until initControlFragment runs on a passed play check, which is why most handlers
     * null-check it before forwarding.
     */
    public ControlFragment controlFragment;
    /**
     * Last config seen by the RoomCfgChangedMsg handler; its mode is compared with the next
     * config's mode to choose a system notice.
     */
    public LiveRoomConfigInfo roomConfig;
    /**
     * Both dialogs are only read here, by the NetStateChangedEvent handler, which dismisses them
     * when Wi-Fi returns.
     */
    public Dialog networkDialog;
    public Dialog streamingDialog;
    public boolean isStreaming;//是否开启直播推流
    /**
     * Written only by setViewerCount, and only while controlFragment exists.
     */
    public int viewerCount = 0;
    /**
     * Replaced by each non-empty VIP list; an empty response keeps the previous one.
     */
    public List<NobleVipBean> nobleVipList = new ArrayList<>();
    /**
     * Rebuilt by updateRoomUsers from each non-empty server list, leaving out entries whose uuid
     * equals artistId.
     */
    public List<MRoomUserInfo> roomUserList = new ArrayList<>();

    /**
     * Main-looper handler that carries both polling Runnables, so every poll starts on the UI
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Filled by the injector in onCreate; checkPlayInfoAndStart copies its room id into roomId.
     */
    @Autowired(name = "roomInfo")
    public RoomInfo roomInfo;
    /**
     * Holds a reference to this activity while posted. Scheduling goes only through
     * scheduleRoomUsersRefresh, which keeps at most one copy queued.
     */
    public Runnable roomUsersRefresher = new Runnable() {
        @Override
        public void run() {
            fetchRoomUsers();
        }
    };
    /**
     * fetchNobleVipList's callback removes any queued copy before posting a new one, so at most
     * one VIP poll is pending.
     */
    public Runnable nobleVipRefresher = new Runnable() {
        @Override
        public void run() {
            fetchNobleVipList();
        }
    };

    /**
     * Returns true when the permission dialog was shown; onCreate then skips initFragments, which
     * runs instead from the dialog's dismiss callback. With permissions in place nothing is shown
     * and onCreate initializes directly.
     */
    private boolean showPermissionIfNeeded() {
        boolean needsPermission = PermissionFragment.lacksPermission(this);
        if (needsPermission) {
            PermissionFragment permissionFragment = PermissionFragment.newInstance();
            permissionFragment.show(getSupportFragmentManager(), PermissionFragment.TAG);
            permissionFragment.setOnDismissListener(new PermissionFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    initFragments();
                }
            });
        }
        return needsPermission;
    }

    /**
     * Created and registered in initFragments, so it stays null until fragment setup has run.
     */
    public PhoneListener phoneListener;
    public TelephonyManager telephonyManager;
    /**
     * Built in startPlayback around the control panel's dialog; cancelled in onPause, resumed in
     * onResume and released in beforeFinish.
     */
    public DynamicEffectUtil dynamicEffect;
    /**
     * Created in initFragments; finish checks it before stopping the push, while toggleSound,
     * switchCamera, applyBeauty, startPush and setCameraClosed call it directly and so require
     * fragment setup to have run.
     */
    public StreamFragment streamFragment;
    public PrepareFragment prepareFragment;

    /**
     * 获取大R贡献值
     */
    private void fetchPopularity() {
        // Without an artist id the income request is skipped and income keeps its old value.
        if (TextUtils.isEmpty(artistId)) {
            return;
        }
        // Writes the shared income field, so every later refresh (pay gift, guard purchase,
        // consumption change) overwrites the figure shown by setYaoliNum.
        SocketUtils.getInstance().getArtistIncome(artistId, new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    PersonalProtos.GetArtistIncomeRsp rsp = PersonalProtos.GetArtistIncomeRsp.parseFrom(response.body);
                    // Only a zero result updates income; any other result leaves the bottom
                    // figure unchanged.
                    if (rsp.getResult() == 0) {
                        income = rsp.getIncome();
                        if (controlFragment != null) {
                            controlFragment.setYaoliNum(income);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A malformed body is only logged; income keeps its previous value.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 更新主播端的房间总人数
     */
    private void refreshUserCount() {
        // Leave events decrement roomNum without a lower bound, so it is clamped here before
        // display: roomNum 0 followed by one LeaveGroupMsg gives -1, reset to 0.
        if (roomNum < 0) {
            roomNum = 0;
        }
        if (controlFragment != null) {
            controlFragment.setPeopleNum(roomNum);
        }
    }

    /**
     * 获取在线贵宾列表，非空时每隔一分钟刷新一次，否则10秒后重试
     */
    private void fetchNobleVipList() {
        LiveControlManager.getInstance().loadNobleVipList(this, roomId, requestTag, new LiveControlManager.RoomNobleVipListener() {
            @Override
            public void onNobleVipLoaded(List<NobleVipBean> list) {
                // Removing first keeps a single queued refresh even if a response arrives while
                // one is already pending.
                mainHandler.removeCallbacks(nobleVipRefresher);
                if (BGABaseAdapterUtil.isListNotEmpty(list)) {
                    // Example: a list of 3 VIPs stores the list, shows 3 and polls again in 60 s;
                    // an empty list leaves list and count untouched and retries in 10 s.
                    mainHandler.postDelayed(nobleVipRefresher, 60 * 1000);
                    nobleVipList = list;
                    setViewerCount(list.size());
                } else {
                    mainHandler.postDelayed(nobleVipRefresher, 10 * 1000);
                }
            }
        });
    }

    /**
     * 请求贵族状态
     * <p>
     * 调用网络接口判断当前登录用户是否是贵族
     * 如果是贵族则获取评论开关状态
     */
    private void fetchNobleStatus() {
        // Both callbacks return early once the activity is finishing, so no state is written while
        // it closes.
        RetrofitUtils.getInstance().getNobleUserInfo(requestTag, new OnCMDCallBack<NobleUserInfoBean>() {

            @Override
            public void onFailure(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                // A failed lookup leaves isNoble unchanged and only sets muted.
                muted = true;
                LogUtil.logError("Throwable = " + e.getMessage());
            }

            @Override
            public void onSuccess(NobleUserInfoBean bean) {
                if (isFinishing()) {
                    return;
                }
                // Only a noble user triggers fetchEnableMode; for others commentEnabled is never
                // requested and keeps its current value.
                isNoble = bean.isIsNoble();
                if (isNoble) {
                    fetchEnableMode();
                }
                muted = false;
            }
        });
    }


    /**
     * 请求背景封面
     */
    private void fetchArtistCover() {
        SocketUtils.getInstance().getArtistCoverType(artistId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if (isFinishing()) {
                    return;
                }
                try {
                    PersonalProtos.GetArtistCoverTypeRsp rsp = PersonalProtos.GetArtistCoverTypeRsp.parseFrom(response.body);
                    // Each response overwrites roomType and playUrl; roomType == 1 is passed as
                    // the boolean flag to Utils.buildImageUrl.
                    roomType = rsp.getCover();
                    playUrl = Utils.buildImageUrl(artistId, roomId, roomType == 1);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            // A timeout leaves roomType and playUrl as they were and schedules no retry.
            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * 获取评论开关状态
     */
    private void fetchEnableMode() {
        // Failure leaves commentEnabled and the switch as they are; success stores the server flag
        // and redraws through refreshCommentSwitch.
        RetrofitUtils.getInstance().getEnableMode(requestTag, new OnCMDCallBack<EnableModeBean>() {
            @Override
            public void onFailure(Throwable e) {
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void onSuccess(EnableModeBean bean) {
                if (isFinishing()) {
                    return;
                }
                commentEnabled = bean.isEnable();
                refreshCommentSwitch();
            }
        });
    }

    /**
     * 获取房间观众列表，如果不成功或为空则5秒后再次获取
     */
    private void fetchRoomUsers() {
        // Without a roomId nothing is requested and no retry is queued, so polling stops until
        // something calls this again.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        SocketUtils.getInstance().getRoomUserList(artistId, roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if (isFinishing()) {
                    return;
                }
                try {
                    RoomsSvrProtos.GetRoomUserListRsp rsp = RoomsSvrProtos.GetRoomUserListRsp.parseFrom(response.body);
                    // Every path except a non-empty zero-result list retries in 5 s through
                    // scheduleRoomUsersRefresh(true): non-zero result, empty list, parse error and
                    // timeout.
                    if (rsp.getResult() == 0) {
                        if (rsp.getUserListCount() != 0)
                            updateRoomUsers(rsp.getUserListList());
                        else
                            scheduleRoomUsersRefresh(true);
                    } else {
                        scheduleRoomUsersRefresh(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    scheduleRoomUsersRefresh(true);
                }
            }

            @Override
            public void onTimeout() {
                if (isFinishing()) {
                    return;
                }
                scheduleRoomUsersRefresh(true);
            }
        });
    }

    /**
     * 刷新观众列表，主播本人不计入列表
     */
    private void updateRoomUsers(List<RoomsSvrProtos.RoomUserInfo> list) {
        // Clears and refills the list in place before handing it to the panel.
        roomUserList.clear();
        boolean containsArtist = false;
        // Entries whose uuid differs from artistId are kept; a matching entry only sets
        // containsArtist. Example: [artist, A, B] gives roomUserList [A, B] with containsArtist
        // true.
        for (RoomsSvrProtos.RoomUserInfo info : list) {
            if (!info.getUuid().toStringUtf8().equals(artistId)) {
                roomUserList.add(new MRoomUserInfo(info));
                continue;
            }
            containsArtist = true;
        }
        // Next poll: 60 s while streaming, 5 s before streaming starts. A list holding only the
        // artist leaves roomUserList empty, skips the panel update and retries in 5 s.
        if (roomUserList.size() > 0) {
            scheduleRoomUsersRefresh(!isStreaming);
            if (controlFragment != null) {
                controlFragment.setAudiences(roomUserList, containsArtist);
            }
            return;
        }
        scheduleRoomUsersRefresh(true);
    }


    /**
     * 初始化推流及准备页Fragment
     */
    private void initFragments() {
        // Reached from onCreate or from the permission dialog's dismiss, so it runs once per path
        // that passes the permission step.
        cachePrefs = SharedPreferUtils.getInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        streamFragment = new StreamFragment();
        prepareFragment = new PrepareFragment();

        // The stream fragment is tagged with the activity's simple name, not its own; both
        // fragments share the R.id.layout container.
        transaction.add(R.id.layout, streamFragment, StreamActivity.class.getSimpleName());
        transaction.add(R.id.layout, prepareFragment, PrepareFragment.class.getSimpleName());
        // commitAllowingStateLoss lets the add go through even after state was saved, as can
        // happen when the dismiss callback fires late.
        transaction.commitAllowingStateLoss();
        //注册手机状态变化监听
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneListener = new PhoneListener();
        // Unregistered in beforeFinish and onDestroy with LISTEN_NONE.
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 退出房间
     */
    private void sendLeaveRoom() {
        // Fire-and-forget: success is only logged, errors and timeouts are ignored, and finish
        // does not wait for the reply.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        SocketUtils.getInstance().leaveRoom(roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    RoomsSvrProtos.LeaveRoomRsp rsp = RoomsSvrProtos.LeaveRoomRsp.parseFrom(response.body);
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

    /**
     * beforeFinish runs first so mic release, leave-room and heartbeat stop go out before the push
     * stops; overridePendingTransition(0, 0) then removes the exit animation.
     */
    @Override
    public void finish() {
        //添加主播下麦操作
        beforeFinish();

        // 推流页已创建时停止推流
        if (streamFragment != null) {
            stopStreamPlayback();
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 移除准备页，初始化直播控制面板并拉取直播间初始信息
     */
    @Override
    public void startPlayback() {
        // Precondition: prepareFragment and controlFragment must exist, i.e. initFragments and
        // initControlFragment have run, because neither is null-checked here.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(prepareFragment);
        transaction.commitAllowingStateLoss();
        controlFragment.initViews();

        dynamicEffect = new DynamicEffectUtil(controlFragment.getDialog());

        // Six independent requests; their callbacks fill income, audience, cover, VIP and noble
        // state in whatever order replies arrive.
        fetchPopularity();
        refreshUserCount();
        fetchRoomUsers();
        fetchArtistCover();
        fetchNobleVipList();
        fetchNobleStatus();

        if (onlineBeat != null) {
            onlineBeat.startBeat();
        }
        // From here the audience poll slows to 60 s and network changes show dialogs instead of
        // restarting playback.
        isStreaming = true;
        HeadLineManager.getInstance().showNextNotify(true);
    }

    /**
     * Room init checks privilege with false; the LoginEvent handler repeats the check with true.
     */
    public void afterInitRoom() {
        checkPrivilege(false);
    }

    /**
     * Called after every change to commentEnabled and after a failed or refused toggle, so the
     * switch is always redrawn from the stored flag.
     */
    public void refreshCommentSwitch() {
        if (controlFragment != null) {
            // On only when comments are enabled globally and commentEnabled is set.
            controlFragment.setNobleBarrageOn(AppActivityManager.TYPE.LIVE_COMMENT.isOn && commentEnabled);
        }
    }

    /**
     * Called from onCheckPassed before startPush; creates the heartbeat without starting it and
     * adds the panel by tag only, with no container view.
     */
    public void initControlFragment() {
        // The lambda runs when OnlineBeat reports the server connection lost and ends the room
        // with a retry message.
        onlineBeat = new OnlineBeat(this, roomId, () -> {
            finishWithMessage(false, "网络不稳定，请重新进入房间");
            LogUtil.logError("与服务器网络断开");
        });

        controlFragment = ControlFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(controlFragment, ControlFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }


    /**
     * 控制推流声音开关
     */
    public boolean toggleSound() {
        // Every call toggles mute and returns the result.
        return streamFragment.toggleMute();
    }

    /**
     * Asks the panel to show its end-of-live state; a no-op before initControlFragment.
     */
    public void refreshControlFragment() {
        if (controlFragment != null) {
            controlFragment.endLive();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so roomInfo is set before any later step reads it.
        ARouter.getInstance().inject(this);

        StatusBarUtils.setStatusBarTransparent(this, true);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream);

        // When the permission dialog is shown, fragment setup waits for its dismiss callback.
        if (showPermissionIfNeeded()) {
            return;
        }

        initFragments();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 1001 are passed to the panel when it exists; super is called for
        // every code.
        if (requestCode == 1) {
            if (controlFragment != null) {
                controlFragment.onActivityResult(requestCode, resultCode, data);
            }

        } else if (requestCode == 1001) {
            if (controlFragment != null)
                controlFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Removes both polling Runnables and the singleton HeadLineManager's tick so none runs
        // after destruction; listener unregister and heartbeat stop repeat beforeFinish so they
        // also happen when the activity is destroyed without finish.
        mainHandler.removeCallbacks(roomUsersRefresher);
        mainHandler.removeCallbacks(nobleVipRefresher);
        HeadLineManager.getInstance().handler.removeCallbacks(HeadLineManager.getInstance().tickRunnable);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (null != onlineBeat) {
            onlineBeat.stopBeat();
        }
        super.onDestroy();
    }

    /**
     * 当黑名单播送过来时直接Finish
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlackListMsg msg) {
        PrivilegeProtos.NotifyBlack notifyBlack = msg.notifyBlack;
        if (null == notifyBlack) {
            return;
        }
        //判断黑名单与当前人是否一致
        if (!SocketUtils.getInstance().getAccountUuid().equals(notifyBlack.getToUuid().toStringUtf8())) {
            return;
        }
        //判断是否是本房间
        if (null != roomId && roomId.equals(notifyBlack.getRoomid().toStringUtf8())) {
            finishWithMessage(false, getString(R.string.black_list_text));
        }
    }

    /**
     * 直播间消息交给控制面板处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLiveRoomMsg(LiveRoomMsg msg) {
        if (msg == null || msg.msg == null) {
            return;
        }
        if (controlFragment != null) {
            controlFragment.onLiveRoomMessage(msg);
        }
    }

    /**
     * 显示开通贵族的飘屏消息，高等级或本房间的消息才显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNobleEvent(OpenNobleMsg openNoble) {
        if (openNoble.msg == null) {
            return;
        }
        // High-level openings show in every room; others only when their room id equals roomId.
        if (openNoble.msg.getHighLevel() || roomId.equals(openNoble.msg.getRoomid())) {
            View view = ScrollFloatManger.getInstance().createOpenNobleView(this, openNoble.msg);
            if (controlFragment != null) {
                controlFragment.addFloatView(view);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Effects are cancelled while paused and resumed on return; both are skipped until
        // startPlayback has built dynamicEffect.
        if (dynamicEffect != null) {
            dynamicEffect.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dynamicEffect != null) {
            dynamicEffect.resume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoNew(PushResult result) {
        // A type 1 push result naming a different room ends this one with a room-changed notice.
        if (result.getType() == 1 && !result.toshow.getRoomid().equals(roomId)) {
            finishWithMessage(true, "房间已经更换");
        }
    }

    /**
     * finish guards this with a streamFragment null check.
     */
    public void stopStreamPlayback() {
        streamFragment.stopPush();
    }

    public void switchCamera() {
        streamFragment.switchCamera();
    }

    /**
     * Ends the room and logs that the CDN push failed.
     */
    public void onPushFailed() {
        finishWithMessage(false, "推流失败");
        LogUtil.logError("推流CDN网络失败");
    }

    /**
     * 开通贵族后更新贵族状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openNobleEvent(OpenNobleEvent event) {
        // Sets isNoble without fetching the comment mode, so commentEnabled keeps its current
        // value.
        if (event != null) {
            isNoble = true;
        }
    }

    /**
     * Non-noble users get a prompt whose buttons do nothing, and the switch is redrawn from the
     * unchanged flag. Nobles request the inverse of commentEnabled; the local flag flips only on
     * success, so with commentEnabled true a successful request makes it false and the switch
     * shows off, while a failure redraws the old state.
     */
    public void toggleCommentEnabled() {
        if (!isNoble) {
            CustomDialogUtil.showMessageDialog(this, "还不是贵族哦，开通试试？", "开通", "取消", new CustomDialogUtil.OnDialogBtnsListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
            refreshCommentSwitch();
            return;
        }
        RetrofitUtils.getInstance().setCommentEnabled(!commentEnabled, requestTag, new OnCMDCallBack<String>() {
            @Override
            public void onFailure(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                refreshCommentSwitch();
            }

            @Override
            public void onSuccess(String o) {
                if (isFinishing()) {
                    return;
                }
                commentEnabled = !commentEnabled;
                refreshCommentSwitch();
            }
        });
    }

    /**
     * preferredUrl is the best stream URI and fallbackUrl the plain one from onCheckPassed. Start
     * records startTime and sets finishWithResult true; failure sets it false and shows the
     * message without ending the room.
     */
    private void startPush(String preferredUrl, String fallbackUrl) {
        streamFragment.startPush(preferredUrl, fallbackUrl, new StreamFragment.PlayPushListener() {
            @Override
            public void onPushStarted() {
                StreamActivity.this.finishWithResult = true;
                StreamActivity.this.startTime = System.currentTimeMillis();
                ToastUtils.show("推流成功！");
            }

            @Override
            public void onPushFailed(String message) {
                StreamActivity.this.finishWithResult = false;
                ToastUtils.show(message);
            }
        });
    }

    public void applyBeauty(int type, int white, int grind, int ruddy) {
        streamFragment.applyBeauty(type, white, grind, ruddy);
    }

    /**
     * Keeps the push and the prepare page's camera toggle in step: closed true switches the push
     * to audio only and selects the toggle.
     */
    public void setCameraClosed(boolean closed) {
        streamFragment.setPureAudio(closed);
        prepareFragment.setCloseCameraSelected(closed);
    }

    /**
     * Teardown run by finish: tells the panel live has stopped, unregisters the call listener,
     * takes the host off mic, sends leave-room, stops the heartbeat and releases effects; pieces
     * not yet created are skipped by null checks.
     */
    @Override
    public void beforeFinish() {

        if (controlFragment != null) {
            controlFragment.onLiveStopped();
        }
        if (telephonyManager != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        //添加主播主动断开时，下麦操作
        PlayManager.getInstance().kickDownIfOnMic();
        sendLeaveRoom();

        if (null != onlineBeat) {
            onlineBeat.stopBeat();
        }
        if (dynamicEffect != null) {
            dynamicEffect.release();
        }
    }

    public void scheduleRoomUsersRefresh(boolean soon) {
        // Keeps one pending refresh: 5 s when soon is true, otherwise 60 s.
        mainHandler.removeCallbacks(roomUsersRefresher);
        mainHandler.postDelayed(roomUsersRefresher, soon ? 5000 : 60000);
    }

    /**
     * 设置主播端在线贵宾数量
     *
     * @param number VIP人数
     */
    private void setViewerCount(int number) {
        // Without the panel both the field and the display stay unchanged.
        if (controlFragment != null) {
            viewerCount = number;
            controlFragment.setVipNum(number);
        }
    }

    /**
     * roomId is copied from roomInfo before the check, so room-scoped handlers can match it; each
     * PlayManager stage toggles the loading indicator and is passed on to the optional callback.
     */
    public void checkPlayInfoAndStart(PlayManager.PlayInfoCheckListener callback) {
        roomId = roomInfo.getRoomId();
        PlayManager.getInstance().startLive(this, roomInfo, new PlayManager.PlayInfoCheckListener() {
            @Override
            public void onCheckFailed(String msg) {
                hideLoading();
                ToastUtils.show(msg);
                if (callback != null) {
                    callback.onCheckFailed(msg);
                }
            }

            @Override
            public void onCheckStart() {
                showLoading();
                if (callback != null) {
                    callback.onCheckStart();
                }
            }

            @Override
            public void onChecking() {
                hideLoading();
                if (callback != null) {
                    callback.onChecking();
                }
            }

            // On a pass the panel and heartbeat are built before the push starts; startPlayback,
            // which needs both, is not called here.
            @Override
            public void onCheckPassed(String anchorUid, String bestStreamUri, String streamUri, String rtmpUri) {
                initControlFragment();
                startPush(bestStreamUri, streamUri);
                if (callback != null) {
                    callback.onCheckPassed(anchorUid, bestStreamUri, streamUri, rtmpUri);
                }
                hideLoading();
            }
        });
    }

    /**
     * 接收到踢人房间信息时,该主播已被禁止进入房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProhibitEntryMsg msg) {
        PrivilegeProtos.NotifyProhibitEntry notifyProhibitEntry = msg.notifyProhibitEntry;
        if (null == notifyProhibitEntry) {
            return;
        }
        //判断是否是当前用户
        if (!SocketUtils.getInstance().getAccountUuid().equals(notifyProhibitEntry.getToUuid().toStringUtf8())) {
            return;
        }
        //判断主播登录的房间是否跟禁止进入的当前房间是同一个房间
        if (null == roomId || !roomId.equals(notifyProhibitEntry.getRoomid()
                .toStringUtf8())) {
            return;
        }
        //是禁止进入则退出直播间
        if (notifyProhibitEntry.getFlag() != 1) {
            return;
        }
        finishWithMessage(false, getString(R.string.no_authority_enter));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeComsumeMsg changeComsumeMsg) {
        // Any consumption change re-reads income from the server instead of adjusting it locally.
        fetchPopularity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyGuardMsg msgBuyGuard) {
        //刷新下底部的人民币数量
        fetchPopularity();
        CommodityProtos.GuardNotiy guardNotiy = msgBuyGuard.guardNotiy;
        if (null != guardNotiy) {
            MRoomUserInfo roomUser = new MRoomUserInfo();
            roomUser.setUuid(guardNotiy.getUuid().toStringUtf8());
            roomUser.setNick(guardNotiy.getUserNick().toStringUtf8());
            roomUser.setVipId(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuardListMsg guardListMsg) {
        CommodityProtos.GuardListInfoToartist guardListInfoToartist = guardListMsg.guardListInfoToartist;
        if (null != guardListInfoToartist) {
            MRoomUserInfo roomUser = new MRoomUserInfo();
            roomUser.setUuid(guardListInfoToartist.getUuid().toStringUtf8());
            roomUser.setNick(guardListInfoToartist.getNick().toStringUtf8());
            roomUser.setVipId(1);
        }
    }

    /**
     * 有其他的用户进入该房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinGroupMsg msg) {
        // Ignored before the panel exists, so joins do not count toward roomNum until
        // initControlFragment has run.
        if (controlFragment == null) {
            return;
        }
        RoomsSvrProtos.RoomJoinNotify groupJoinNotify = msg.groupJoinNotify;
        if (null != groupJoinNotify) {
            RoomsSvrProtos.RoomUserInfo info = groupJoinNotify.getInfo();
            // A uuid already in userList is dropped entirely: no list change, no message, no count
            // increment.
            boolean bFind = false;
            for (MRoomUserInfo roomUserInfo : userList) {
                if (roomUserInfo.getUuid().equals(info.getUuid().toStringUtf8())) {
                    bFind = true;
                    break;
                }
            }
            if (bFind) {
                return;
            }
            MRoomUserInfo mRoomUserInfo = new MRoomUserInfo(info);
            // Entries with getIsFeik() == 1 are appended; all others are inserted at the front.
            if (info.getIsFeik() == 1) {
                userList.add(mRoomUserInfo);
            } else {
                userList.add(0, mRoomUserInfo);
            }
            if (info.getNick() != null) {
                // Authority 5 gets the first message style and skips the noble and effect
                // handling; otherwise nobles go to onJoinGroup, and others are announced only when
                // privilege >= 2 and getIsFeik() is not 1.
                if (groupJoinNotify.getInfo().getAuthority() == 5) {
                    controlFragment.showPlayMessage(true, info.getNick().toStringUtf8());
                } else {
                    if (info.getIsNoble()) {
                        controlFragment.onJoinGroup(msg);
                    } else if (privilege >= 2 && info.getIsFeik() != 1) {
                        controlFragment.showPlayMessage(false, info.getNick().toStringUtf8());
                    }
                    if (dynamicEffect != null) {
                        dynamicEffect.onUserInfoUpdate(info);
                    }
                }
            }
            // Caps userList at 100 by cutting the tail: 101 entries lose the last one, where
            // appended getIsFeik() == 1 entries sit.
            if (userList.size() > 100) {
                userList.subList(100, userList.size()).clear();
            }
            // The count grows once per new uuid, even after the list was trimmed.
            roomNum += 1;
            refreshUserCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveGroupMsg msg) {
        RoomsSvrProtos.RoomLeaveNotify groupLeaveNotify = msg.groupLeaveNotify;
        if (null != groupLeaveNotify) {
            if (3 == groupLeaveNotify.getType().getNumber()
                    && SocketUtils.getInstance().getAccountUuid().equals(groupLeaveNotify.getUuid().toStringUtf8())) {
                // 因为网络断开原因被踢除房间
                finishWithMessage(false, "网络不稳定，请重新进入房间");
                return;
            }
            // Breaking right after remove keeps the for-each iterator from throwing
            // ConcurrentModificationException.
            for (MRoomUserInfo roomUserInfo : userList) {
                if (roomUserInfo.getUuid().equals(groupLeaveNotify.getUuid().toStringUtf8())) {
                    userList.remove(roomUserInfo);
                    break;
                }
            }
        }
        // roomNum drops by one for every event, including a null notify or an unknown uuid;
        // refreshUserCount clamps the result at zero.
        roomNum -= 1;
        refreshUserCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyRankChangedMsg message) {
        RankProtos.NotifyRankListInfo msg = message.msg;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FreeGiftMsg message) {
        GiftProtos.NotifyFreeGift giftInfo = message.giftNotyInfo;
        if (giftInfo != null) {
            if (controlFragment != null) {
                controlFragment.onFreeGiftNotify(giftInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyFollowEvent event) {
        SubscribeProtos.FollowNotify msg = event.msg;
        if (msg != null) {
            if (controlFragment != null) {
                controlFragment.onFollowNotify(msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayGiftMsg message) {
        GiftProtos.GiftNotyInfo giftInfo = message.giftNotyInfo;
        if (giftInfo != null) {
            if (controlFragment != null) {
                // The panel always gets the gift; the effect layer only when the recipient is this
                // artist.
                controlFragment.onGiftNotify(giftInfo);
                // 礼物动效层
                if (dynamicEffect != null && artistId.equals(giftInfo.getToUuid().toStringUtf8())) {
                    // Integer.valueOf throws NumberFormatException if the gift id string is not
                    // numeric.
                    dynamicEffect.onGiftInfo(new DynamicEffectUtil.GiftInfo(Integer.valueOf(giftInfo.getGiftId().toStringUtf8()), giftInfo.getConsume()));
                }
            }
        }
        // Income is refreshed for every PayGiftMsg, even one without gift info.
        fetchPopularity();
    }

    /**
     * 禁言和解除禁言
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProhibitSpeakMsg msg) {
        PrivilegeProtos.NotifyProhibitSpeak notifyProhibitSpeak = msg.notifyProhibitSpeak;
        if (null == notifyProhibitSpeak) {
            return;
        }
        //判断是否是当前用户
        if (!SocketUtils.getInstance().getAccountUuid().equals(notifyProhibitSpeak.getToUuid().toStringUtf8())) {
            return;
        }
        // flag 0 allows speaking; any other value mutes, and the notice text follows speakAllowed.
        speakAllowed = notifyProhibitSpeak.getFlag() == 0 ? true : false;
        String msgInfo = speakAllowed ? "您已被管理员解除禁言" : "您已被管理员禁言";
        if (controlFragment != null) {
            controlFragment.addSystemMessage(msgInfo);
        }
    }

    /**
     * 用户封禁和解除封禁
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserBannedMsg msg) {
        PrivilegeProtos.UserBannedNotify notifyUserBanned = msg.notifyUserBanned;
        if (null == notifyUserBanned) {
            return;
        }
        //判断是否是当前用户
        if (!SocketUtils.getInstance().getAccountUuid().equals(notifyUserBanned.getUuid().toStringUtf8())) {
            return;
        }
        // status 0 sets canWatch true, any other value false; the notice text is chosen from
        // canWatch.
        canWatch = notifyUserBanned.getStatus() == 0 ? true : false;
        String msgInfo = canWatch ? "您已被管理员解除禁言" : "您已被管理员禁言";
        if (controlFragment != null) {
            controlFragment.addSystemMessage(msgInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublicChatMsg message) {
        ChatProtos.PublicChatNotify chatInfo = message.mPubChatNotify;
        if (chatInfo != null) {
            if (controlFragment != null) {
                controlFragment.onPublicChat(chatInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MailProtos.MailMsgNotify msg) {
        if (msg != null) {
            // The mail goes to the panel first; then msg_type sets privilege: 3 and 22 give 1, 4,
            // 23 and 34 give 0, 33 gives 3, other types leave it unchanged. The JoinGroupMsg
            // handler reads privilege for its announcement threshold.
            MMailMsg rvMailInfo = new MMailMsg(msg);
            if (controlFragment != null) {
                controlFragment.onMailMsg(rvMailInfo);
            }

            if (rvMailInfo.getMsg_type() == 3) {
                privilege = 1;
            } else if (rvMailInfo.getMsg_type() == 4) {
                privilege = 0;
            } else if (rvMailInfo.getMsg_type() == 22) {
                privilege = 1;
            } else if (rvMailInfo.getMsg_type() == 23) {
                privilege = 0;
            } else if (rvMailInfo.getMsg_type() == 33) {
                privilege = 3;
            } else if (rvMailInfo.getMsg_type() == 34) {
                privilege = 0;
            }
        }
    }

    /**
     * 房间配置 开关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomCfgChangedMsg msg) {
        if (msg.roomCfg != null) {
            // prevMode -1 means no earlier config, so the first config always counts as a mode
            // change; a first mode of 0 still adds no notice, since prevMode is neither 1 nor 2.
            int prevMode = -1;
            if (roomConfig != null) {
                prevMode = roomConfig.getMode();
            }
            roomConfig = new LiveRoomConfigInfo(
                    msg.roomCfg.getCanSpeakSec(),
                    msg.roomCfg.getNoSpeak(),
                    msg.roomCfg.getSpeakLimit(),
                    msg.roomCfg.getSpeakSpeed(),
                    msg.roomCfg.getWidthHigth(),
                    msg.roomCfg.getRoomid().toStringUtf8());
            // Example: mode 1 to 0 adds the lift notice, 2 to 0 the guest-lift notice, 0 to 1 the
            // mute notice; modes outside 0 to 2 leave notice null and nothing is added.
            if (prevMode != roomConfig.getMode()) {
                String notice = null;
                switch (roomConfig.getMode()) {
                    case 0: {
                        if (prevMode == 1) {
                            notice = "该直播间已被管理员解除禁言";
                        } else if (prevMode == 2) {
                            notice = "该直播间解除游客禁言";
                        }
                        break;
                    }
                    case 1: {
                        notice = "该直播间已被管理员禁言";
                        break;
                    }
                    case 2: {
                        notice = "该直播间执行游客禁言";
                        break;
                    }
                }
                if (!TextUtils.isEmpty(notice) && controlFragment != null) {
                    controlFragment.addSystemMessage(notice);
                }
            }
            // The panel gets the new config whether or not the mode changed.
            if (controlFragment != null) {
                controlFragment.setRoomConfig(roomConfig);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomNumberMsg msg) {
        RoomsSvrProtos.RoomNumNotify groupNumNotify = msg.groupNumNotify;
        // Only counts for this room overwrite roomNum; the display refreshes either way.
        if (groupNumNotify != null && groupNumNotify.getRoomid().toStringUtf8().equals(roomId)) {
            roomNum = groupNumNotify.getNumbers();
        }
        refreshUserCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent msg) {
        checkPrivilege(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetStateChangedEvent netEvent) {
        // On Wi-Fi while streaming the streaming dialog closes; before streaming, a visible
        // network dialog closes and playback starts. On mobile only the streaming case prompts;
        // other network types do nothing.
        if (netEvent.isWifi()) {
            if (isStreaming) {
                if (streamingDialog != null) {
                    streamingDialog.dismiss();
                }
            } else {
                if (null != networkDialog && networkDialog.isShowing()) {
                    networkDialog.dismiss();
                    startPlayback();
                }
            }
        } else if (netEvent.isMobile()) {
            if (isStreaming) {
                showReplayConfirmDialog("非wifi网络将会产生流量费用，\n可在设置中修改自动播放开关。", "继续直播", "退出");
            }
        }
    }

    /**
     * 主播被抱下麦，finish当前Activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KickOutLiveMsg message) {
        PrivilegeProtos.NotifyKickOut notifyKickOut = message.notifyKickOut;
        if (null == notifyKickOut) {
            return;
        }
        // Matched on artistId rather than the account uuid.
        if (!notifyKickOut.getToUuid().toStringUtf8().equals(artistId)) {
            return;
        }
        finishWithMessage(true, "您被抱下麦");
    }

    /**
     * 主播离麦,finish当前Activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveLiveMsg msg) {
        //当前人离麦了，
        LiveProtos.LeaveLiveNotify leaveLiveNotify = msg.leaveLiveNotify;
        if (null == leaveLiveNotify) {
            return;
        }
        //判断下请求离麦Socket房间id是否一致
        if (!leaveLiveNotify.getRoomid().toStringUtf8().equals(roomId)) {
            return;
        }
        //finish当前活动
        finishWithMessage(true, "已下麦");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameGiftMsg msg) {
        GamevProtos.GamevGiftMsg mMsg = msg.msg;
        if (null != mMsg) {
            if (controlFragment != null) {
                controlFragment.onGamevGift(mMsg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyPostRedPacketEvent event) {
        RedPacketProtos.RedPacketItem msg = event.msg;
        if (msg != null) {
            if (controlFragment != null) {
                controlFragment.onRedPacket(msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyGetRedPacketEvent event) {
        RedPacketProtos.RedPacketGetNotify msg = event.msg;
        if (msg != null) {
            if (controlFragment != null) {
                controlFragment.onRedPacketGet(msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyArtistRankChangedEvent event) {
        RedPacketProtos.ArtistRankNotify msg = event.msg;
        if (msg != null) {
            if (controlFragment != null) {
                // The panel is given rank + 1, so a notify rank of 0 is shown as 1.
                controlFragment.setRankingText(msg.getRank() + 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyPrankInviteEvent event) {
        RedPacketProtos.PrankInviteNotify msg = event.msg;
        if (msg != null) {
            if (controlFragment != null) {
                controlFragment.onPrankInvite(msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyPrankStartEvent event) {
        RedPacketProtos.PrankStartNotify msg = event.msg;
        if (msg != null) {
            if (controlFragment != null) {
                controlFragment.onPrankStart(msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyHeadLineEvent event) {
        if (event.msg != null) {
            // Headlines are only queued on HeadLineManager's pendingQueue here, not shown
            // directly.
            HeadLineManager.getInstance().pendingQueue.offer(event.msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowHeadLineEvent event) {
        if (event != null) {
            if (controlFragment != null) {
                controlFragment.onHeadLine(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckyGiftMsg luckyGiftMsg) {
        GiftProtos.LuckyGiftNotify msg = luckyGiftMsg.msg;
        if (msg != null) {
            if (controlFragment != null) {
                controlFragment.onLuckyGift(msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FansLevelUpgradeMsg fansLevelUpgradeMsg) {
        if (controlFragment != null) {
            controlFragment.onFansLevelUpgrade(fansLevelUpgradeMsg);
        }
    }

    /**
     * Mutes the push while a call rings and unmutes on idle, but only when this listener did the
     * muting. Example: audio on and ring volume 3 mute it and set pausedForCall; idle then
     * unmutes. Ring volume 0 mutes nothing, so idle leaves audio as it is.
     */
    public class PhoneListener extends PhoneStateListener {
        public boolean ringing = false;
        public boolean pausedForCall = false;

        private PhoneListener() {
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                // Answering changes nothing; a mute from ringing stays until the line is idle.
                case TelephonyManager.CALL_STATE_OFFHOOK:// 接通

                    break;
                case TelephonyManager.CALL_STATE_RINGING:// 来电
                    ringing = true;
                    if (streamFragment != null && streamFragment.isAudioEnabled()) {
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                        if (ringVolume > 0) {
                            streamFragment.toggleMute();
                            pausedForCall = true;
                        }
                        LogUtil.logError("音量：" + ringVolume);
                    }
                    LogUtil.logError("来电话");
                    break;
                case TelephonyManager.CALL_STATE_IDLE: // 空闲
                    if (ringing) {
                        // Unmutes only if audio is still off and this listener muted it, so audio
                        // the user turned back on during the call is not toggled off again.
                        if (streamFragment != null && !streamFragment.isAudioEnabled() && pausedForCall) {
                            streamFragment.toggleMute();
                            pausedForCall = false;
                        }
                        ringing = false;
                        LogUtil.logError("挂电话");
                    }
                    break;
            }
        }
    }
}
