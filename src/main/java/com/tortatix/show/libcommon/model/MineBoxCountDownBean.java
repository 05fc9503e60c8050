/*
 * Captures one box countdown notification from NobleProtos.MineGiftBoxCountDownNotify: the room
 * id, the current box id and status, two countdown times and a box count. Its only constructor
 * takes that message, so the class cannot be built empty. The setters can change the copy later
 * without touching the message. The two ids are read from the message as Strings directly, without
 * the UTF-8 decoding used for byte-string fields in the other models.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.NobleProtos;

import java.io.Serializable;

public class MineBoxCountDownBean implements Serializable{

    public String room_id;
    public String cur_box_id;
    public int cur_box_status;
    /**
     * Stored exactly as received; no scaling is applied, unlike the times in MChargeInfo and
     * MGiftConsumeInfo.
     */
    public int count_down_ready_time;
    public int count_down_award_time;
    public int box_num;

    /**
     * Passing null throws NullPointerException at the first getter call. The assignment order has
     * no effect because each field is copied on its own.
     */
    public MineBoxCountDownBean(NobleProtos.MineGiftBoxCountDownNotify mineGiftBoxCountDownNotify) {
        this.box_num = mineGiftBoxCountDownNotify.getBoxNum();
        this.count_down_award_time = mineGiftBoxCountDownNotify.getCountDownAwardTime();
        this.count_down_ready_time = mineGiftBoxCountDownNotify.getCountDownReadyTime();
        this.cur_box_id = mineGiftBoxCountDownNotify.getCurBoxId();
        this.cur_box_status = mineGiftBoxCountDownNotify.getCurBoxStatus();
        this.room_id = mineGiftBoxCountDownNotify.getRoomId();
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getCur_box_id() {
        return cur_box_id;
    }

    public void setCur_box_id(String cur_box_id) {
        this.cur_box_id = cur_box_id;
    }

    public int getCur_box_status() {
        return cur_box_status;
    }

    public void setCur_box_status(int cur_box_status) {
        this.cur_box_status = cur_box_status;
    }

    public int getCount_down_ready_time() {
        return count_down_ready_time;
    }

    public void setCount_down_ready_time(int count_down_ready_time) {
        this.count_down_ready_time = count_down_ready_time;
    }

    public int getCount_down_award_time() {
        return count_down_award_time;
    }

    public void setCount_down_award_time(int count_down_award_time) {
        this.count_down_award_time = count_down_award_time;
    }

    public int getBox_num() {
        return box_num;
    }

    public void setBox_num(int box_num) {
        this.box_num = box_num;
    }
}
