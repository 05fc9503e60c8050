package com.tortatix.show.libcommon.bus_events;

/**
 * Session异常
 */
public class SessionExceptionEvent {
}
