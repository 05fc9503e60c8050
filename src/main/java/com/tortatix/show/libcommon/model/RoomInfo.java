/*
 * Keeps a user's room selection (room id, category, tag, theme, type and person room id) together
 * with the login uid read when the object is built. Setters overwrite fields, the isSelect methods
 * compare them with INIT, and checkInfo reports whether a required field is still unset.
 */
package com.tortatix.show.libcommon.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tortatix.show.libcommon.manager.AccountManager;

import java.io.Serializable;

public class RoomInfo implements Serializable {
    /**
     * Public, static and not final; every comparison below reads the value it holds at call time.
     */
    public static String INIT = "";
    public String roomId;
    public String category;
    public String tag;
    public String theme;
    public String type;
    public String personRoomId;
    public String uuid;


    public RoomInfo() {
        roomId = INIT;
        category = INIT;
        tag = INIT;
        theme = "";
        // Default type, so isRoomLandscape returns true until setType changes it.
        type = "landscape";
        personRoomId = "";
        // Read once here; Java deserialization does not run this constructor for a Serializable
        // class, so a restored object keeps the serialized uuid.
        uuid = AccountManager.getInstance().getLoginUid();
    }

    /**
     * Returns true when something is missing: roomId, category or tag empty or equal to INIT, or
     * theme or type empty. A fresh object gives true because roomId is INIT; after roomId,
     * category, tag and theme are set, the default type makes it false.
     */
    public boolean checkInfo() {
        return TextUtils.isEmpty(roomId) || INIT.equals(roomId)
                || TextUtils.isEmpty(category) || INIT.equals(category)
                || TextUtils.isEmpty(tag) || INIT.equals(tag)
                || TextUtils.isEmpty(theme)
                || TextUtils.isEmpty(type);
    }

    public String getCategory() {
        return category;
    }

    public String getPersonRoomId() {
        return personRoomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTag() {
        return tag;
    }

    public String getTheme() {
        return theme;
    }

    public String getType() {
        return type;
    }


    public boolean isRoomLandscape() {
        return "landscape".equals(type);
    }

    public boolean isSelectCategory() {
        return !INIT.equals(category);
    }

    public boolean isSelectRoom() {
        return !INIT.equals(roomId);
    }

    public boolean isSelectTag() {
        return !INIT.equals(tag);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPersonRoomId(String personRoomId) {
        this.personRoomId = personRoomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    @NonNull
    public String toString() {
        return " RoomInfo = { roomId = " + roomId
                + " category = " + category
                + " tag = " + tag
                + " theme = " + theme
                + " type = " + type;
    }
}
