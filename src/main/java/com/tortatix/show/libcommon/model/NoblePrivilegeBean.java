/*
 * Describes one noble level: its id, name, medal, room id, sort weight, two xianli amounts
 * labelled open and renew, and the list of privileges the level grants. Each privilege is a nested
 * PrivilegesBean with an id, a name, two description strings and its own sort weight. The class
 * only stores values. Nothing here sorts by either sortWeight, so any ordering is left to the code
 * that reads the beans.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;
import java.util.List;

public class NoblePrivilegeBean implements Serializable {
    public int levelId;
    public String levelName;
    public String medal;
    /**
     * Null until set. getPrivileges returns this same list object, so changes made through the
     * returned list show in this bean.
     */
    public List<PrivilegesBean> privileges;
    public String roomId;
    /**
     * Separate from the sortWeight on each PrivilegesBean; this class applies neither one.
     */
    public int sortWeight;
    public int xianliOpenNeed;
    public int xianliRenewNeed;

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMedal() {
        return medal;
    }

    public List<PrivilegesBean> getPrivileges() {
        return privileges;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    public int getXianliOpenNeed() {
        return xianliOpenNeed;
    }

    public int getXianliRenewNeed() {
        return xianliRenewNeed;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public void setPrivileges(List<PrivilegesBean> privileges) {
        this.privileges = privileges;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public void setXianliOpenNeed(int xianliOpenNeed) {
        this.xianliOpenNeed = xianliOpenNeed;
    }

    public void setXianliRenewNeed(int xianliRenewNeed) {
        this.xianliRenewNeed = xianliRenewNeed;
    }

    /**
     * Serializable like its outer class, so a NoblePrivilegeBean can be serialized together with
     * its privileges list.
     */
    public static class PrivilegesBean implements Serializable {
        public String desc1;
        public String desc2;
        public int privilegeId;
        public String privilegeName;
        public int sortWeight;

        public String getDesc1() {
            return desc1;
        }

        public String getDesc2() {
            return desc2;
        }

        public int getPrivilegeId() {
            return privilegeId;
        }

        public String getPrivilegeName() {
            return privilegeName;
        }

        public int getSortWeight() {
            return sortWeight;
        }

        public void setDesc1(String desc1) {
            this.desc1 = desc1;
        }

        public void setDesc2(String desc2) {
            this.desc2 = desc2;
        }

        public void setPrivilegeId(int privilegeId) {
            this.privilegeId = privilegeId;
        }

        public void setPrivilegeName(String privilegeName) {
            this.privilegeName = privilegeName;
        }

        public void setSortWeight(int sortWeight) {
            this.sortWeight = sortWeight;
        }
    }
}
