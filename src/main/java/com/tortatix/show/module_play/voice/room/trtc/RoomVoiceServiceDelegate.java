/*
 * Receives the events RoomVoiceManager's TRTC listener forwards: errors, remote users entering and
 * leaving, audio availability and voice volumes. The manager calls each only after checking that a
 * delegate is set, and never calls onNetworkQualityChanged.
 */
package com.tortatix.show.module_play.voice.room.trtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public interface RoomVoiceServiceDelegate {

    /**
     * 当错误发生时，SDK会通过这个回调通知您，错误信息。
     */
    void onError(int errorCode, String message);


    /**
     * 通话时的网络质量状况
     */
    void onNetworkQualityChanged(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQualityList);


    /**
     * 有其他用户加入当前房间
     */
    void onRemoteUserEntered(String userId);

    /**
     * 有其他用户离开当前房间
     */
    void onRemoteUserLeft(String userId);

    /**
     * 远端用户 是否存在可播放的音频数据
     */
    void onUserAudioAvailable(String userId, boolean available);

    /**
     * 音量大小 提示回调
     */
    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes, int totalVolume);

}
