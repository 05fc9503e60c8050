/*
 * Models one chat line in a live room, tagged with a TYPE and built mostly through static
 * factories that decide which fields get filled. Ordinary lines carry uid, nick, message, vipLevel
 * and fansLevel; gift lines add giftId and giftCount with an empty message. System lines carry a
 * systemType code and may take their sender, noble and intimacy badge details from a JoinGroupMsg
 * or hold a FansLevelUpgradeMsg. setBadgeType records the first-charge badge and its flag, and
 * getBadgeDrawableId later maps the stored badge type to a drawable resource.
 */
package com.tortatix.show.libcommon.model;

import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.bus_events.notify.FansLevelUpgradeMsg;
import com.tortatix.show.libcommon.bus_events.notify.JoinGroupMsg;
import com.tortatix.show.libcommon.common.LiveType;

public class LiveMessageInfo {
    /**
     * The type decides which fields are meaningful; for example, a SYSTEM line built from a plain
     * string has a null uid and nick.
     */
    public enum TYPE {
        HAS_LEVEL, NO_LEVEL, GUEST, HOST, SYSTEM, GIFT
    }

    public TYPE type;
    public String uid;
    public String nick;
    public String message;
    public int vipLevel;
    public int fansLevel;
    public String giftId;
    public int giftCount;
    public FansLevelUpgradeMsg mFansLevelUpgradeMsg;
    public boolean isNoble;
    public int nobleId;
    public String nobleName;
    public boolean hasFirstChargeBadge;
    public ChatProtos.BadgeType mBadgeType;
    /**
     * The intimacy badge fields start as not worn, level 0 and a default nick, and keep those
     * values unless a join message or the setters change them.
     */
    public boolean isWearIntimacyBadge = false;
    public int mIntimacyLevel = 0;
    public String mIntimacyBadgeNick = "粉丝牌";
    /**
     * 100000:普通系统消息
     * 100001:入场系统消息
     * 100002:粉丝升级系统消息
     */
    public int systemType = 100000;
    /**
     * Every message starts with LiveType.GAME_PRO until setLiveType is called.
     */
    public LiveType mLiveType = LiveType.GAME_PRO;
    public int firstChargeMadel;
    public LiveMessageInfo(TYPE type, String uid, String nick, String message, int vipLevel, int fansLevel) {
        this.type = type;
        this.uid = uid;
        this.nick = nick;
        this.message = message;
        this.vipLevel = vipLevel;
        this.fansLevel = fansLevel;
    }

    public LiveMessageInfo(TYPE type, int systemType) {
        this.type = type;
        this.systemType = systemType;
    }

    public static LiveMessageInfo newInstanceHasLevel(String uid, String nick, String message, int vipLevel, int fansLevel) {
        return new LiveMessageInfo(TYPE.HAS_LEVEL, uid, nick, message, vipLevel, fansLevel);
    }

    /**
     * vipLevel is forced to 0 here; only newInstanceHasLevel and newInstanceGift pass on a
     * caller's VIP level.
     */
    public static LiveMessageInfo newInstanceNoLevel(String uid, String nick, String message, int fansLevel) {
        return new LiveMessageInfo(TYPE.NO_LEVEL, uid, nick, message, 0, fansLevel);
    }

    /**
     * Guest and host lines both get 0 for vipLevel and fansLevel.
     */
    public static LiveMessageInfo newInstanceGuest(String uid, String nick, String message) {
        return new LiveMessageInfo(TYPE.GUEST, uid, nick, message, 0, 0);
    }

    public static LiveMessageInfo newInstanceHost(String uid, String nick, String message) {
        return new LiveMessageInfo(TYPE.HOST, uid, nick, message, 0, 0);
    }

    /**
     * Delegates with a null join message, so the result is a plain system line with systemType
     * left at 100000.
     */
    public static LiveMessageInfo newInstanceSystem(String message) {
        return newInstanceSystem(message, null);
    }

    public static LiveMessageInfo newInstanceSystem(String message, JoinGroupMsg msg) {
        // Starts with a null uid and nick, and they stay null when msg is null.
        LiveMessageInfo item = new LiveMessageInfo(TYPE.SYSTEM, null, null, message, 0, 0);
        if (msg != null) {
            item.setUid(msg.groupJoinNotify.getUuid().toStringUtf8());
            item.setNick(msg.groupJoinNotify.getInfo().getNick().toStringUtf8());
            // Marks the line as a join notice with code 100001, replacing the default 100000 set
            // on the field.
            item.setSystemType(100001);
            item.setNoble(msg.groupJoinNotify.getInfo().getIsNoble());
            item.setNobleId(msg.groupJoinNotify.getInfo().getNobleLevelId());
            item.setNobleName(msg.groupJoinNotify.getInfo().getNobleLevelName());
            // Badge details are copied only when the joining user wears the intimacy badge;
            // otherwise the defaults of false, 0 and the default nick remain.
            if (msg.groupJoinNotify.getInfo().getWearIntimacyBadge()){
                item.setWearIntimacyBadge(true);
                item.setIntimacyLevel(msg.groupJoinNotify.getInfo().getIntimacyLevel());
                item.setIntimacyBadgeNick(msg.groupJoinNotify.getInfo().getIntimacyBadgeNick());
            }
        }
        return item;
    }
    /**
     * 升级系统消息
     */
    public static LiveMessageInfo newInstanceSystem(FansLevelUpgradeMsg msg) {
        // Returns null when either the message or its mNotify is null, so callers must check the
        // result before using it.
        if (msg != null && msg.mNotify != null) {
            // Uses the two-argument constructor, which leaves uid, nick and message null and sets
            // systemType to 100002.
            LiveMessageInfo item = new LiveMessageInfo(TYPE.SYSTEM, 100002);
            item.setFansLevelUpgradeMsg(msg);
            return item;
        }
        return null;
    }

    public static LiveMessageInfo newInstanceGift(String uid, String nick, String giftId, int
            giftCount, int vipLevel, int fansLevel) {
        // Passes an empty string as the message rather than null.
        LiveMessageInfo item = new LiveMessageInfo(TYPE.GIFT, uid, nick, "", vipLevel, fansLevel);
        item.setGiftId(giftId);
        item.setGiftCount(giftCount);
        return item;
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public boolean hasFirstChargeBadge() {
        return hasFirstChargeBadge;
    }

    public boolean isNoble() {
        return isNoble;
    }

    public int getNobleId() {
        return nobleId;
    }

    public String getNobleName() {
        return nobleName;
    }

    public void setNoble(boolean isNoble) {
        this.isNoble = isNoble;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    /**
     * Only the three first-charge types are stored in mBadgeType and set the flag to true. Any
     * other type, including null, sets the flag to false and leaves mBadgeType as it was.
     */
    public void setBadgeType(ChatProtos.BadgeType badgeType) {
        if (badgeType == ChatProtos.BadgeType.FIRST_CHARGE_COPPER
                || badgeType == ChatProtos.BadgeType.FIRST_CHARGE_SLIVER
                || badgeType == ChatProtos.BadgeType.FIRST_CHARGE_GOLD) {
            mBadgeType = badgeType;
            setHasFirstChargeBadge(true);
        } else {
            setHasFirstChargeBadge(false);
        }
    }

    public void setIntimacyBadgeNick(String nick){
        mIntimacyBadgeNick = nick;
    }

    public String getIntimacyBadgeNick(){
        return mIntimacyBadgeNick;
    }

    public void setIntimacyLevel(int level){
        mIntimacyLevel = level;
    }

    public int getIntimacyLevel(){
        return mIntimacyLevel;
    }

    public boolean isWearIntimacyBadge(){
        return isWearIntimacyBadge;
    }

    public void setWearIntimacyBadge(boolean isWear){
        isWearIntimacyBadge = isWear;
    }

    /**
     * Maps the stored first-charge type to its drawable; any other enum value falls through to the
     * default branch and gets the same drawable as the copper case.
     */
    public int getBadgeDrawableId(){
        int id;
        switch (mBadgeType){
            case FIRST_CHARGE_COPPER:
                id = R.drawable.icon_shouchong_badge_tong;
                break;
            case FIRST_CHARGE_SLIVER:
                id = R.drawable.icon_shouchong_badge_yin;
                break;
            case FIRST_CHARGE_GOLD:
                id = R.drawable.icon_shouchong_badge_jin;
                break;
            default:
                id = R.drawable.icon_shouchong_badge_tong;

        }
        return id;
    }

    public void setHasFirstChargeBadge(boolean hasFirstChargeBadge) {
        this.hasFirstChargeBadge = hasFirstChargeBadge;
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public FansLevelUpgradeMsg getFansLevelUpgradeMsg() {
        return mFansLevelUpgradeMsg;
    }

    public void setFansLevelUpgradeMsg(FansLevelUpgradeMsg fansLevelUpgradeMsg) {
        mFansLevelUpgradeMsg = fansLevelUpgradeMsg;
    }

    public void setLiveType(LiveType liveType) {
        mLiveType = liveType;
    }

    public LiveType getLiveType() {
        return mLiveType;
    }
}
