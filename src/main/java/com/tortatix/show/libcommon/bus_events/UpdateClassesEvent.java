package com.tortatix.show.libcommon.bus_events;

/**
 * 更新分类
 */
public class UpdateClassesEvent {
}
