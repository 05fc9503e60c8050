/*
 * Turns room seat operations into server requests through VoiceRoomRequest, using the room id
 * stored by joinRoom, the LifecycleOwner set by setOwner and the local uuid from SocketUtils. Most
 * actions go through result, which turns an ApiObserver<Integer> outcome into an ActionCallback
 * result. The seat list and mute paths first read the seated users with getMicUsers, then report
 * to the delegate and the callback. joinRoom must run before any method that parses roomId, or
 * Integer.parseInt throws on the null id. All of this state lives in the one shared instance, so a
 * later joinRoom or setOwner changes it for every caller.
 */
package com.tortatix.show.module_play.voice.room.notifcation;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.model.SeatLayout;
import com.tortatix.show.libcommon.model.VoicingList;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.VoiceRoomRequest;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.module_play.voice.model.VoiceRoomDef;
import com.tortatix.show.module_play.voice.room.RoomVoiceCallback;
import com.tortatix.show.module_play.voice.room.UserListCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Singleton entry point for room notification requests: the seat requests go to VoiceRoomRequest,
 * and a seat change that succeeds is told to the delegate.
 */
public class RoomNotifcationService {

    /**
     * Volatile together with the synchronized getInstance means every thread sees the single
     * instance once it is built.
     */
    private volatile static RoomNotifcationService instance;
    /**
     * Optional listener; silence and fetchSeatList check it for null before calling it, so without
     * it seat changes reach only the ActionCallback.
     */
    private RoomNotificationServiceDelegate delegate;
    /**
     * Passed to every VoiceRoomRequest call here except sendRoomNotification; it stays null until
     * setOwner is called.
     */
    private LifecycleOwner owner;
    /**
     * Kept as text and parsed with Integer.parseInt on each request, so it must hold a decimal
     * number such as "1024".
     */
    private String roomId;
    private String userId;
    private String userSig;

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


    /**
     * Only stores the id and reports SUCCESS at once with an empty message; no request is sent, so
     * a bad id only surfaces at the first later parse.
     */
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
        // The message is dropped; seat 0 asks for any free seat and lockSeat passes it on
        // unchanged.
        lockSeat(0, callback);
    }

    /**
     * 主播让该用户下麦
     */
    public void removeAdmin(String userId, RoomVoiceCallback.ActionCallback callback) {
        // The caller's uuid fills both the first and the fourth argument of terminateAudiences,
        // while userId names the user taken off the seat.
        String uuid = SocketUtils.getInstance().getUuid();
        VoiceRoomRequest.getInstance().terminateAudiences(uuid, userId, Integer.parseInt(roomId), uuid, owner, result(callback));
    }

    /**
     * The Integer the server returns is dropped: success always becomes SUCCESS with an empty
     * message, failure passes code and msg through, and a null callback is allowed on both paths.
     */
    private ApiObserver<Integer> result(final RoomVoiceCallback.ActionCallback callback) {
        return new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (callback != null) {
                    callback.onActionResult(RoomVoiceCallback.SUCCESS, "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onActionResult(code, msg);
                }
            }
        };
    }

    /**
     * 主播邀请该用户上任一空麦位
     */
    public void inviteUser(String userId, RoomVoiceCallback.ActionCallback callback) {
        // Seat 0 stands for any free seat, the same value sendMessage forwards as its type.
        sendMessage(0, userId, callback);
    }

    public void leaveRoom(String roomId, RoomVoiceCallback.ActionCallback callback) {

    }

    public void unlockSeat(int seatIndex, RoomVoiceCallback.ActionCallback callback) {
        // leaveSeat does not use seatIndex, so this takes the caller off their seat whatever index
        // is given.
        leaveSeat(seatIndex, callback);
    }

    /**
     * 申请上该麦位
     */
    public void lockSeat(int seatIndex, RoomVoiceCallback.ActionCallback callback) {
        // The reason argument is sent empty and seatIndex goes through as is.
        VoiceRoomRequest.getInstance().applyArtist(SocketUtils.getInstance().getUuid(), "", Integer.parseInt(roomId), seatIndex, owner, result(callback));
    }

    /**
     * Unlike the other requests, this one uses the roomId and owner passed in, not the stored
     * fields.
     */
    public void sendRoomNotification(String roomId, String userId, int status, int type, LifecycleOwner owner, RoomVoiceCallback.ActionCallback callback) {
        com.tortatix.show.libcommon.net.common.VoiceRoomRequest.getInstance().invite(roomId, userId, status, type, owner, new ApiObserver<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                // The returned number becomes the result code, so the caller sees whatever value
                // the server sends rather than RoomVoiceCallback.SUCCESS; callback is invoked
                // without a null check and must be given.
                callback.onActionResult(data.intValue(), "");
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure message is replaced by an empty string; only the code reaches the
                // caller.
                callback.onActionResult(code, "");
            }
        });
    }

    public void fetchUserList(UserListCallback callback) {

    }

    /**
     * Shares its server call with setSeatMute; the two differ only in which delegate method the
     * Runnable calls after success.
     */
    public void setSeatSpeak(final int seatIndex, final boolean isLock, RoomVoiceCallback.ActionCallback callback) {
        silence(seatIndex, isLock, new Runnable() {
            @Override
            public void run() {
                // Runs only once setSilentMode succeeds and only when a delegate is set, since
                // silence checks it first.
                delegate.onSeatSpeakChanged(seatIndex, isLock);
            }
        }, callback);
    }

    public void setSeatMute(final int seatIndex, final boolean isMute, RoomVoiceCallback.ActionCallback callback) {
        silence(seatIndex, isMute, new Runnable() {
            @Override
            public void run() {
                delegate.onSeatMuteChanged(seatIndex, isMute);
            }
        }, callback);
    }

    /**
     * 对该麦位上的用户静音（1）或取消静音（0）；成功后再通知 delegate
     */
    private void silence(final int seatIndex, final boolean on, final Runnable notify, final RoomVoiceCallback.ActionCallback callback) {
        final String uuid = SocketUtils.getInstance().getUuid();
        // Step one reads the seated users to find who sits at seatIndex, because setSilentMode
        // takes a user id rather than a seat.
        VoiceRoomRequest.getInstance().getMicUsers(uuid, Integer.parseInt(roomId), uuid, owner, new ApiObserver<VoicingList>() {
            @Override
            public void onSuccess(VoicingList list) {
                String seatUser = "";
                // If several users report the same seat the last one wins; if none match, seatUser
                // stays empty and that empty id is sent.
                for (VoicingList.UsersBean user : list.getUsers()) {
                    if (user.mseatId == seatIndex) {
                        seatUser = user.uuid;
                    }
                }
                // on maps to 1 and off to 0; for example seat 2 held by uuid "u7" with on true
                // sends setSilentMode(uuid, "u7", 1, room, "0", ...).
                VoiceRoomRequest.getInstance().setSilentMode(uuid, seatUser, on ? 1 : 0, Integer.parseInt(roomId), "0", owner, new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (delegate != null) {
                            // The delegate hears of the change before the callback reports
                            // SUCCESS.
                            notify.run();
                        }
                        callback.onActionResult(RoomVoiceCallback.SUCCESS, "");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure in either step ends the chain and reports that step's code and
                        // message; callback is called without a null check on these paths.
                        callback.onActionResult(code, msg);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onActionResult(code, msg);
            }
        });
    }

    /**
     * 自己下麦
     */
    public void leaveSeat(int seatIndex, RoomVoiceCallback.ActionCallback callback) {
        // Only an empty string and the room id go to closeSelf; no seat is sent.
        VoiceRoomRequest.getInstance().closeSelf("", Integer.parseInt(roomId), owner, result(callback));
    }

    /**
     * 取麦上用户，按麦位顺序交给 delegate
     */
    public void fetchSeatList(final RoomVoiceCallback.ActionCallback callback) {
        String uuid = SocketUtils.getInstance().getUuid();
        VoiceRoomRequest.getInstance().getMicUsers(uuid, Integer.parseInt(roomId), uuid, owner, new ApiObserver<VoicingList>() {
            @Override
            public void onSuccess(VoicingList list) {
                List<VoiceRoomDef.SeatInfo> seats = new ArrayList<>();
                // Sorting a copy leaves the order of the list returned by getUsers untouched.
                List<VoicingList.UsersBean> users = new ArrayList<>(list.getUsers());
                Collections.sort(users, new Comparator<VoicingList.UsersBean>() {
                    @Override
                    public int compare(VoicingList.UsersBean a, VoicingList.UsersBean b) {
                        // Ascending seat id, so users on seats 3, 1, 2 come out as 1, 2, 3.
                        return Integer.compare(a.mseatId, b.mseatId);
                    }
                });
                // Only occupied seats become entries and SeatInfo gets no seat number, so a
                // position need not equal a seat id: users on seats 1 and 3 give a list of two
                // where index 1 holds seat 3.
                for (VoicingList.UsersBean user : users) {
                    VoiceRoomDef.SeatInfo seat = new VoiceRoomDef.SeatInfo();
                    seat.status = VoiceRoomDef.SeatInfo.STATUS_USED;
                    // silentStatus 1 reads as muted, the same 1 that silence sends for on; any
                    // other value reads as unmuted.
                    seat.mute = user.silentStatus == 1;
                    seat.userId = user.uuid;
                    seats.add(seat);
                }
                if (delegate != null) {
                    delegate.onSeatListUpdated(seats);
                }
                callback.onActionResult(RoomVoiceCallback.SUCCESS, "");
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onActionResult(code, msg);
            }
        });
    }

    /**
     * 主播邀请用户上麦：type 为麦位（0 表示任一空麦位），content 为被邀请用户
     */
    public void sendMessage(int type, String content, RoomVoiceCallback.ActionCallback callback) {
        String uuid = SocketUtils.getInstance().getUuid();
        // content is the invitee and type the seat, sent in inviteAudience's first and fourth
        // positions around the caller's uuid.
        VoiceRoomRequest.getInstance().inviteAudience(content, uuid, Integer.parseInt(roomId), type, owner, result(callback));
    }


    public void fetchRoomInfo(final RoomVoiceCallback.ActionCallback callback) {
        String uuid = SocketUtils.getInstance().getUuid();
        VoiceRoomRequest.getInstance().getSeatLayout(uuid, Integer.parseInt(roomId), uuid, 0, owner, new ApiObserver<SeatLayout>() {
            @Override
            public void onSuccess(SeatLayout layout) {
                // Only the layout name reaches the caller, carried in the message slot of a
                // SUCCESS result.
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
     * Returns this so calls can chain, for example getInstance().setOwner(owner).lockSeat(1, cb).
     */
    public RoomNotifcationService setOwner(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
