/*
 * Holds the chat rules for a live room: how long until speaking is allowed, whether the user is
 * muted, the speaking interval and the per-message limit, plus the living type and the room id.
 * The constructor derives the noSpeak flag from noSpeakValue, but afterwards the two are separate
 * fields with separate setters.
 */
package com.tortatix.show.libcommon.model;

public class LiveRoomConfigInfo {
    public int canSpeakSec;//可以发言的秒数
    public int noSpeakValue;//禁言标记，1为禁言
    public int speakSpeed;//发言间隔
    public int speakLimit;//单次发言限制
    public boolean noSpeak;//是否被禁言
    public int livingType;
    public String roomId;

    /**
     * The parameters come as speakLimit then speakSpeed, the reverse of the field order, so
     * callers must pass them in this order or the two values get swapped.
     */
    public LiveRoomConfigInfo(int canSpeakSec, int noSpeakValue, int speakLimit, int speakSpeed, int livingType,
            String roomId){
        this.canSpeakSec = canSpeakSec;
        this.noSpeakValue = noSpeakValue;
        // Only a value of exactly 1 mutes: 1 gives true, while 0, 2 or -1 give false.
        this.noSpeak = noSpeakValue == 1;
        this.speakLimit = speakLimit;
        this.speakSpeed = speakSpeed;
        this.livingType = livingType;
        this.roomId = roomId;
    }

    public int isCanSpeakSec() {
        return canSpeakSec;
    }

    public int getNoSpeakValue() {
        return noSpeakValue;
    }

    public void setNoSpeakValue(int noSpeakValue) {
        this.noSpeakValue = noSpeakValue;
    }

    public int getLivingType() {
        return livingType;
    }

    public void setLivingType(int livingType) {
        this.livingType = livingType;
    }

    public boolean isNoSpeak() {
        return noSpeak;
    }

    public int getSpeakSpeed() {
        return speakSpeed;
    }

    public void setSpeakSpeed(int speakSpeed) {
        this.speakSpeed = speakSpeed;
    }

    public void setNoSpeak(boolean noSpeak) {
        this.noSpeak = noSpeak;
    }

    public void setCanSpeakSec(int canSpeakSec){
        this.canSpeakSec = canSpeakSec;
    }

    public int getSpeakLimit() {
        return speakLimit;
    }

    public void setSpeakLimit(int speakLimit) {
        this.speakLimit = speakLimit;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
