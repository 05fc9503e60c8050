// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the SDK's early init, which
// loads its native part in the real SDK; the stand-in has nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
