/*
 * Field-less event; posting it conveys nothing beyond its class.
 */
package com.tortatix.show.libcommon.bus_events;

public class FinishAllEvent {
}
