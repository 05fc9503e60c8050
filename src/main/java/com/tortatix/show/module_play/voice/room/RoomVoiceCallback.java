/*
 * Result callbacks for voice-room calls. Each one reports an int code and a description, and the
 * room and user-list callbacks also carry the loaded list.
 */
package com.tortatix.show.module_play.voice.room;

import com.tortatix.show.module_play.voice.model.VoiceRoomDef;

import java.util.List;

public interface RoomVoiceCallback {

    /**
     * Codes 0 and -1 that callers can compare with the code argument of these callbacks.
     */
    int SUCCESS = 0;
    int FAILURE = -1;

    interface ActionCallback {
        void onActionResult(int code, String desc);
    }

    interface RoomInfoCallback {
        void onRoomInfoLoaded(int code, String desc, List<VoiceRoomDef.RoomInfo> roomInfoList);
    }

    interface UserListCallback {
        void onUserListLoaded(int code, String desc, List<VoiceRoomDef.UserInfo> userInfoList);
    }
}
