package com.tortatix.show.libcommon.common;

/**
 * 直播房间的类型
 */
public enum LiveType {
    STREAM, // 直播流
    STREAM_PHONE, // 手机直播
    GAME_PRO, // 竖屏游戏
    GAME_LAND, // 横屏游戏
    NONE // 没有正在直播房间
}
