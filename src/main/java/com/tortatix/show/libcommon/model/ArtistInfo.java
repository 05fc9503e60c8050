/*
 * Serializable snapshot of one streamer in a listing. It is filled either through setters after
 * the no-arg constructor or in one step from a protobuf ArtistItem. The protobuf constructor
 * copies each scalar field directly, then builds the ClassInfo from the item's class levels,
 * choosing a constructor by which levels are set.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.NewClassProtos;

import java.io.Serializable;

public class ArtistInfo implements Serializable {
    //用户uuid
    public String uuid;
    //房间号
    public String roomid;
    //昵称
    public String nick;
    //当前在观看人数
    public int num;
    //游戏id
    public String gameId;
    //直播主题
    public String theme;
    public int status;
    //标签
    public String label;
    public int vedioType;
    /**
     * 分类信息
     */
    public ClassInfo classid;
    //主播所在区域
    public String county;
    public int livePic;

    public int rank;
    //开播时间戳
    public int startTime;
    //排序使用的信息
    public float weight;

    /**
     * Leaves every field at its Java default: strings and classid null, numbers zero.
     */
    public ArtistInfo() {
    }

    public ClassInfo getClassid() {
        return classid;
    }

    public String getCounty() {
        return county;
    }

    public String getGameId() {
        return gameId;
    }

    public String getLabel() {
        return label;
    }

    public int getLivePic() {
        return livePic;
    }

    public String getNick() {
        return nick;
    }

    public int getNum() {
        return num;
    }

    public int getRank() {
        return rank;
    }

    public String getRoomid() {
        return roomid;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTheme() {
        return theme;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVedioType() {
        return vedioType;
    }

    public float getWeight() {
        return weight;
    }

    public void setClassid(ClassInfo classid) {
        this.classid = classid;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLivePic(int livePic) {
        this.livePic = livePic;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVedioType(int vedioType) {
        this.vedioType = vedioType;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Unlike the no-arg constructor, this one never leaves the string fields null, because
     * protobuf getters return an empty string for unset fields.
     */
    public ArtistInfo(NewClassProtos.ArtistItem item) {
        this.uuid = item.getUuid();
        this.roomid = item.getRoomid();
        this.nick = item.getNick();
        this.num = item.getNum();
        this.county = item.getCounty();
        this.label = item.getLabel();
        this.weight = item.getWeight();
        this.rank = item.getRank();
        this.startTime = item.getStartTime();
        this.gameId = item.getGameId();
        this.theme = item.getTheme();
        this.status = item.getStatus();
        this.livePic = item.getLivePic();
        this.vedioType = item.getVedioType();
        // The ClassInfo constructor is chosen by which of two and three are zero. one=3, two=0,
        // three=0 gives the two-argument ClassInfo(3, name); one=3, two=5, three=0 gives
        // ClassInfo(3, 5, name). Any non-zero three gives the four-argument form, so one=3, two=0,
        // three=7 gives ClassInfo(3, 0, 7, name). An item with no class set returns the default
        // instance, whose levels are all 0, so it takes the two-argument form.
        NewClassProtos.ClassItem classItem = item.getClassid();
        if (classItem.getTwo() == 0 && classItem.getThree() == 0) {
            this.classid = new ClassInfo(classItem.getOne(), classItem.getName());
        } else if (classItem.getThree() == 0) {
            this.classid = new ClassInfo(classItem.getOne(), classItem.getTwo(), classItem.getName());
        } else {
            this.classid = new ClassInfo(classItem.getOne(), classItem.getTwo(), classItem.getThree(), classItem.getName());
        }
    }
}
