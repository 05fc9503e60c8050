/*
 * Wraps android.util.Log so each message is prefixed with the calling class, method, file and
 * line. Every call is gated by isLogEnabled, which returns false, so each method returns without
 * logging.
 */
package com.tortatix.show.libcommon.utlis;

import android.util.Log;

public class LogUtil {


    public static void logError(final String content) {
        if (!isLogEnabled()) {
            return;
        }
        Log.e(TAG, buildLogMessage(content));
    }


    public static void logInfo(String content) {
        if (!isLogEnabled()) {
            return;
        }
        Log.i(TAG, buildLogMessage(content));
    }

    public static void logInfoWithTag(String tag, String content) {
        if (!isLogEnabled()) {
            return;
        }
        Log.i(tag, buildLogMessage(content));
    }

    public static void logVerbose(String content) {
        if (!isLogEnabled()) {
            return;
        }
        Log.v(TAG, buildLogMessage(content));
    }

    public static void logWarn(String content) {
        if (!isLogEnabled()) {
            return;
        }
        Log.w(TAG, buildLogMessage(content));
    }

    public static void logDebug(String content) {
        if (!isLogEnabled()) {
            return;
        }
        Log.d(TAG, buildLogMessage(content));
    }


    public static void logErrorDetail(String e, String message) {
        if (!isLogEnabled()) {
            return;
        }
        // Joins the two parts with " @@ " before the caller prefix is added.
        Log.e(TAG, buildLogMessage(e + " @@ " + message));
    }

    /**
     * 在内容前加上调用者的类名、方法名和行号
     */
    public static String buildLogMessage(String content) {
        // Index 0 is buildLogMessage and 1 is the logX wrapper, so 2 reaches that wrapper's
        // caller; calling buildLogMessage directly therefore reports the caller's caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        return caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") \n"
                + content;
    }


    public static boolean isLogEnabled() {
        return false;
    }

    public final static String TAG = "test_log";

}
