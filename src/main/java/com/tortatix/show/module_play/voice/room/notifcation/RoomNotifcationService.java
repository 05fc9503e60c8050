package com.tortatix.show.module_play.voice.room.notifcation;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.model.SeatLayout;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.VoiceRoomRequest;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.module_play.voice.room.RoomVoiceCallback;
import com.tortatix.show.module_play.voice.room.UserListCallback;

/**
 * Singleton entry point for room notification requests. sendRoomNotification is the only method
 * here that does work, and it hands off to VoiceRoomRequest.
 */
public class RoomNotifcationService {

    private volatile static RoomNotifcationService instance;
    private RoomNotificationServiceDelegate delegate;
    private LifecycleOwner owner;
    private String roomId;
    private String userId;
    private String userSig;

    /**
     * Synchronized so two threads calling this for the first time at once still share one
     * instance.
     */
    public static synchronized RoomNotifcationService getInstance() {
        if (instance == null) {
            instance = new RoomNotifcationService();
        }
        return instance;
    }


    public void setDelegate(RoomNotificationServiceDelegate delegate) {
        this.delegate = delegate;
    }

    public void init(Context context) {

    }

    public void destroy() {

    }


    public void joinRoom(String roomId, RoomVoiceCallback.ActionCallback callback) {
        this.roomId = roomId;
        if (callback != null) {
            callback.onActionResult(RoomVoiceCallback.SUCCESS, "");
        }
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * 申请上麦，message 为申请理由（接口无此字段，不上传）；主播由房间决定，麦位 0 表示任一空麦位
     */
    public void sendRoomMessage(String message, RoomVoiceCallback.ActionCallback callback) {
        VoiceRoomRequest.getInstance().applyArtist(SocketUtils.getInstance().getUuid(), "", Integer.parseInt(roomId), 0, owner, result(callback));
    }

    /**
     * 主播让该用户下麦
     */
    public void removeAdmin(String userId, RoomVoiceCallback.ActionCallback callback) {
        String uuid = SocketUtils.getInstance().getUuid();
        VoiceRoomRequest.getInstance().terminateAudiences(uuid, userId, Integer.parseInt(roomId), uuid, owner, result(callback));
    }

    private ApiObserver<Integer> result(final RoomVoiceCallback.ActionCallback callback) {
        return new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                callback.onActionResult(RoomVoiceCallback.SUCCESS, "");
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onActionResult(code, msg);
            }
        };
    }

    public void inviteUser(String userId, RoomVoiceCallback.ActionCallback callback) {

    }

    public void leaveRoom(String roomId, RoomVoiceCallback.ActionCallback callback) {

    }

    public void unlockSeat(int seatIndex, RoomVoiceCallback.ActionCallback callback) {

    }

    public void lockSeat(int seatIndex, RoomVoiceCallback.ActionCallback callback) {

    }

    /**
     * Both outcomes go to callback with an empty message, so callback must not be null. On success
     * the returned Integer becomes the result code and must itself be non-null. On failure the
     * request's error code is passed through.
     */
    public void sendRoomNotification(String roomId, String userId, int status, int type, LifecycleOwner owner, RoomVoiceCallback.ActionCallback callback) {
        com.tortatix.show.libcommon.net.common.VoiceRoomRequest.getInstance().Invite(roomId, userId, status, type, owner, new ApiObserver<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                callback.onActionResult(data.intValue(), "");
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onActionResult(code, "");
            }
        });
    }

    public void fetchUserList(UserListCallback callback) {

    }

    public void setSeatSpeak(int seatIndex, boolean isSpeak, RoomVoiceCallback.ActionCallback callback) {

    }

    public void setSeatMute(int seatIndex, boolean isMute, RoomVoiceCallback.ActionCallback callback) {

    }

    public void leaveSeat(int seatIndex, RoomVoiceCallback.ActionCallback callback) {

    }

    public void fetchSeatList(RoomVoiceCallback.ActionCallback callback) {

    }

    public void sendMessage(int type, String content, RoomVoiceCallback.ActionCallback callback) {

    }


    public void fetchRoomInfo(final RoomVoiceCallback.ActionCallback callback) {
        String uuid = SocketUtils.getInstance().getUuid();
        VoiceRoomRequest.getInstance().getSeatLayout(uuid, Integer.parseInt(roomId), uuid, 0, owner, new ApiObserver<SeatLayout>() {
            @Override
            public void onSuccess(SeatLayout layout) {
                callback.onActionResult(RoomVoiceCallback.SUCCESS, layout.getName());
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onActionResult(code, msg);
            }
        });
    }

    public void clear() {

    }

    public void reset() {

    }

    /**
     * Returns this so setOwner can be chained with another call.
     */
    public RoomNotifcationService setOwner(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
