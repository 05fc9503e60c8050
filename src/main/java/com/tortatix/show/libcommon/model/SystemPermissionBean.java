/*
 * Serializable record of one system permission: a description, a granted flag, the permission name
 * and a name. Instances can be filled through setters or assembled with the nested Builder, which
 * copies its four values into a new bean on each build call.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class SystemPermissionBean implements Serializable {
    public String desc;
    public boolean isGranted;
    public String permissionName;
    public String name;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public boolean isGranted() {
        return isGranted;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGranted(boolean granted) {
        isGranted = granted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }


    /**
     * Holds values until build; because build copies them into a fresh object, one builder can
     * produce several independent beans.
     */
    public final static class Builder {
        public String desc;
        public boolean isGranted;
        public String permissionName;
        public String name;

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Unset strings come out null and an unset flag false; isGranted is written to the field
         * directly, with the same effect as setGranted.
         */
        public SystemPermissionBean build() {
            SystemPermissionBean obj = new SystemPermissionBean();
            obj.setName(name);
            obj.setDesc(desc);
            obj.setPermissionName(permissionName);
            obj.isGranted = isGranted;
            return obj;
        }

        public Builder setDesc(String val) {
            desc = val;
            return this;
        }

        public Builder setIsGranted(boolean isGranted) {
            this.isGranted = isGranted;
            return this;
        }

        public Builder setName(String val) {
            name = val;
            return this;
        }

        public Builder setPermissionName(String val) {
            permissionName = val;
            return this;
        }

    }
}
