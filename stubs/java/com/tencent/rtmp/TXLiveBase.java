// Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp), which no registry serves: the licence holder. The
// licence check stays in force and no key is made: a licence set here never checks out, so the pusher
// refuses to push as the SDK does for an unlicensed app.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }

    /** The licence's details; empty while no valid licence is loaded, which is always. */
    public String getLicenceInfo(Context context) {
        return "";
    }

    boolean isLicenceValid() {
        return false;
    }
}
