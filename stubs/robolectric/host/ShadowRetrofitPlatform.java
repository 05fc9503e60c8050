// Host part for Robolectric, not the app: Retrofit picks its Android platform by the VM's name, which on a JVM host
// is not Dalvik, and would answer on OkHttp's threads; on this host, as on a device, callbacks run on the main looper.
package host;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

@Implements(className = "retrofit2.Platform")
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
