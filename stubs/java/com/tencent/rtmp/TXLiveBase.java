// Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp), which no registry serves: the licence holder. The
// licence check stays in force and no key is made: a licence set here never checks out, so the pusher
// refuses to push as the SDK does for an unlicensed app.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
    }

    boolean isLicenceValid() {
        return false;
    }
}
