/*
 * Wraps the shared TRTCCloud engine for one voice room session: init creates the SDK handle and
 * reusable params, enterRoom checks its arguments and joins, and exitRoom leaves. A single
 * listener turns the SDK's enter and exit events into one-shot ActionCallback results held in
 * enterCallback and exitCallback, and keeps inRoom up to date. Errors, remote users entering and
 * leaving, audio availability and volume levels go on to the optional RoomVoiceServiceDelegate.
 * init must run before any other method, because trtcCloud and trtcParams stay null until then.
 * The remaining methods pass audio settings straight to TRTCCloud.
 */
package com.tortatix.show.module_play.voice.room.trtc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.module_play.voice.room.RoomVoiceCallback;

import java.util.ArrayList;

public class RoomVoiceManager {

    private static String TAG = "RoomVoiceManager";
    /**
     * Null until init; every audio method below dereferences it.
     */
    private TRTCCloud trtcCloud;
    private RoomVoiceServiceDelegate voiceDelegate;
    /**
     * Created once in init and refilled by each enterRoom, so a new entry overwrites the previous
     * app, user, role and room values.
     */
    private TRTCCloudDef.TRTCParams trtcParams;
    /**
     * Held from exitRoom until the next onExitRoom, which calls it once and clears it.
     */
    private RoomVoiceCallback.ActionCallback exitCallback;
    /**
     * Set by a valid enterRoom and cleared by exitRoom, so an enter result arriving after exitRoom
     * is ignored.
     */
    private RoomVoiceCallback.ActionCallback enterCallback;
    private boolean inRoom = false;
    private String currentRoomId;

    private static RoomVoiceManager instance;

    public static synchronized RoomVoiceManager getInstance() {
        if (instance == null) {
            instance = new RoomVoiceManager();
        }
        return instance;
    }

    public void init(Context context) {
        LogUtil.logDebug("init context:" + context);
        trtcParams = new TRTCCloudDef.TRTCParams();
        // TRTCCloud.sharedInstance returns the SDK's process-wide object, so every call here acts
        // on the same engine.
        trtcCloud = TRTCCloud.sharedInstance(context);
    }

    public void release() {

    }


    public void setVoiceDelegate(RoomVoiceServiceDelegate delegate) {
        LogUtil.logDebug("init delegate:" + delegate);
        voiceDelegate = delegate;
    }

    /**
     * inRoom changes only in onEnterRoom while an enter callback is pending, and in onExitRoom.
     */
    public boolean isInRoom() {
        return inRoom;
    }


    /**
     * 进入房间
     *
     * @param appId    应用ID
     * @param roomId   房间号
     * @param userId   用户ID
     * @param userSig  用户签名
     * @param role     用户角色
     * @param callback 结果回调
     */
    public void enterRoom(int appId, int roomId, String userId, String userSig, int role, RoomVoiceCallback.ActionCallback callback) {
        // Any one failed check stops entry: for example appId 5 with roomId 0 fails on the room
        // id, and the callback gets -1 with the built message.
        if (appId == 0 || roomId <= 0 || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            String msg = "enter trtc room fail. params invalid. room id:" + roomId + " user id:" + userId
                    + " sign is empty:" + TextUtils.isEmpty(userSig);
            LogUtil.logErrorDetail(RoomVoiceManager.class.getSimpleName(), msg);
            if (callback != null) {
                callback.onActionResult(-1, msg);
            }
        } else {
            // Stored before entering because the outcome arrives later through onEnterRoom.
            enterCallback = callback;
            // Set on every entry and before enterRoom, so the listener is in place when the SDK
            // reports the result.
            trtcCloud.setListener(trtcListener);
            trtcParams.sdkAppId = appId;
            trtcParams.role = role;
            trtcParams.roomId = roomId;
            trtcParams.userId = userId;
            trtcParams.userSig = userSig;

            // The 3 is passed as TRTCCloud.enterRoom's scene argument.
            trtcCloud.enterRoom(trtcParams, 3);

        }
    }

    public void exitRoom(RoomVoiceCallback.ActionCallback callback) {
        LogUtil.logDebug(RoomVoiceManager.class.getSimpleName() + "   exit   room ");
        // Clearing enterCallback first drops any pending enter result, which leaves inRoom to be
        // reset by onExitRoom.
        currentRoomId = null;
        enterCallback = null;
        exitCallback = callback;
        trtcCloud.exitRoom();
    }

    /**
     * Only a few overrides act on what they receive; most of them just call super.
     */
    private TRTCCloudListener trtcListener = new TRTCCloudListener() {

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            if (enterCallback != null) {
                // TRTC reports a positive elapsed time on success and a negative error code on
                // failure; 0 also counts as failure here, and a result of -100 reaches the caller
                // as (-100, "enter room fail").
                if (result > 0) {
                    inRoom = true;
                    enterCallback.onActionResult(0, "enter room success.");
                } else {
                    inRoom = false;
                    enterCallback.onActionResult((int) result, "enter room fail");
                }
            }
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            // Reset on every exit event, whether or not exitRoom asked for it, and the reason is
            // ignored.
            inRoom = false;
            if (exitCallback != null) {
                exitCallback.onActionResult(0, "exit room success.");
                // Cleared after use so a second exit event does not fire the same callback again.
                exitCallback = null;
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            LogUtil.logInfoWithTag(TAG, "onError: " + errCode);
            // Forwarded only when a delegate is set; the extra Bundle is dropped.
            if (voiceDelegate != null) {
                voiceDelegate.onError(errCode, errMsg);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            LogUtil.logInfo(TAG + "on user enter, user id:" + userId);
            if (voiceDelegate != null) {
                voiceDelegate.onRemoteUserEntered(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            LogUtil.logInfoWithTag(TAG, "on user exit, user id:" + userId);
            if (voiceDelegate != null) {
                voiceDelegate.onRemoteUserLeft(userId);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
            LogUtil.logInfoWithTag(TAG, "on user audio available, user id:" + userId + " available:" + available);
            if (voiceDelegate != null) {
                voiceDelegate.onUserAudioAvailable(userId, available);
            }
        }

        // From here down to onUserVoiceVolume the overrides only call super, so nothing they
        // receive, network quality included, reaches voiceDelegate.
        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            super.onAudioRouteChanged(newRoute, oldRoute);
        }

        @Override
        public void onConnectOtherRoom(String userId, int errorId, String errorMsg) {
            super.onConnectOtherRoom(userId, errorId, errorMsg);
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
        }

        @Override
        public void onDisConnectOtherRoom(int errorId, String errorMsg) {
            super.onDisConnectOtherRoom(errorId, errorMsg);
        }

        @Override
        public void onFirstAudioFrame(String userId) {
            super.onFirstAudioFrame(userId);
        }

        /**
         * 本地麦克风启动结果回调
         */
        @Override
        public void onMicDidReady() {
            super.onMicDidReady();
        }

        @Override
        public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
            super.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message);
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] message) {
            super.onRecvSEIMsg(userId, message);
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            super.onSendFirstLocalAudioFrame();
        }

        @Override
        public void onSetMixTranscodingConfig(int errCode, String errMsg) {
            super.onSetMixTranscodingConfig(errCode, errMsg);
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount, int totalCount) {
            super.onSpeedTest(currentResult, finishedCount, totalCount);
        }

        @Override
        public void onStartPublishCDNStream(int errCode, String errMsg) {
            super.onStartPublishCDNStream(errCode, errMsg);
        }

        @Override
        public void onStartPublishing(int errCode, String errMsg) {
            super.onStartPublishing(errCode, errMsg);
        }

        @Override
        public void onStatistics(TRTCStatistics statis) {
            super.onStatistics(statis);
        }

        @Override
        public void onStopPublishCDNStream(int errCode, String errMsg) {
            super.onStopPublishCDNStream(errCode, errMsg);
        }

        @Override
        public void onStopPublishing(int errCode, String errMsg) {
            super.onStopPublishing(errCode, errMsg);
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            super.onSwitchRole(errCode, errMsg);
        }

        @Override
        public void onSwitchRoom(int errCode, String errMsg) {
            super.onSwitchRoom(errCode, errMsg);
        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            super.onUserSubStreamAvailable(userId, available);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {
            super.onUserVoiceVolume(arrayList, totalVolume);
            // The only one of the later callbacks that reaches the delegate; it fires at the
            // interval set by enableVolumeEvaluation.
            if (voiceDelegate != null) {
                voiceDelegate.onUserVoiceVolume(arrayList, totalVolume);
            }
        }
    };

    public void setCaptureVolume(int volume) {
        trtcCloud.setAudioCaptureVolume(volume);
    }

    public void setSpeakerOn(boolean isSpeakerOn) {
        // true routes playback to the loudspeaker, false to the earpiece.
        trtcCloud.setAudioRoute(isSpeakerOn ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    public void setPlayoutVolume(int volume) {
        trtcCloud.setAudioPlayoutVolume(volume);
    }

    public void setAudioQuality(int quality) {
        trtcCloud.setAudioQuality(quality);
    }

    public void startLocalAudio() {
        trtcCloud.startLocalAudio();
    }

    public void stopAudio() {
        trtcCloud.stopLocalAudio();
    }

    public void becomeAnchor() {
        // The role switch comes before capture starts; becomeAudience runs the same two steps in
        // reverse order.
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        trtcCloud.startLocalAudio();
    }

    public void becomeAudience() {
        // Capture stops before the switch to audience, the mirror of becomeAnchor.
        trtcCloud.stopLocalAudio();
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);

    }

    public void startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        trtcCloud.startAudioRecording(params);
    }

    public void stopAudioRecording() {
        trtcCloud.stopAudioRecording();
    }

    public void enableVolumeEvaluation(boolean enable) {
        // 300 is the report interval in milliseconds and 0 turns reporting off; reports arrive
        // through onUserVoiceVolume.
        trtcCloud.enableAudioVolumeEvaluation(enable ? 300 : 0);
    }

    public void muteLocalAudio(boolean isMute) {
        // Each mute change is logged before it goes to the SDK; muteRemoteAudio and
        // muteAllRemoteAudio do the same.
        LogUtil.logInfoWithTag(TAG, "mute local audio, mute:" + isMute);
        trtcCloud.muteLocalAudio(isMute);
    }

    public void muteRemoteAudio(String userId, boolean isMute) {
        LogUtil.logInfoWithTag(TAG, "mute remote audio, user id:" + userId + " mute:" + isMute);
        trtcCloud.muteRemoteAudio(userId, isMute);
    }

    public void muteAllRemoteAudio(boolean isMute) {
        LogUtil.logInfoWithTag(TAG, "mute all remote audio, mute:" + isMute);
        trtcCloud.muteAllRemoteAudio(isMute);
    }

    public void setRemoteAudioVolume(String userId, int volume) {
        trtcCloud.setRemoteAudioVolume(userId, volume);
    }

}
