/*
 * Maps a JSON object whose 'users' array becomes a list of UsersBean entries, each describing one
 * user by mute state, seat, uuid, nickname and avatar. Gson matches fields by their
 * @SerializedName keys, so renaming a Java field does not change the JSON it reads.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicingList {

    @SerializedName("users")
    public List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * One user entry; when a key is absent from the JSON, Gson leaves the int fields at 0 and the
     * String fields null.
     */
    public static class UsersBean {

        @SerializedName("silent_status")
        public int silentStatus; // 是否被禁言

        @SerializedName("mseat_id")
        public int mseatId; //席位
        @SerializedName("uuid")
        public String uuid; // 用户uuid
        @SerializedName("nick")
        public String nick; //用户昵称
        @SerializedName("avatar")
        public String avatar; //用户头像

        public int getSilentStatus() {
            return silentStatus;
        }

        public void setSilentStatus(int silentStatus) {
            this.silentStatus = silentStatus;
        }

        public int getMseatId() {
            return mseatId;
        }

        public void setMseatId(int mseatId) {
            this.mseatId = mseatId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
