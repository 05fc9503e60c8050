// Host part for Robolectric, not the app: a JVM host has no APK native library folder, which SoLoader.init
// (called by Fresco.initialize) reads; on this host there are no .so files to index, so init has nothing to do.
package host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.facebook.soloader.SoLoader")
public class ShadowSoLoader {

    @Implementation
    public static void init(Context context, int flags) {
    }
}
