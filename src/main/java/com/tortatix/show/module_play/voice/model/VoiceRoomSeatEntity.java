package com.tortatix.show.module_play.voice.model;

/**
 * 麦位实体类
 */
public class VoiceRoomSeatEntity {

    /**
     * New entities default to null and false: no user, not muted, not closed and not speaking.
     */
    public String  userId;         // 用户 ID
    public String  userName;       // 用户昵称
    public String  userAvatar;     // 用户头像 ID
    public boolean mute;           // 是否禁麦座位
    public boolean closed;         // 是否封禁座位
    public boolean speaking;       // 是否正在说话

}
