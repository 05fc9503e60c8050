package com.tortatix.show.libcommon.net.socket;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Makes sure the socket is connected, off the main thread, as soon as it is built; the listener hears on the main
 * thread whether it is.
 */
public class SocketReInitTask {

    public interface OnLoginListener {
        void onSuccess();

        void onFailure();
    }

    public SocketReInitTask(Activity activity, final OnLoginListener listener) {
        new Thread(() -> {
            boolean connected = SocketUtils.getInstance().connect();
            new Handler(Looper.getMainLooper()).post(connected ? listener::onSuccess : listener::onFailure);
        }, "socket-reinit").start();
    }
}
