/*
 * Base screen for watching a live room. checkPrivilege asks the socket server for the user's
 * rights, stores the speak and watch flags, then calls enterRoom, which fetches room data, builds
 * playUrl and the member list, and runs the mobile-data check before the subclass's startPlayback.
 * Each failure goes through finishWithMessage, which posts a VideoEndEvent and either opens
 * FinishActivity at once or shows a confirm dialog first. The "auto_play_mobile_net" preference is
 * set to true after one confirmation, and from then on both play and replay skip the data warning.
 */
package com.tortatix.show.module_play.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.deprecated.BaseActivity;
import com.tortatix.show.libcommon.bus_events.LoginOtherEvent;
import com.tortatix.show.libcommon.bus_events.VideoEndEvent;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.NetworkUtil;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.module_play.bean.MRoomUserInfo;
import com.tortatix.show.module_play.manager.PlayMessageManager;
import com.tortatix.show.module_play.portrait.stream.FinishActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRoomActivity extends BaseActivity {

    public boolean muted;
    public Dialog playDialog;
    public Dialog replayDialog;
    public SharedPreferUtils prefs;
    /**
     * When true, errors open FinishActivity and close at once; when false, a confirm dialog must
     * be dismissed first.
     */
    public boolean finishWithResult;
    public SharedPreferUtils cachePrefs;
    /**
     * Rebuilt from the enter-room response only on a first entry; a refresh leaves the previous
     * list in place.
     */
    public List<MRoomUserInfo> userList = new ArrayList<>();
    public int roomNum;
    /**
     * Set to true only when privilegeStatus is 0, for example status 1 still enters the room but
     * with canWatch false.
     */
    public boolean canWatch = true;
    public int privilege;
    public int privilegeStatus;  //权限状态
    public boolean speakAllowed = true; // 是否允许发言
    public String artistId;                  //主播id
    public String artistNickname;               //主播昵称
    public String playUrl;
    public boolean commentEnabled = false;
    /**
     * A value of 1 passes true as the third argument when playUrl is built, so it must be set
     * before the room is entered.
     */
    public int roomType;
    public int income;
    public boolean isNoble;
    public int liveIncome;
    public String roomId;
    /**
     * Start time in milliseconds for the elapsed time shown on the finish page, for example
     * 1,000,000 and a current time of 1,125,500 give 125 seconds. If it is left at 0, the reported
     * time is the whole epoch.
     */
    public long startTime;

    /**
     * Static entry to the private fetchRoomInfo, so the privilege callback can continue into room
     * entry.
     */
    public static void enterRoom(BaseRoomActivity activity, boolean refresh){
        activity.fetchRoomInfo(refresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, before any play or replay dialog reads the auto-play flag.
        prefs = SharedPreferUtils.getInstance();
        // 礼物配置：礼物名称、图标，聊天与礼物栏显示用
        GiftUtils.loadGifts(this, null);
    }

    @Override
    public void onDestroy() {
        // Dismisses any dialog still showing before the window goes away, since Android reports a
        // leaked window otherwise.
        if (playDialog != null && playDialog.isShowing()) {
            playDialog.dismiss();
        }
        if (replayDialog != null && replayDialog.isShowing()) {
            replayDialog.dismiss();
        }
        super.onDestroy();
    }

    public static void checkMobileData(BaseRoomActivity activity){
        activity.showMobileDataWarning();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOtherEvent event){
        // Closes the room on the main thread when the account logs in elsewhere, and the check
        // avoids finishing twice.
        if(!isFinishing()) {
            finish();
        }
    }

    private void showMobileDataWarning() {
        // On mobile data, the warning goes through showPlayConfirmDialog, which skips the prompt
        // once the user has confirmed before.
        if (NetworkUtil.isMobileNetwork(getApplicationContext())) {
            showPlayConfirmDialog("非wifi网络将会产生流量费用，\n可在设置中修改自动播放开关。", "继续直播", "退出");
        } else {
            startPlayback();
        }
    }

    public abstract void startPlayback();

    /**
     * 连接服务器，检查权限
     */
    public void checkPrivilege(final boolean userRefreshPage){
        SocketUtils.getInstance().getUserPrivilege(SocketUtils.getInstance().getUuid(), roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                // The reply can arrive after the user has left, so a finishing screen ignores it.
                if(isFinishing()){
                    return;
                }
                try {
                    PrivilegeProtos.GetUserPrivilegeRsp privilegeRsp = PrivilegeProtos.GetUserPrivilegeRsp.parseFrom(response.body);
                    if(privilegeRsp.getResult() == PrivilegeProtos.RESULT_TYPE.SUCCESS){
                        PrivilegeProtos.PrivilegeInfo info = privilegeRsp.getInfo();
                        int entry = info.getEntry();
                        int speak = info.getSpeak();
                        privilegeStatus = info.getStatus();
                        if(entry == 1 || privilegeStatus == 2){
                            finishWithMessage(false, "您没有权限进入直播间");
                            return;
                        }
                        speakAllowed = speak == 0;
                        canWatch = privilegeStatus == 0;
                        privilege = info.getPrivilege();
                        enterRoom(BaseRoomActivity.this, userRefreshPage);
                    }else {
                        finishWithMessage(false, "进入房间失败");
                    }
                } catch (Exception e) {
                    finishWithMessage(false, "进入房间失败~请重试");
                }
            }

            @Override
            public void onTimeout() {
                if(isFinishing()){
                    return;
                }
                finishWithMessage(false, "网络不给力~请重试");
            }
        });

    }

    /**
     * Stream status 1 or 2 counts as live, and any other value closes the room. On a refresh, the
     * member list and the mobile-data check are skipped, so playback is not started again.
     */
    private void fetchRoomInfo(final boolean userRefreshPage){
        SocketUtils.getInstance().enterRoom(roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if(isFinishing()){
                    return;
                }

                try {
                    RoomsSvrProtos.EnterRoomRsp enterRoomRsp = RoomsSvrProtos.EnterRoomRsp.parseFrom(response.body);
                    // Stores the full response in the shared message manager before the local
                    // fields are read from it.
                    PlayMessageManager.getInstance().setEnterRoomInfo(enterRoomRsp);
                    artistId = enterRoomRsp.getArtistid().toStringUtf8();
                    artistNickname = enterRoomRsp.getArtistNickname().toStringUtf8();
                    roomNum = enterRoomRsp.getRoomNum();
                    playUrl = Utils.buildImageUrl(artistId,roomId,roomType == 1);

                    LogUtil.logInfo("enterRoom status :: " + enterRoomRsp.getStreamStatus());
                    int status = enterRoomRsp.getStreamStatus();
                    if (status == 1 || status == 2) {
                        if(!userRefreshPage){
                            userList.clear();
                            List<RoomsSvrProtos.RoomUserInfo> userInfoList = enterRoomRsp.getUserListList();
                            for(RoomsSvrProtos.RoomUserInfo userInfo: userInfoList){
                                userList.add(new MRoomUserInfo(userInfo));
                            }
                            // On Wi-Fi this goes straight to startPlayback.
                            checkMobileData(BaseRoomActivity.this);
                        }
                    } else{
                        finishWithMessage(false, "没有直播");
                        LogUtil.logError("enter room，没有直播");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finishWithMessage(false, "网络不给力~请重试");
                    LogUtil.logError("enter room，异常");
                }
            }

            @Override
            public void onTimeout() {
                if(isFinishing()){
                    return;
                }
                finishWithMessage(false, "网络不给力~请重试");
                LogUtil.logError("enter room，timeout");
            }
        });

    }

    public abstract void beforeFinish();

    /**
     * 弹窗提示后退出
     */
    public void showExitDialogById(int message){
        showExitDialog(getString(message));
    }

    /**
     * The video-end event is posted before the dialog appears, so listeners learn about the end
     * even while the dialog is still waiting for the user.
     */
    public void showExitDialog(final String message){
        if(isFinishing()){
            return;
        }
        // Both exit paths post the video-end event before closing; finish() runs the teardown
        // (beforeFinish) once.
        postVideoEndEvent();
        CustomDialogUtil.showConfirmDialog(BaseRoomActivity.this, message, () -> {
            BaseRoomActivity.this.finish();
            overridePendingTransition(0, R.anim.fade_out);
        });
    }

    /**
     * 各种错误退出页面
     */
    public void finishWithMessage(boolean isFirst, final String message){
        if(isFinishing()){
            return;
        }
        postVideoEndEvent();
        if(finishWithResult){
            openFinishPage(isFirst, message);
            finish();
            overridePendingTransition(0, R.anim.fade_out);
        }else {
            CustomDialogUtil.showConfirmDialog(this, message, () -> {
                finish();
                overridePendingTransition(0, R.anim.fade_out);
            });
        }
    }

    public void openFinishPage(boolean isFirst, String message){
        if(!finishWithResult){
            return;
        }
        // Elapsed whole seconds since startTime, rounded down by integer division.
        int time = (int) ((System.currentTimeMillis() - startTime)/1000);
        FinishActivity.launch(this, message, isFirst, time, roomNum, liveIncome);
    }

    public void showPlayConfirmDialog(String msg, String leftBtn, String rightBtn) {
        // The key is shared with the replay dialog, so confirming either one sets it to true and
        // both prompts are skipped from then on.
        boolean auto = prefs.getBoolean("auto_play_mobile_net", false);
        if (auto) {
            startPlayback();
        } else {
            playDialog = CustomDialogUtil.showMessageDialog(this, msg, leftBtn, rightBtn, new CustomDialogUtil.OnDialogBtnsListener() {
                @Override
                public void onConfirm() {
                    startPlayback();
                    prefs.putBoolean("auto_play_mobile_net", true);
                }

                @Override
                public void onCancel() {
                    // Cancelling closes the screen directly, without posting a VideoEndEvent.
                    BaseRoomActivity.this.finish();
                }
            });
        }
    }

    /**
     * Same flow as the play dialog, except that it calls the onPlaybackAllowed hook instead of
     * startPlayback.
     */
    public void showReplayConfirmDialog(String msg, String leftBtn, String rightBtn) {
        boolean auto = prefs.getBoolean("auto_play_mobile_net", false);
        if (auto) {
            this.onPlaybackAllowed();
        } else {
            replayDialog = CustomDialogUtil.showMessageDialog(this, msg, leftBtn, rightBtn, new CustomDialogUtil.OnDialogBtnsListener() {
                @Override
                public void onConfirm() {
                    onPlaybackAllowed();
                    prefs.putBoolean("auto_play_mobile_net", true);
                }

                @Override
                public void onCancel() {
                    BaseRoomActivity.this.finish();
                }
            });
        }
    }

    /**
     * Does nothing by default, so replay confirmation has no effect unless a subclass overrides
     * this.
     */
    public void onPlaybackAllowed() {
    }

    public void postVideoEndEvent(){
        EventBus.getDefault().post(new VideoEndEvent());
    }
}
