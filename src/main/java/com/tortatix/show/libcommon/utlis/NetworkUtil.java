/*
 * Reads the active connection from ConnectivityManager and classifies it: as the raw
 * ConnectivityManager type, as Wi-Fi or mobile booleans, or as a small code from getNetworkType
 * where 0 is none, 1 is Wi-Fi and 2 to 4 grade mobile by subtype. registerCallback wraps a
 * caller's NetworkCallback in one of its own, registers the wrapper with the application's
 * ConnectivityManager and returns it. That returned wrapper, not the caller's callback, is what
 * unregisterCallback must be given. fetchActiveNetworkType also records its result in the shared
 * lastNetworkType.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tortatix.show.libcommon.base.BaseApplication;

public class NetworkUtil {

    public enum NetWorkState {
        WIFI, GPRS, NONE
    }

    /**
     * Last value seen by fetchActiveNetworkType: -1 before any call and whenever no network was
     * active.
     */
    public static int lastNetworkType = -1;

    public static int fetchActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Assignment and return happen in one step, so the cached value matches what the caller
        // gets.
        return lastNetworkType = (null != networkInfo) ? networkInfo.getType() : -1;
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo activeNetInfo = getActiveNetworkInfo(context);
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo activeNetInfo = getActiveNetworkInfo(context);
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetInfo = getActiveNetworkInfo(context);
        if (activeNetInfo != null) {
            // A present but unavailable network still counts as not available.
            return activeNetInfo.isAvailable();
        } else {
            return false;
        }
    }

    /**
     * Returns 0 for no network, 1 for Wi-Fi, 4 for non-roaming LTE, 3 for UMTS, HSDPA or
     * non-roaming EVDO_0, and 2 for every other mobile subtype, including roaming LTE. An active
     * type that is neither Wi-Fi nor mobile, such as Ethernet, stays 0.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 0;
        }
        int networkType = 0;
        int type = networkInfo.getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
            networkType = 1;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            int subType = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (subType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                networkType = 4;
            } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                    || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || (subType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming())) {
                networkType = 3;
            } else if (subType == TelephonyManager.NETWORK_TYPE_GPRS
                    || subType == TelephonyManager.NETWORK_TYPE_EDGE
                    || (subType == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming())) {
                // This branch and the else both yield 2, so GPRS, EDGE and CDMA are not told apart
                // from unknown subtypes.
                networkType = 2;
            } else {
                networkType = 2;
            }
        }
        return networkType;
    }

    public static ConnectivityManager.NetworkCallback registerCallback(ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                LogUtil.logError("onAvailable");
                super.onAvailable(network);
                int net = getNetworkType(BaseApplication.getInstance());
                NetWorkState state = NetWorkState.NONE;
                switch (net) {
                    case 0:
                        state = NetWorkState.NONE;
                        break;
                    case 1:
                        state = NetWorkState.WIFI;
                        break;
                    default:
                        state = NetWorkState.GPRS;
                        break;
                }
                // The caller's callback may be null, in which case the wrapper only logs.
                if(callback != null){
                    callback.onAvailable(network);
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                if(callback != null){
                    callback.onLost(network);
                }
                LogUtil.logError("onLost");
            }
        };
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // API 26 and above tracks the system default network; API 21–25 registers a default-built
        // NetworkRequest, so callbacks can fire for networks other than the default one; below 21
        // nothing is registered but the wrapper is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
        return networkCallback;
    }

    public static void unregisterCallback(ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager systemService = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Must receive the wrapper returned by registerCallback, since that is the instance
        // registered with the system; the caller's original callback never was.
        systemService.unregisterNetworkCallback(networkCallback);
    }



    public interface NetworkListener {
        void onChanged();
    }

}
