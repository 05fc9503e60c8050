/*
 * Handler bound to the main Looper, held as one instance created when Holder is first loaded.
 * runOnMainThread runs the task inline when already on the main thread and otherwise posts it to
 * the main queue, where it runs later.
 */
package com.tortatix.show.libcommon.utlis;

import android.os.Handler;
import android.os.Looper;

/**
 * 该类保证 runnable 在 main loop 中执行
 */
public class MainHandler extends Handler {

    private MainHandler(Looper looper) {
        super(looper);
    }

    public static MainHandler getInstance() {
        return Holder.getInstance();
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            runnable.run();
        } else {
            getInstance().post(runnable);
        }
    }

    public static class Holder {
        public static MainHandler INSTANCE;

        static {
            INSTANCE = new MainHandler(Looper.getMainLooper());
        }

        public static MainHandler getInstance() {
            return INSTANCE;
        }
    }
}
