/*
 * Wraps a network type code and compares it with ConnectivityManager's TYPE_MOBILE and TYPE_WIFI
 * constants; any other code makes both checks return false.
 */
package com.tortatix.show.libcommon.bus_events;

import android.net.ConnectivityManager;

public class NetStateChangedEvent {
    public int netType;

    public NetStateChangedEvent(int netType) {
        this.netType = netType;
    }

    public boolean isMobile() {
        return netType == ConnectivityManager.TYPE_MOBILE;
    }

    public boolean isWifi() {
        return netType == ConnectivityManager.TYPE_WIFI;
    }
}
