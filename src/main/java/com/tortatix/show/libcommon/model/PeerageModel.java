/*
 * Copies one VipProtos.VipInfo message into plain int fields in its constructor, then exposes them
 * through getters. There are no setters, although the fields are public and can still be written
 * directly.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.VipProtos;

public class PeerageModel {

    public int id;// int32 和vips.xml的id对应，id对应数据库中的id
    public int lightConsume;// int32 点亮贵族的消耗
    public int totalConsume;// int32 截止到当前月份累计消耗的星币
    /**
     * The three time fields are int values copied straight from the message; no unit conversion
     * happens here.
     */
    public int startTime;// int32 大贵族模块的起始时间
    public int endTime;// 大贵族模块的生效时间
    public int cleanTime;// 大贵族模块的失效时间
    public int flag;// int32 0表示没有开通，1表示开通没有过期，2表示开通过期

    /**
     * Reads each value from the message once, so later changes to the message do not reach this
     * object. vip_info must be non-null, or the first getter call throws NullPointerException. The
     * message's vip id is stored as id.
     */
    public PeerageModel(VipProtos.VipInfo vip_info) {
        super();
        this.id = vip_info.getVipId();
        this.lightConsume = vip_info.getLightConsume();
        this.totalConsume = vip_info.getTotalConsume();
        this.startTime = vip_info.getStartTime();
        this.endTime = vip_info.getEndTime();
        this.cleanTime = vip_info.getCleanTime();
        this.flag = vip_info.getFlag();
    }

    public int getId() {
        return id;
    }

    public int getLightConsume() {
        return lightConsume;
    }

    public int getTotalConsume() {
        return totalConsume;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getCleanTime() {
        return cleanTime;
    }

    public int getFlag() {
        return flag;
    }
}
