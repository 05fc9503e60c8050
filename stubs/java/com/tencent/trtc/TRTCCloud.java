// Stand-in for the Tencent TRTC SDK (com.tencent.trtc), which no registry serves: the voice-room engine as a
// device. It accepts the calls and answers enterRoom, exitRoom and switchRole through the listener on the main
// thread as the SDK does; it captures and plays no audio.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** The result arrives in onEnterRoom: the time taken in ms (> 0) on success. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onExitRoom(0);
            }
        });
    }

    public void switchRole(int role) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSwitchRole(0, "");
            }
        });
    }

    /** Runs a callback on the main thread if a listener is set by then. */
    private void post(final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    callback.run();
                }
            }
        });
    }

    public void startLocalAudio() {}

    public void stopLocalAudio() {}

    public void muteLocalAudio(boolean mute) {}

    public void muteRemoteAudio(String userId, boolean mute) {}

    public void muteAllRemoteAudio(boolean mute) {}

    public void setRemoteAudioVolume(String userId, int volume) {}

    public void setAudioCaptureVolume(int volume) {}

    public void setAudioPlayoutVolume(int volume) {}

    public void setAudioRoute(int route) {}

    public void setAudioQuality(int quality) {}

    public void enableAudioVolumeEvaluation(int intervalMs) {}

    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        return 0;
    }

    public void stopAudioRecording() {}
}
