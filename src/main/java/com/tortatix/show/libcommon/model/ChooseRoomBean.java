/*
 * Pairs a room id string with one of the three room kinds in the nested TYPE enum.
 */
package com.tortatix.show.libcommon.model;

public class ChooseRoomBean {
    public enum TYPE {
        PERSONAL,
        SOCIETY,
        PUBLIC,
    }

    public String roomId;
    public TYPE type;

    /**
     * Stores both arguments as passed, including null.
     */
    public ChooseRoomBean(String roomId, TYPE type) {
        this.roomId = roomId;
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public TYPE getType() {
        return type;
    }
}
