// Stand-in for the Tencent TRTC SDK (com.tencent.trtc), which no registry serves: the voice-room engine as a
// device. It accepts the calls and answers enterRoom, exitRoom and switchRole through the listener on the main
// thread as the SDK does; it captures and plays no audio. Devices in one process share the rooms (another device is a
// new TRTCCloud()): each hears the anchors of its room enter and leave and their audio come and go.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Integer, List<TRTCCloud>> rooms = new HashMap<>();
    private TRTCCloudListener listener;
    private Integer roomId;   // null while in no room
    private String userId;
    private int role;
    private boolean audioStarted;
    private boolean audioMuted;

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
        exitRoom(false);
        roomId = params.roomId;
        userId = params.userId;
        role = params.role;
        List<TRTCCloud> room = rooms.get(roomId);
        if (room == null) rooms.put(roomId, room = new ArrayList<>());
        for (TRTCCloud other : room) {
            if (other.isAnchor()) {
                final Event entered = other.entered();
                post(() -> entered.tell(listener));
            }
        }
        room.add(this);
        if (isAnchor()) tellRoom(true);
    }

    public void exitRoom() {
        exitRoom(true);
    }

    private void exitRoom(boolean answer) {
        if (roomId != null) {
            if (isAnchor()) tellRoom(false);
            rooms.get(roomId).remove(this);
            roomId = null;
        }
        if (answer) post(new Runnable() {
            @Override
            public void run() {
                listener.onExitRoom(0);
            }
        });
    }

    public void switchRole(int role) {
        if (roomId != null && this.role != role) {
            if (isAnchor()) tellRoom(false);
            this.role = role;
            if (isAnchor()) tellRoom(true);
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSwitchRole(0, "");
            }
        });
    }

    private boolean isAnchor() {
        return roomId != null && role == TRTCCloudDef.TRTCRoleAnchor;
    }

    private boolean audioOn() {
        return audioStarted && !audioMuted;
    }

    /** A room event as a device's listener hears it; the values are taken when it happens. */
    private interface Event {
        void tell(TRTCCloudListener listener);
    }

    /** This anchor as a device hears it in its room: entering, and its audio if that is on. */
    private Event entered() {
        final String userId = this.userId;
        final boolean audio = audioOn();
        return listener -> {
            listener.onRemoteUserEnterRoom(userId);
            if (audio) listener.onUserAudioAvailable(userId, true);
        };
    }

    /** This anchor entered (true) or left (false): every other device in the room hears it. */
    private void tellRoom(boolean entered) {
        final String userId = this.userId;
        tellOthers(entered ? entered() : listener -> listener.onRemoteUserLeaveRoom(userId, 0));
    }

    /** Local audio started, stopped, muted or unmuted: the room hears a change of this anchor's audio. */
    private void setAudio(boolean started, boolean muted) {
        final boolean before = audioOn();
        audioStarted = started;
        audioMuted = muted;
        final boolean now = audioOn();
        final String userId = this.userId;
        if (isAnchor() && before != now) tellOthers(listener -> listener.onUserAudioAvailable(userId, now));
    }

    /** Posts the event to every other device in this one's room. */
    private void tellOthers(final Event event) {
        for (final TRTCCloud other : rooms.get(roomId)) {
            if (other != this) other.post(() -> event.tell(other.listener));
        }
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

    public void startLocalAudio() {
        setAudio(true, audioMuted);
    }

    public void stopLocalAudio() {
        setAudio(false, audioMuted);
    }

    public void muteLocalAudio(boolean mute) {
        setAudio(audioStarted, mute);
    }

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
