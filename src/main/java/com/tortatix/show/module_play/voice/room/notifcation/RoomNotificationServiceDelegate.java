package com.tortatix.show.module_play.voice.room.notifcation;

import com.tortatix.show.module_play.voice.model.VoiceRoomDef;

import java.util.List;

/**
 * Room-level notifications: members joining or leaving, seat changes, room info updates, and text,
 * private, room-wide and gift messages. Seat callbacks take the seat index as an int, but
 * onSeatEvent takes it as a String. onGiftNotify passes count as a String. Callers must parse
 * these themselves.
 */
public interface RoomNotificationServiceDelegate {
    /**
     * 用户进入房间通知
     *
     * @param userInfo 用户信息
     */
    void onUserJoined(VoiceRoomDef.UserInfo userInfo);

    /**
     * 用户离开房间通知
     *
     * @param userInfo 用户信息
     */
    void onUserLeft(VoiceRoomDef.UserInfo userInfo);

    /**
     * 房间命令通知
     *
     * @param userId  用户ID
     * @param command 命令内容
     */
    void onRoomCommand(String userId, String command);

    /**
     * 房间文本消息通知
     *
     * @param message 文本消息
     */
    void onRoomMessage(String message);

    /**
     * 麦位用户有变更的通知
     *
     * @param seatIndex 麦位下标
     * @param userInfo  麦位新的用户
     */
    void onSeatUserChanged(int seatIndex, VoiceRoomDef.UserInfo userInfo);

    /**
     * 麦位用户申请下麦的通知
     *
     * @param seatIndex      麦位下标
     * @param updateUserInfo 用户信息
     */
    void onSeatUserLeft(int seatIndex, VoiceRoomDef.UserInfo updateUserInfo);

    /**
     * 麦位是否可以说话的变更通知
     *
     * @param seatIndex 麦位下标
     * @param isLock    是否禁止说话
     */
    void onSeatSpeakChanged(int seatIndex, boolean isLock);

    /**
     * 麦位是否暂停说话的变更通知
     *
     * @param seatIndex 麦位下标
     * @param isMute    是否已经静麦
     */
    void onSeatMuteChanged(int seatIndex, boolean isMute);

    /**
     * 房间信息有变更通知
     *
     * @param updateRoomInfo 已更新的房间信息
     */
    void onRoomInfoUpdated(VoiceRoomDef.RoomInfo updateRoomInfo);

    /**
     * 麦位列表有变更通知
     *
     * @param updateSeatList 已更新的麦位列表
     */
    void onSeatListUpdated(List<VoiceRoomDef.SeatInfo> updateSeatList);

    /**
     * 私聊消息通知
     *
     * @param userId  用户ID
     * @param message 消息内容
     */
    void onPrivateNotify(String userId, String message);

    /**
     * 全房间消息通知
     *
     * @param userId  用户ID
     * @param message 消息内容
     */
    void onRoomNotify(String userId, String message);

    /**
     * 礼物消息通知
     *
     * @param roomId 房间ID
     * @param userId 用户ID
     * @param latId  礼物ID
     * @param count  数量
     */
    void onGiftNotify(String roomId, String userId, String latId, String count);

    /**
     * 麦位消息通知
     *
     * @param roomId    房间ID
     * @param userId    用户ID
     * @param seatIndex 麦位下标
     * @param user      用户信息
     */
    void onSeatEvent(String roomId, String userId, String seatIndex, VoiceRoomDef.UserInfo user);

    /**
     * 用户行为消息回调
     *
     * @param userId 用户ID
     * @param user   用户信息
     */
    void onUserActionNotify(String userId, String imMessageContent, VoiceRoomDef.UserInfo user);
}
