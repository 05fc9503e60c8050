package com.tortatix.show.libcommon.bus_events;

/**
 * Session开启
 */
public class SessionOpenEvent {
}
