/*
 * Marker event with no fields; subscribers act on its type alone.
 */
package com.tortatix.show.libcommon.bus_events;

public class FinishAccountBindEvent {

}
