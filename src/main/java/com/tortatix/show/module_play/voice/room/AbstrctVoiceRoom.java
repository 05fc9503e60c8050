package com.tortatix.show.module_play.voice.room;

import android.content.Context;
import android.os.Handler;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tortatix.show.module_play.voice.model.VoiceRoomDef;

import java.util.List;

/**
 * 音频房接口类，提供房间操作相关接口
 */
public abstract class AbstrctVoiceRoom {

    /**
     * 获取 AbstrctVoiceRoom 实例
     * <p>
     * AbstrctVoiceRoom 是一个单例类，请使用这个方法创建实例
     *
     * @param context 上下文
     * @return AbstrctVoiceRoom 实例
     */
    public static synchronized VoiceRoomImpl getInstance(Context context) {
        // Returns the concrete VoiceRoomImpl. The class lock covers only calls made through here,
        // not direct calls on VoiceRoomImpl.
        return VoiceRoomImpl.sharedInstance(context);
    }

    /**
     * 销毁 TXRoom 实例
     */
    public static synchronized void destroy() {
        // Holds the same class lock as getInstance, so the two cannot interleave when called
        // through this class.
        VoiceRoomImpl.destroySharedInstance();
    }

    /**
     * 设置回调通知所在的线程
     *
     * @param handler 使用者希望将回调抛出到哪个线程
     */
    public abstract void setCallbackHandler(Handler handler);

    /**
     * 设置事件回调
     * <p>
     * 使用场景：房间事件处理
     *
     * @param delegate voiceRoom 回调
     */
    public abstract void setDelegate(VoiceRoomDelegate delegate);

    /**
     * 登出 ROOM App 服务后台
     *
     * @param callback 异步回调
     */
    public abstract void logout(RoomVoiceCallback.ActionCallback callback);

    /**
     * 请求查询房间信息
     * <p>
     * 传入房间ID列表获取对应房间ID的房间信息
     *
     * @param roomIds  房间Id列表
     * @param callback 获取房间列表的回调
     */
    public abstract void getRoomInfos(List<Integer> roomIds, RoomVoiceCallback.RoomInfoCallback callback);

    /**
     * 创建房间
     *
     * @param roomId      房间号
     * @param roomName    房间名
     * @param coverUrl    房间封面地址
     * @param callback    异步回调，成功返回房间号ID
     */
    public abstract String createRoom(String roomId, String roomName, String coverUrl, RoomVoiceCallback.ActionCallback callback);

    /**
     * 更新房间信息
     *
     * @param roomId    房间号
     * @param roomParam 房间参数
     * @param callback  异步回调
     */
    public abstract void updateRoom(int roomId, VoiceRoomDef.RoomParam roomParam, RoomVoiceCallback.ActionCallback callback);

    /**
     * 获取 supportId 列表用户资料
     * <p>
     * 获取用户头像、昵称等信息
     *
     * @param userIdList 用户列表
     * @param callback   异步回调
     */
    public abstract void getUserInfos(List<String> userIdList, RoomVoiceCallback.UserListCallback callback);

    /**
     * 更新房间 ROOM 用户列表
     * <p>
     * 主要更新用户属性
     *
     * @param userId 用户ID
     * @param role   连麦角色
     */
    public abstract void updateUserRole(String userId, int role);

    /**
     * 邀请用户进入房间
     *
     * @param userIdList 用户ID列表
     * @param roomId     邀请进入的房间号
     * @param callback   异步回调
     */
    public abstract void inviteUser(String userIdList, String roomId, RoomVoiceCallback.ActionCallback callback);

    /**
     * 踢人
     *
     * @param userId   用户ID
     * @param callback 异步回调
     */
    public abstract void kickUser(String userId, RoomVoiceCallback.ActionCallback callback);

    /**
     * 设置管理员
     *
     * @param userId        用户ID
     * @param actionCallback 异步回调
     */
    public abstract void setAdmin(String userId, RoomVoiceCallback.ActionCallback actionCallback);

    /**
     * 删除管理员
     *
     * @param userId        用户ID
     * @param actionCallback 异步回调
     */
    public abstract void removeAdmin(String userId, RoomVoiceCallback.ActionCallback actionCallback);

    /**
     * 设置用户的禁言状态
     *
     * @param sdkId
     * @param block
     * @param callback 异步回调
     */
    public abstract void setUserBanStatus(int sdkId, boolean block, RoomVoiceCallback.ActionCallback callback);

    /**
     * 设置用户禁麦/解麦
     *
     * @param userId
     * @param mute
     */
    public abstract void setUserMute(String userId, boolean mute);

    /**
     * 请求上麦
     *
     * @param reason   请您发言
     * @param callback 异步回调
     */
    public abstract void requestToSpeak(String reason, RoomVoiceCallback.ActionCallback callback);

    /**
     * 更换麦位
     *
     * @param index    表示对应麦位的 index 从0开始
     * @param callback 回调
     */
    public abstract void changeSeat(int index, RoomVoiceCallback.ActionCallback callback);

    /**
     * 下麦
     * <p>
     * 当前用户下麦
     *
     * @param index    下麦的麦位
     * @param callback 异步回调
     */
    public abstract void leaveSeat(int index, RoomVoiceCallback.ActionCallback callback);


    /**
     * 纯音频场景中设置扬声器是否开启
     *
     * @param isOpened 是否开启麦克风扬声器
     */
    public abstract void setSpeakerOn(boolean isOpened);


    /**
     * 设置麦克风是否静音（推流场景可用）
     *
     * @param isMuted
     */
    public abstract void setMicMuted(boolean isMuted);

    /**
     * 设置麦位oc模式
     *
     * @param seatIndex 麦位号，从0开始
     */
    public abstract void openSeat(int seatIndex);

    /**
     * 锁定麦位，谨慎操作
     *
     * @param index    表示对应麦位的 index 从0开始
     * @param callback 回调
     */
    public abstract void lockSeat(int index, boolean isLock, RoomVoiceCallback.ActionCallback callback);

    /**
     * 把人加入黑名单
     *
     * @param userId
     * @param reason
     */
    public abstract void blockUser(String userId, String reason, RoomVoiceCallback.ActionCallback callback);


    /**
     * 主播处理用户的上麦请求
     *
     * @param userId     请求上麦的用户ID
     * @param index      允许上麦的座位
     * @param callback   异步回调
     */
    public abstract void pickSeatUser(int index, String userId, RoomVoiceCallback.ActionCallback callback);

    /**
     * 主播移除房间的某个用户
     *
     * @param index    主播所在位置
     */
    public abstract void removeSeat(int index);

    /**
     * 开始推送音频流
     */
    public abstract void startSpeaking();

    /**
     * 停止推送音频流
     */
    public abstract void stopSpeaking();


    /**
     * 进入房间
     *
     * @param roomId   房间号
     * @param callback 异步回调
     */
    public abstract void joinRoom(int roomId, String roomName, String imageUrl, RoomVoiceCallback.ActionCallback callback);

    /**
     * Takes a seat index, as changeSeat and leaveSeat do. The result arrives asynchronously
     * through actionCallback.
     */
    public abstract void enterSeat(int index, RoomVoiceCallback.ActionCallback actionCallback);

    /**
     * 退出房间
     *
     * @param callback 异步回调
     */
    public abstract void exitRoom(RoomVoiceCallback.ActionCallback callback);

    /**
     * 销毁房间
     *
     * @param callback 异步回调
     */
    public abstract void destroyRoom(RoomVoiceCallback.ActionCallback callback);

    /**
     * 设置房间音频质量
     *
     * @param quality 音频质量
     */
    public abstract void setAudioQuality(int quality);

    /**
     * 设置播放音量
     *
     * @param volume 音量
     */
    public abstract void setPlayoutVolume(int volume);

    /**
     * 是否开启音频接收
     *
     * @param enabled true: 接收所有人的音频  false: 将不接收任何人的音频
     */
    public abstract void setAudioEnabled(boolean enabled);

    /**
     * 查询房间状态
     *
     * @param callback 异步回调
     */
    public abstract void queryRoomStatus(RoomVoiceCallback.ActionCallback callback);

    /**
     * Gives direct access to the audio SDK's effect manager.
     */
    public abstract TXAudioEffectManager getAudioEffectManager();
}
