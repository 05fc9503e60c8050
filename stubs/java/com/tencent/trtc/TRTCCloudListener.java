// Stand-in for the Tencent TRTC SDK (com.tencent.trtc), which no registry serves: the listener, an abstract
// class whose callbacks do nothing until overridden (the app's overrides call super).
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Every callback has an empty body, so a subclass overrides only what it needs; of these,
 * TRTCCloud here only ever calls onEnterRoom, onExitRoom, onSwitchRole, onRemoteUserEnterRoom,
 * onRemoteUserLeaveRoom and onUserAudioAvailable.
 */
public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {}

    public void onExitRoom(int reason) {}

    public void onError(int errCode, String errMsg, Bundle extraInfo) {}

    public void onRemoteUserEnterRoom(String userId) {}

    public void onRemoteUserLeaveRoom(String userId, int reason) {}

    public void onUserAudioAvailable(String userId, boolean available) {}

    public void onAudioRouteChanged(int newRoute, int oldRoute) {}

    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {}

    public void onDisConnectOtherRoom(int errCode, String errMsg) {}

    public void onConnectionLost() {}

    public void onConnectionRecovery() {}

    public void onTryToReconnect() {}

    public void onFirstAudioFrame(String userId) {}

    public void onMicDidReady() {}

    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {}

    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {}

    public void onRecvSEIMsg(String userId, byte[] data) {}

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {}

    public void onSendFirstLocalAudioFrame() {}

    public void onSetMixTranscodingConfig(int errCode, String errMsg) {}

    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount, int totalCount) {}

    public void onStartPublishCDNStream(int errCode, String errMsg) {}

    public void onStopPublishCDNStream(int errCode, String errMsg) {}

    public void onStartPublishing(int errCode, String errMsg) {}

    public void onStopPublishing(int errCode, String errMsg) {}

    public void onStatistics(TRTCStatistics statistics) {}

    public void onSwitchRole(int errCode, String errMsg) {}

    public void onSwitchRoom(int errCode, String errMsg) {}

    public void onUserSubStreamAvailable(String userId, boolean available) {}

    public void onUserVideoAvailable(String userId, boolean available) {}

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}
}
