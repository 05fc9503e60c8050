/*
 * Event listener for a voice room, registered through AbstrctVoiceRoom.setDelegate. It covers
 * errors, invites and requests to speak, room updates and closing, and seat changes by index. It
 * also covers members entering, leaving, being kicked and changing role. Seat events use an int
 * seat index and user events use a String user id or a UserInfo.
 */
package com.tortatix.show.module_play.voice.room;

import com.tortatix.show.module_play.voice.model.VoiceRoomDef;

import java.util.List;

/**
 * 音频房间事件回调
 */
public interface VoiceRoomDelegate {

    void onError(String errorCode, String errorMsg);

    /**
     * The third argument is a UserInfo, even though it is named message.
     */
    void onInviteReceived(String inviteId, String inviter, VoiceRoomDef.UserInfo message);

    void onRequestReceived(String requestId, String sponsorAvatar, String userName, String userAvatar);

    void onRoomInfoUpdated(VoiceRoomDef.RoomInfo roomInfo);

    void onRoomClosed(String roomId);

    void onSeatListChanged(List<VoiceRoomDef.SeatInfo> seatInfoList);

    void onSeatUserAdded(int index, VoiceRoomDef.UserInfo userInfo);

    void onSeatUserUpdated(int index, VoiceRoomDef.UserInfo userInfo);

    void onSeatUserRemoved(int index, String userId);

    void onSeatUserLeft(int index, String tag);

    void onSeatMuteChanged(int index, boolean mute);

    /**
     * The boolean is named mute, but it reports the seat's lock state.
     */
    void onSeatLockChanged(int index, boolean mute);

    void onUserEntered(VoiceRoomDef.UserInfo userInfo);

    void onUserExited(VoiceRoomDef.UserInfo userInfo);

    void onUserKicked(String userId);

    /**
     * mute arrives as a String, not as the boolean used by onSeatMuteChanged.
     */
    void onUserMuteChanged(String userId, String mute);

    void onMemberJoined(String userId, VoiceRoomDef.UserInfo userInfo);

    void onUserLeft(String userId, String reason);

    void onUserRoleChanged(String userId, int role);
}
