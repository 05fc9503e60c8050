package com.tortatix.show.libcommon.bus_events;

/**
 * 结束界面
 */
public class VideoEndEvent {
}
