package com.tortatix.show.libcommon.bus_events;

/**
 * 他人登陆事件
 */
public class LoginOtherEvent {
}
