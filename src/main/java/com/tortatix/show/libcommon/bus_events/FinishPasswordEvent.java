/*
 * Empty marker event; only its type reaches subscribers.
 */
package com.tortatix.show.libcommon.bus_events;

public class FinishPasswordEvent {

}
