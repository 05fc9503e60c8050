/*
 * Converts one RedPacketProtos.RedPacketItem into a Serializable object holding uuid, nickname,
 * rid, count, share, a grabbed flag, lefts, and a remaining time in seconds. The remaining time is
 * computed once, at construction, against the device clock. It is not updated afterwards, so it
 * grows stale as time passes unless setRemainingTime replaces it.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.RedPacketProtos;

import java.io.Serializable;

public class RedPacketInfo implements Serializable{

    /**
     * A fixed version id, so serialized copies stay readable after compatible changes to the
     * class; getSerialVersionUID returns it.
     */
    public static final long serialVersionUID = 1L;
    public int count;
    public boolean isGeted;
    public int lefts;
    public String nick;
    public long remainingTime;// 红包剩余时间(秒)
    public String rid;
    public int share;
    public String uuid;

    public RedPacketInfo(RedPacketProtos.RedPacketItem redPacketItem) {
        this.uuid = redPacketItem.getUuid();
        this.nick = redPacketItem.getNick();
        this.rid = redPacketItem.getRid();
        this.count = redPacketItem.getCount();
        this.share = redPacketItem.getShare();
        /**
         * 设置红包时间
         */
        // 红包过期的服务器时间
        int expire = redPacketItem.getExpire();
        // The current time in whole seconds; for example, 1700000123456 milliseconds becomes
        // 1700000123.
        long systemTime = System.currentTimeMillis() / 1000;
        // Remaining seconds are expire minus now. For example, expire 1700000200 and now
        // 1700000123 give 77. An expiry already in the past gives a negative value, and a wrong
        // device clock shifts the result.
        this.remainingTime = expire - systemTime;

        this.isGeted = redPacketItem.getGeted();
        this.lefts = redPacketItem.getLefts();
    }

    public int getCount() {
        return count;
    }

    public int getLefts() {
        return lefts;
    }

    public String getNick() {
        return nick;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public String getRid() {
        return rid;
    }

    public int getShare() {
        return share;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isGeted() {
        return isGeted;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Named setGeted to pair with the isGeted getter.
     */
    public void setGeted(boolean isGeted) {
        this.isGeted = isGeted;
    }

    public void setLefts(int lefts) {
        this.lefts = lefts;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
