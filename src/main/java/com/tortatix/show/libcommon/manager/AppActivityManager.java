/*
 * Holds feature switches as enum constants whose public isOn flag is a mutable, process-wide
 * setting.
 */
package com.tortatix.show.libcommon.manager;

/**
 * 应用内功能开关
 */
public class AppActivityManager {

    public enum TYPE {
        /**
         * 直播评论（弹幕），默认开启
         */
        LIVE_COMMENT(true);

        public boolean isOn;

        TYPE(boolean isOn) {
            this.isOn = isOn;
        }
    }
}
