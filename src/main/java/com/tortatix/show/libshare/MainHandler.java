/*
 * Singleton Handler bound to the main looper. runOnMainThread runs work inline when the caller is
 * already on the main thread, and otherwise posts it to that looper's queue.
 */
package com.tortatix.show.libshare;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {


    public static class Holder {
        /**
         * Created on first access to Holder, not when MainHandler itself is loaded.
         */
        public static MainHandler INSTANCE = new MainHandler(Looper.getMainLooper());

        public static MainHandler getInstance() {
            return INSTANCE;
        }
    }

    public static MainHandler getInstance() {
        return Holder.getInstance();
    }

    private MainHandler(Looper looper) {
        super(looper);
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            runnable.run();
        } else {
            getInstance().post(runnable);
        }
    }
}
