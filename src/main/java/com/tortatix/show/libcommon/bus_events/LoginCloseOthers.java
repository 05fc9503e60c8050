/*
 * Data-less event whose class alone is the signal.
 */
package com.tortatix.show.libcommon.bus_events;

public class LoginCloseOthers {
}
