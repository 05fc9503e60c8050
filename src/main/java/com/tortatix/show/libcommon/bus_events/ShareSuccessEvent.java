/*
 * Empty event; subscribers learn nothing but that it was posted.
 */
package com.tortatix.show.libcommon.bus_events;

public class ShareSuccessEvent {
}
