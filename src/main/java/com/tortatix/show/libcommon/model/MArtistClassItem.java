/*
 * Represents one artist entry in a class listing, built either empty or copied from a
 * PersonalProtos.ArtistClassItem message. The message constructor decodes each byte-string field
 * with toStringUtf8 and copies the integer fields directly. classType and gameId are not read from
 * the message and stay null until their setters run, so code that fills them must do so after
 * construction. isLivePic turns the integer livePic flag into a boolean.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.PersonalProtos;

public class MArtistClassItem {
    public int rank;
    public String artist_id;
    public String nick;
    public String recomment_class;
    public String room_id;
    public int status;
    public String address;
    public int play;
    public int room_people_num;
    public String star;
    public int livePic;
    public String theme;
    /**
     * Not set by the message constructor; null until setClassType is called.
     */
    public String classType;
    /**
     * Like classType, not copied from the message; null until setGameId is called.
     */
    public String gameId;//游戏id

    /**
     * Leaves every String null and every int 0, unlike the message constructor, where protobuf
     * getters yield empty byte strings and so "" for absent text.
     */
    public MArtistClassItem() {
    }

    public MArtistClassItem(PersonalProtos.ArtistClassItem item) {
        this.rank = item.getRank();
        this.artist_id = item.getArtistId().toStringUtf8();
        this.nick = item.getNick().toStringUtf8();
        this.recomment_class = item.getRecommentClass().toStringUtf8();
        // The message getter is getRoomid, mapped here to room_id.
        this.room_id = item.getRoomid().toStringUtf8();
        this.status = item.getStatus();
        this.address = item.getAddress().toStringUtf8();
        this.play = item.getPlay();
        this.room_people_num = item.getRoomPeopleNum();
        this.star = item.getStar().toStringUtf8();
        this.livePic = item.getLivePic();
        this.theme = item.getTheme().toStringUtf8();
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getLivePic() {
        return livePic;
    }

    public boolean isLivePic() {
        // Only the value 1 counts as true; 0, 2 or any other value returns false.
        return livePic == 1;
    }

    public void setLivePic(int livePic) {
        this.livePic = livePic;
    }

    public String getArtist_id() {
        return artist_id;
    }

    public void setArtist_id(String artist_id) {
        this.artist_id = artist_id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRecomment_class() {
        return recomment_class;
    }

    public void setRecomment_class(String recomment_class) {
        this.recomment_class = recomment_class;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getRoom_people_num() {
        return room_people_num;
    }

    public void setRoom_people_num(int room_people_num) {
        this.room_people_num = room_people_num;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }
}
