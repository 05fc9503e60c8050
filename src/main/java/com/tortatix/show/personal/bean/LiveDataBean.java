/*
 * Holds one past live session's counts as public int fields, and derives a duration and a
 * formatted start date from the start and end times, both read as seconds. getStartLiveDate writes
 * into the shared mStartDate on each call.
 */
package com.tortatix.show.personal.bean;

import com.tortatix.show.libcommon.utlis.DateTimeUtils;

import java.util.Date;

/**
 * Description  直播数据的实体
 */

public class LiveDataBean {

    /**
     * 直播开始时间
     */
    public int startTime;
    /**
     * 直播结束时间
     */
    public int endTime;
    /**
     * 礼物收入
     */
    public int inCome;
    /**
     * 观众人数
     */
    public int userNum;
    /**
     * 新增粉丝数
     */
    public int newFansNum;

    /**
     * Reused rather than created per call; every getStartLiveDate call overwrites its time.
     */
    public Date mStartDate = new Date();

    public int getEndTime() {
        return endTime;
    }

    public int getInCome() {
        return inCome;
    }

    public long getLiveTimeLength() {
        // Scales the gap in seconds to milliseconds: start 100 and end 160 give 60000.
        return (endTime - startTime) * 1000;
    }

    public int getNewFansNum() {
        return newFansNum;
    }

    /**
     * 获取直播开始日期
     */
    public String getStartLiveDate() {
        // Appending "000" multiplies by 1000, so 1700 becomes 1700000 milliseconds for
        // Date.setTime.
        String startTimeStr = startTime + "000";
        long stamp = Long.parseLong(startTimeStr);
        mStartDate.setTime(stamp);
        return DateTimeUtils.formatDate(mStartDate);
    }

    public int getStartTime() {
        return startTime;
    }

    public int getUserNum() {
        return userNum;
    }


    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setInCome(int inCome) {
        this.inCome = inCome;
    }

    public void setNewFansNum(int newFansNum) {
        this.newFansNum = newFansNum;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

}
