/*
 * Field-less marker event; its type is the whole message.
 */
package com.tortatix.show.libcommon.bus_events;

public class OpenNobleEvent {
}
