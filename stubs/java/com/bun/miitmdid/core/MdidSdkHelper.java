// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: a device that supports the
// identifiers. It hands the listener a supplier of ids that stay the same for this device and app, and
// answers 1008614 (result delivered through the listener).
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    public static final int INIT_ERROR_RESULT_DELAY = 1008614;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        final String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String app = context.getPackageName();
        if (listener != null) {
            listener.OnSupport(true, new IdSupplier() {
                @Override
                public String getOAID() {
                    return id("oaid", device);
                }

                @Override
                public String getVAID() {
                    return id("vaid", device + app);
                }

                @Override
                public String getAAID() {
                    return id("aaid", device + app);
                }

                @Override
                public void shutDown() {
                }
            });
        }
        return INIT_ERROR_RESULT_DELAY;
    }

    private static String id(String kind, String seed) {
        return UUID.nameUUIDFromBytes((kind + ':' + seed).getBytes()).toString();
    }
}
