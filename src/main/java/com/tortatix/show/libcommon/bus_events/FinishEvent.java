/*
 * Carries no data; receivers match on the class itself.
 */
package com.tortatix.show.libcommon.bus_events;

public class FinishEvent {
}
