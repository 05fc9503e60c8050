/*
 * Plain data holders for voice rooms: room details, the parameters for creating a room, seat
 * state, and user and member profiles. Every field is public and mutable, with no checks. Only
 * UserInfo, and MemberInfo through inheritance, implement Serializable, so only those two can go
 * into a Bundle or Intent as Serializable.
 */
package com.tortatix.show.module_play.voice.model;

import java.io.Serializable;
import java.util.List;

public class VoiceRoomDef {

    /**
     * 音频房间信息
     */
    public static class RoomInfo {
        /**
         * roomId is an int here, while createRoom in AbstrctVoiceRoom takes the room id as a
         * String.
         */
        public int     roomId;
        public String  roomName;
        public String  coverUrl;
        public String  ownerId;
        public String  ownerName;
        public int     memberCount;
        public boolean enabled;

        @Override
        public String toString() {
            // The text starts with TXRoomInfo, and it leaves out enabled.
            return "TXRoomInfo{" +
                    "roomId=" + roomId +
                    ", roomName='" + roomName + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", ownerId='" + ownerId + '\'' +
                    ", ownerName='" + ownerName + '\'' +
                    ", memberCount=" + memberCount +
                    '}';
        }
    }

    /**
     * 创建房间时的房间信息
     */
    public static class RoomParam {
        public String         roomName;       // 房间名
        public String         coverUrl;       // 封面地址
        public boolean        needRequest;    // true: 申请上麦  false: 自由上麦
        public int            mode;
        public List<SeatInfo> seatInfoList;   // 麦位信息

        @Override
        public String toString() {
            // mode is not included in this text.
            return "RoomParam{" +
                    "roomName='" + roomName + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", needRequest=" + needRequest +
                    ", seatInfoList=" + seatInfoList +
                    '}';
        }
    }

    /**
     * 房间麦位信息
     */
    public static class SeatInfo {
        /**
         * transient has no effect on a static field, because static fields are never part of an
         * object's serialized form.
         */
        public transient static final int STATUS_IDLE = 0;
        public transient static final int STATUS_USED = 1;
        public transient static final int STATUS_CLOSED = 2;

        public int     status;   // 麦位状态属性，包括空闲、已使用、关闭
        public boolean mute;     // 是否禁言
        public String  userId;   // 麦上用户ID

        @Override
        public String toString() {
            // userId is printed without quotes, unlike the other toString methods here.
            return "TXSeatInfo{" +
                    "status=" + status +
                    ", mute=" + mute +
                    ", userId=" + userId +
                    '}';
        }
    }

    /**
     * 音频房间用户信息
     */
    public static class UserInfo implements Serializable {
        /**
         * These three fields are what gets serialized when a UserInfo or MemberInfo is passed as
         * Serializable.
         */
        public String userId;
        public String userName;
        public String userAvatar;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    '}';
        }
    }

    /**
     * 音频房间用户信息
     */
    public static class MemberInfo extends UserInfo {

        /**
         * Codes for type: 0, 1 and 2. Nothing here stops type from holding any other int.
         */
        public static final int TYPE_IDEL = 0;
        public static final int TYPE_IN_SEAT = 1;
        public static final int TYPE_WAIT_AGREE = 2;

        public int type;

        @Override
        public String toString() {
            return "MemberInfo{" +
                    "type=" + type +
                    ", userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    '}';
        }
    }

}
