/*
 * Gson target for the JSON held in an advertisement url: three class levels, a link, a room id and
 * a type.
 */
package com.tortatix.show.libcommon.model;

import com.google.gson.annotations.SerializedName;

public class AdvUrl {

    /**
     * Each SerializedName matches its field name, so JSON keys and fields line up one to one; keys
     * missing from the JSON leave the ints at 0 and link null.
     */
    @SerializedName("classFirstId")
    public int classFirstId;
    @SerializedName("classSecondId")
    public int classSecondId;
    @SerializedName("classThirdId")
    public int classThirdId;
    @SerializedName("link")
    public String link;
    @SerializedName("roomId")
    public int roomId;
    @SerializedName("type")
    public int type;

    public int getClassFirstId() {
        return classFirstId;
    }

    public int getClassSecondId() {
        return classSecondId;
    }

    public int getClassThirdId() {
        return classThirdId;
    }

    public String getLink() {
        return link;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setClassFirstId(int classFirstId) {
        this.classFirstId = classFirstId;
    }

    public void setClassSecondId(int classSecondId) {
        this.classSecondId = classSecondId;
    }

    public void setClassThirdId(int classThirdId) {
        this.classThirdId = classThirdId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
