/*
 * Has the same method signature as RoomVoiceCallback.UserListCallback, but it is a separate type,
 * so the two cannot stand in for each other.
 */
package com.tortatix.show.module_play.voice.room;

import com.tortatix.show.module_play.voice.model.VoiceRoomDef;

import java.util.List;

public interface UserListCallback {
    void onUserListLoaded(int code, String desc, List<VoiceRoomDef.UserInfo> userInfoList);
}
