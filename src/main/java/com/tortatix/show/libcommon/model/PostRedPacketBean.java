/*
 * Collects the values used to post a red packet: room id, yaoli, count, expire and share. Unlike
 * most beans in this package it is not Serializable. It overrides toString to print every field,
 * with the room id in single quotes.
 */
package com.tortatix.show.libcommon.model;

public class PostRedPacketBean {
    public String roomId;
    public int yaoli;
    public int count;
    public int expire;
    public int share;

    public int getCount() {
        return count;
    }

    public int getExpire() {
        return expire;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getShare() {
        return share;
    }

    public int getYaoli() {
        return yaoli;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setYaoli(int yaoli) {
        this.yaoli = yaoli;
    }

    @Override
    public String toString() {
        // A null roomId prints as 'null' inside the quotes. A new bean prints as
        // PostRedPacketBean{roomId='null', yaoli=0, count=0, expire=0, share=0}.
        return "PostRedPacketBean{" +
                "roomId='" + roomId + '\'' +
                ", yaoli=" + yaoli +
                ", count=" + count +
                ", expire=" + expire +
                ", share=" + share +
                '}';
    }
}
