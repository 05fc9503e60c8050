/*
 * Deprecated field-less event; instances carry nothing beyond their class.
 */
package com.tortatix.show.libcommon.bus_events;

@Deprecated
public class LogoutEvent {
}
