/*
 * Implements one shared voice-room object on top of two services: RoomVoiceManager, which runs the
 * audio session, and RoomNotifcationService, which handles seats, room info and notices. Public
 * calls hop onto the main thread through runOnMain and invoke one of the two services. Most of
 * them relay the result through runOnWork to the thread whose Looper was current when the instance
 * was built. Events from both services arrive through the two anonymous delegates and go out
 * through the single VoiceRoomDelegate given to setDelegate. joinRoom must succeed first, since it
 * stores the sdkAppId, userId and userSig that updateRoom and enterSeat later pass to
 * enterTrtcRoom.
 */
package com.tortatix.show.module_play.voice.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloudDef;
import com.tortatix.show.libcommon.model.TrctBasicInfo;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.VoiceRoomRequest;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.module_play.voice.model.VoiceRoomDef;
import com.tortatix.show.module_play.voice.room.notifcation.RoomNotifcationService;
import com.tortatix.show.module_play.voice.room.notifcation.RoomNotificationServiceDelegate;
import com.tortatix.show.module_play.voice.room.trtc.RoomVoiceManager;
import com.tortatix.show.module_play.voice.room.trtc.RoomVoiceServiceDelegate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VoiceRoomImpl extends AbstrctVoiceRoom {
    private static String TAG = "VoiceRoomImpl";

    /**
     * Created lazily by sharedInstance and cleared by destroySharedInstance; both methods are
     * synchronized on the class, so they cannot interleave.
     */
    private static VoiceRoomImpl instance;
    /**
     * Receives audio-session events from RoomVoiceManager, registered in the constructor, and
     * forwards them to the delegate on the work thread; the network-quality and volume events have
     * empty bodies and go nowhere.
     */
    private RoomVoiceServiceDelegate voiceServiceDelegate = new RoomVoiceServiceDelegate() {
        @Override
        public void onRemoteUserEntered(final String userId) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        // The delegate gets a UserInfo with only userId filled in, built by the
                        // userInfo helper.
                        delegate.onUserEntered(userInfo(userId));
                    }
                }
            });
        }

        @Override
        public void onRemoteUserLeft(final String userId) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onUserExited(userInfo(userId));
                    }
                }
            });
        }

        @Override
        public void onError(final int errorCode, final String errorMsg) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        // The numeric code becomes its decimal string, e.g. -1 is passed as "-1".
                        delegate.onError(String.valueOf(errorCode), errorMsg);
                    }
                }
            });
        }

        @Override
        public void onUserAudioAvailable(final String userId, final boolean available) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        // Availability is inverted into a mute flag sent as a string: available
                        // false gives "true", available true gives "false".
                        delegate.onUserMuteChanged(userId, String.valueOf(!available));
                    }
                }
            });
        }

        @Override
        public void onNetworkQualityChanged(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {

        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {

        }
    };
    /**
     * Receives seat and room notices from RoomNotifcationService and forwards the handled ones to
     * the delegate on the work thread; the events with empty bodies are dropped here.
     */
    private RoomNotificationServiceDelegate notifyDelegate = new RoomNotificationServiceDelegate() {
        @Override
        public void onSeatListUpdated(final List<VoiceRoomDef.SeatInfo> seatInfoList) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    // Replaces the cached list wholesale rather than merging, so isMember during
                    // exitRoom sees only the latest full list; an empty update leaves the cache
                    // empty.
                    VoiceRoomImpl.this.seatInfoList.clear();
                    VoiceRoomImpl.this.seatInfoList.addAll(seatInfoList);
                    if (delegate != null) {
                        delegate.onSeatListChanged(seatInfoList);
                    }
                }
            });
        }

        @Override
        public void onSeatUserChanged(int index, VoiceRoomDef.UserInfo userInfo) {

        }

        @Override
        public void onRoomInfoUpdated(VoiceRoomDef.RoomInfo roomInfo) {

        }

        @Override
        public void onSeatSpeakChanged(final int seatIndex, final boolean isLock) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    // The local mute for the user's own seat is applied whether or not a
                    // delegate is set.
                    if (currentSeatIndex == seatIndex) {
                        // isLock true mutes the local microphone and false unmutes it; this is the
                        // same call setMicMuted makes.
                        RoomVoiceManager.getInstance().muteLocalAudio(isLock);
                    }
                    if (delegate != null) {
                        delegate.onSeatLockChanged(seatIndex, isLock);
                    }
                }
            });
        }

        @Override
        public void onUserActionNotify(String userId, String notifyType, VoiceRoomDef.UserInfo userInfo) {

        }

        @Override
        public void onSeatEvent(String userId, String eventType, String content, VoiceRoomDef.UserInfo userInfo) {

        }

        @Override
        public void onSeatUserLeft(int seatIndex, VoiceRoomDef.UserInfo userInfo) {

        }

        @Override
        public void onSeatMuteChanged(final int seatIndex, final boolean isMute) {
            // The step-down runs on the main thread, where the other RoomVoiceManager calls are
            // made, and only then is the delegate told on the work thread, so by then the local
            // user is already audience.
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    // The local user's own seat was muted: step down to audience
                    if (currentSeatIndex == seatIndex && isMute) {
                        RoomVoiceManager.getInstance().becomeAudience();
                        // After the reset, later seat notices no longer match the local user, and
                        // a later destroyRoom passes -1 to unlockSeat.
                        currentSeatIndex = -1;
                    }
                    runOnWork(new Runnable() {
                        @Override
                        public void run() {
                            if (delegate != null) {
                                delegate.onSeatMuteChanged(seatIndex, isMute);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void onRoomCommand(final String userId, final String cmd) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        // A room command is reported as a mute change, with the command string in
                        // the mute-value slot.
                        delegate.onUserMuteChanged(userId, cmd);
                    }
                }
            });
        }

        @Override
        public void onRoomMessage(String msg) {

        }

        @Override
        public void onUserJoined(VoiceRoomDef.UserInfo userInfo) {

        }

        @Override
        public void onUserLeft(VoiceRoomDef.UserInfo userInfo) {

        }

        @Override
        public void onRoomNotify(final String userId, final String msg) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        // Room notices reach the delegate as onUserLeft, carrying the raw message.
                        delegate.onUserLeft(userId, msg);
                    }
                }
            });
        }

        @Override
        public void onPrivateNotify(final String userId, final String msg) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        // Private notices go out through onError, with the sender's userId in the
                        // error-code slot.
                        delegate.onError(userId, msg);
                    }
                }
            });
        }

        @Override
        public void onGiftNotify(final String gift, final String lang, final String title, final String user) {
            runOnWork(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        // Gift notices are passed to onRequestReceived with the four strings in
                        // the same order.
                        delegate.onRequestReceived(gift, lang, title, user);
                    }
                }
            });
        }
    };

    /**
     * Single listener for all outgoing events. Every forward checks it for null, so events that
     * arrive before setDelegate, or while it is null, are dropped.
     */
    private VoiceRoomDelegate delegate;
    private Handler mainHandler;
    /**
     * Bound in the constructor to the Looper of the thread that first calls sharedInstance; all
     * delegate events and most call results are delivered on that thread.
     */
    private Handler workHandler;
    private Set<String> memberIds;
    private Set<String> pendingMemberIds;
    /**
     * Cache of the last full seat list from onSeatListUpdated; isMember reads it, and clearState
     * empties it when leaving.
     */
    private List<VoiceRoomDef.SeatInfo> seatInfoList;
    /**
     * Seat the local user holds, or -1 for none. A successful changeSeat sets it, a mute of that
     * seat resets it, and incoming seat notices are compared against it.
     */
    private int currentSeatIndex;
    /**
     * Entry credentials, written by the success path of joinRoom and read by updateRoom and
     * enterSeat; until then userId and userSig are null and sdkAppId is 0.
     */
    private String userId;
    private String userSig;
    private int sdkAppId;

    /**
     * Runs on the thread that calls sharedInstance, so that thread's Looper becomes the work
     * Looper; Looper.myLooper() is null on a thread without one. Each new instance registers both
     * delegates again with the services.
     */
    private VoiceRoomImpl(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
        workHandler = new Handler(Looper.myLooper());
        RoomVoiceManager.getInstance().init(context);
        RoomVoiceManager.getInstance().setVoiceDelegate(voiceServiceDelegate);
        RoomNotifcationService.getInstance().init(context);
        RoomNotifcationService.getInstance().setDelegate(notifyDelegate);
        memberIds = new HashSet<>();
        pendingMemberIds = new HashSet<>();
        seatInfoList = new ArrayList<>();
        currentSeatIndex = -1;
    }

    /**
     * Empties the seat cache and both id sets, but leaves currentSeatIndex and the credentials as
     * they are.
     */
    private void clearState() {
        seatInfoList.clear();
        memberIds.clear();
        pendingMemberIds.clear();
    }

    /**
     * Only the application context is passed on, so an Activity given here is not kept by the
     * singleton; the context argument is ignored on every call after the first.
     */
    public synchronized static VoiceRoomImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new VoiceRoomImpl(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Releases both managers and clears the instance field. A later sharedInstance builds a new
     * object, rerunning the constructor's init and setDelegate calls.
     */
    public synchronized static void destroySharedInstance() {
        if (instance != null) {
            RoomVoiceManager.getInstance().release();
            RoomNotifcationService.getInstance().reset();
            instance = null;
        }
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void kickUser(String userId, RoomVoiceCallback.ActionCallback callback) {

    }

    @Override
    public void inviteUser(String userId, String message, RoomVoiceCallback.ActionCallback callback) {

    }

    @Override
    public void destroyRoom(final RoomVoiceCallback.ActionCallback callback) {
        // Unlocks whatever seat currentSeatIndex holds, passed as is, and relays the service
        // result to the caller on the work thread; the audio session itself is left running.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                RoomNotifcationService.getInstance().unlockSeat(currentSeatIndex, new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(final int code, final String msg) {
                        runOnWork(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onActionResult(code, msg);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return null;
    }

    /**
     * Exits the audio session and refetches the seat list without waiting for one before the
     * other. The caller's callback reports the fetchSeatList result, not the exit result.
     */
    private void leaveRoomInternal(final RoomVoiceCallback.ActionCallback callback) {
        RoomVoiceManager.getInstance().exitRoom(new RoomVoiceCallback.ActionCallback() {
            @Override
            public void onActionResult(final int code, final String msg) {
                // Only a non-zero exit code reaches the delegate, through onSeatUserLeft; a
                // successful exit produces no event.
                if (code != 0) {
                    runOnWork(new Runnable() {
                        @Override
                        public void run() {
                            if (delegate != null) {
                                delegate.onSeatUserLeft(code, msg);
                            }
                        }
                    });
                }
            }
        });
        RoomNotifcationService.getInstance().fetchSeatList(new RoomVoiceCallback.ActionCallback() {
            @Override
            public void onActionResult(final int code, final String msg) {
                // The fetch result is logged as the end of the exit.
                LogUtil.logInfoWithTag(VoiceRoomImpl.getTag(), "exit room finish, code:" + code + " msg:" + msg);
                runOnWork(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onActionResult(code, msg);
                        }
                    }
                });
            }
        });
        // Runs synchronously, right after both requests are issued and before either completes.
        // Any callback from them comes after this, so the fetched seat list replaces the cleared one.
        clearState();
    }

    @Override
    public void exitRoom(final RoomVoiceCallback.ActionCallback callback) {
        // If the local userId holds a seat in the cached list, destroyRoom releases the seat first
        // and leaveRoomInternal runs from its callback, whatever code comes back; otherwise the
        // room is left at once. In the first path leaveRoomInternal runs on the work thread, in
        // the second on the main thread.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                LogUtil.logInfoWithTag(VoiceRoomImpl.getTag(), "start exit room.");
                if (isMember(userId)) {
                    RoomVoiceCallback.ActionCallback destroyRoomCallback = new RoomVoiceCallback.ActionCallback() {
                        @Override
                        public void onActionResult(int code, String msg) {
                            leaveRoomInternal(callback);
                        }
                    };
                    destroyRoom(destroyRoomCallback);
                } else {
                    leaveRoomInternal(callback);
                }
            }
        });
    }

    @Override
    public void changeSeat(final int seatIndex, final RoomVoiceCallback.ActionCallback callback) {
        // Takes the seat through lockSeat, and only code 0 records it: seatIndex 3 with code 0
        // sets currentSeatIndex to 3, while any other code keeps the old value. The caller's
        // callback is called straight from the service callback, not through runOnWork.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                RoomNotifcationService.getInstance().lockSeat(seatIndex, new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(int code, String msg) {
                        if (code == 0) {
                            currentSeatIndex = seatIndex;
                        }
                        if (callback != null) {
                            callback.onActionResult(code, msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void leaveSeat(final int seatIndex, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The callback goes straight to the service, so it runs on the service's callback
                // thread; currentSeatIndex is not changed here.
                RoomNotifcationService.getInstance().leaveSeat(seatIndex, callback);
            }
        });
    }

    @Override
    public void startSpeaking() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                RoomVoiceManager.getInstance().startLocalAudio();
            }
        });
    }

    @Override
    public void lockSeat(final int seatIndex, final boolean isLock, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Maps the lock flag onto the service's setSeatSpeak and hands over the callback
                // unchanged.
                RoomNotifcationService.getInstance().setSeatSpeak(seatIndex, isLock, callback);
            }
        });
    }

    @Override
    public void openSeat(int audio) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The audio value goes to setAudioQuality, the same call setAudioQuality makes.
                RoomVoiceManager.getInstance().setAudioQuality(audio);
            }
        });
    }

    @Override
    public void stopSpeaking() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Counterpart of startSpeaking: stopAudio here, startLocalAudio there.
                RoomVoiceManager.getInstance().stopAudio();
            }
        });
    }

    @Override
    public void setSpeakerOn(final boolean mute) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The flag named mute is passed unchanged as the speaker-on value.
                RoomVoiceManager.getInstance().setSpeakerOn(mute);
            }
        });
    }

    @Override
    public void setMicMuted(final boolean mute) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The same muteLocalAudio call that onSeatSpeakChanged makes for the local seat.
                RoomVoiceManager.getInstance().muteLocalAudio(mute);
            }
        });
    }

    @Override
    public void setPlayoutVolume(final int volume) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                RoomVoiceManager.getInstance().setPlayoutVolume(volume);
            }
        });
    }

    @Override
    public void setDelegate(VoiceRoomDelegate delegate) {
        // Not moved to any thread; the field is read later from tasks on the work thread.
        this.delegate = delegate;
    }

    @Override
    public void setCallbackHandler(Handler handler) {

    }

    @Override
    public void updateRoom(int roomId, VoiceRoomDef.RoomParam roomParam, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The room info fetch comes first, and its result decides whether the local user
                // enters the audio session for roomId.
                RoomNotifcationService.getInstance().fetchRoomInfo(new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(final int code, final String msg) {
                        runOnWork(new Runnable() {
                            @Override
                            public void run() {
                                // Enters the room only after fetchRoomInfo reports 0. On any other
                                // code the delegate hears of it, through onSeatUserLeft, and
                                // the caller's callback gets the same result.
                                if (code == 0) {
                                    // The anchor role here, where enterSeat passes the audience
                                    // role. The credentials are the fields of this instance, not
                                    // parameters of the call.
                                    enterTrtcRoom(sdkAppId, roomId, userId, userSig, TRTCCloudDef.TRTCRoleAnchor, callback);
                                } else {
                                    // This task already runs on the work thread, so the nested
                                    // runOnWork executes inline instead of posting.
                                    runOnWork(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (delegate != null) {
                                                delegate.onSeatUserLeft(code, msg);
                                            }
                                            if (callback != null) {
                                                callback.onActionResult(code, msg);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void enterSeat(final int score, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The score argument serves as the room id, entered in the audience role with the
                // stored credentials. enterTrtcRoom already relays to the work thread, so the
                // runOnWork below runs inline.
                enterTrtcRoom(sdkAppId, score, userId, userSig, TRTCCloudDef.TRTCRoleAudience, new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(final int code, final String msg) {
                        runOnWork(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onActionResult(code, msg);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, and both callers pass those fields; the
     * result of RoomVoiceManager.enterRoom is relayed to the work thread.
     */
    private void enterTrtcRoom(int sdkAppId, final int roomId, String userId, String userSig, int role,
                               final RoomVoiceCallback.ActionCallback callback) {
        LogUtil.logInfoWithTag(TAG, "enter trtc room.");
        RoomVoiceManager.getInstance().enterRoom(sdkAppId, roomId, userId, userSig, role, new RoomVoiceCallback.ActionCallback() {
            @Override
            public void onActionResult(final int code, final String msg) {
                runOnWork(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onActionResult(code, msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void joinRoom(final int roomId, String roomName, String imageUrl, final RoomVoiceCallback.ActionCallback callback) {
        // 进房凭证（sdkAppId、userId、userSig）由后台 trtc_basic_data 下发；结果在请求所在线程直接回调
        VoiceRoomRequest.getInstance().getTrtcBasicInfo(SocketUtils.getInstance().getUuid(), roomId, null, 0,
                RoomNotifcationService.getInstance().getOwner(), new ApiObserver<TrctBasicInfo>() {
            @Override
            public void onSuccess(TrctBasicInfo info) {
                // The credentials are stored before the service join, so a later updateRoom or
                // enterSeat sees them even if the join fails; the callback is handed to the
                // service for the join result.
                sdkAppId = info.getAppid();
                userId = info.getUserid();
                userSig = info.getUsersig();
                RoomNotifcationService.getInstance().joinRoom(String.valueOf(roomId), callback);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the credential fields keep their earlier values, which are 0 and null
                // on a fresh instance.
                if (callback != null) {
                    callback.onActionResult(code, msg);
                }
            }
        });
    }

    @Override
    public void removeSeat(final int index) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The same service call as leaveSeat, but with a null callback, so no result comes
                // back to the caller.
                RoomNotifcationService.getInstance().leaveSeat(index, null);
            }
        });
    }

    @Override
    public void pickSeatUser(final int seatIndex, final String userId, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Passes seatIndex and userId to the service's sendMessage, with the callback
                // unchanged.
                RoomNotifcationService.getInstance().sendMessage(seatIndex, userId, callback);
            }
        });
    }

    @Override
    public void setUserBanStatus(final int seatIndex, final boolean isMute, final RoomVoiceCallback.ActionCallback callback)  {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The setSeatMute result is relayed to the caller on the work thread.
                RoomNotifcationService.getInstance().setSeatMute(seatIndex, isMute, new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(final int code, final String msg) {
                        runOnWork(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onActionResult(code, msg);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void setAudioQuality(final int quality) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                RoomVoiceManager.getInstance().setAudioQuality(quality);
            }
        });
    }

    @Override
    public void setUserMute(final String userId, final boolean mute) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                RoomVoiceManager.getInstance().muteRemoteAudio(userId, mute);
            }
        });
    }

    @Override
    public void setAudioEnabled(final boolean enable) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The flag is inverted: enable true unmutes all remote audio and enable false
                // mutes it.
                RoomVoiceManager.getInstance().muteAllRemoteAudio(!enable);
            }
        });
    }

    @Override
    public void updateUserRole(final String userId, final int role) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The role value is passed as that user's remote playback volume.
                RoomVoiceManager.getInstance().setRemoteAudioVolume(userId, role);
            }
        });
    }

    // Only posts an empty task; the given id is handed back unchanged
    @Override
    public String createRoom(String roomId, String roomName, String coverUrl, RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
            }
        });
        return roomId;
    }

    @Override
    public void requestToSpeak(final String message, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Sends the text as a room message and relays the result on the work thread.
                RoomNotifcationService.getInstance().sendRoomMessage(message, new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(final int code, final String msg) {
                        runOnWork(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onActionResult(code, msg);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void setAdmin(final String userId, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Calls the service's inviteUser. The callback runs directly on the service's
                // callback thread, unlike removeAdmin, which relays through runOnWork.
                RoomNotifcationService.getInstance().inviteUser(userId, new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(final int code, final String msg) {
                        if (callback != null) {
                            callback.onActionResult(code, msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void removeAdmin(final String userId, final RoomVoiceCallback.ActionCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                RoomNotifcationService.getInstance().removeAdmin(userId, new RoomVoiceCallback.ActionCallback() {
                    @Override
                    public void onActionResult(final int code, final String msg) {
                        runOnWork(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onActionResult(code, msg);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void blockUser(String userId, String reason, RoomVoiceCallback.ActionCallback callback) {

    }

    @Override
    public void getUserInfos(List<String> userIds, RoomVoiceCallback.UserListCallback callback) {

    }

    @Override
    public void getRoomInfos(List<Integer> roomIds, RoomVoiceCallback.RoomInfoCallback callback) {

    }

    /**
     * Wraps a bare id for the two user events from the audio session.
     */
    private static VoiceRoomDef.UserInfo userInfo(String userId) {
        VoiceRoomDef.UserInfo userInfo = new VoiceRoomDef.UserInfo();
        userInfo.userId = userId;
        return userInfo;
    }

    /**
     * Scans the cached seat list for an entry whose userId equals the given one. A null userId
     * never matches, so before joinRoom succeeds the result is false, and an empty list also gives
     * false.
     */
    private boolean isMember(String userId) {
        if (seatInfoList == null) {
            return false;
        }

        for (VoiceRoomDef.SeatInfo seatInfo : seatInfoList) {
            if (userId == null) {
                continue;
            }
            if (userId.equals(seatInfo.userId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void queryRoomStatus(RoomVoiceCallback.ActionCallback callback) {

    }

    @Override
    public void logout(RoomVoiceCallback.ActionCallback callback) {

    }

    /**
     * Runs the task inline when already on the work Looper's thread and posts it otherwise, so
     * relays from a work task add no delay. The null branch runs on the caller's thread.
     */
    private void runOnWork(Runnable runnable) {
        if (workHandler != null) {
            if (workHandler.getLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                workHandler.post(runnable);
            }
        } else {
            runnable.run();
        }
    }

    /**
     * Same dispatch against the main Looper: calls made on the main thread run at once, others
     * queue behind pending main-thread messages.
     */
    private void runOnMain(Runnable runnable) {
        if (mainHandler != null) {
            if (mainHandler.getLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        } else {
            runnable.run();
        }
    }
}
