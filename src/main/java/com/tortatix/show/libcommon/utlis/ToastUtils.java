/*
 * Shows toasts from any thread through one show method, which every other overload calls with a
 * default duration or a fixed message. show drops empty text and uses the application context of
 * the given context, or BaseApplication when none is given. It then shows the toast directly on
 * the main thread or posts it to a main-looper Handler.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tortatix.show.libcommon.base.BaseApplication;

/**
 * 吐司提示。不带 Context 的形式使用 Application；任何线程都可调用，提示总在主线程显示。
 */
public class ToastUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, String msg, int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps a pending toast from holding an Activity; if both sources
        // are null nothing is shown.
        final Context ctx = context != null ? context.getApplicationContext() : BaseApplication.getInstance();
        if (ctx == null) {
            return;
        }
        // Comparing loopers detects the main thread; any other thread, with or without its own
        // looper, goes through the handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, duration).show();
        } else {
            mainHandler.post(() -> Toast.makeText(ctx, msg, duration).show());
        }
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration) {
        show(context, msg, duration);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showText(String msg) {
        show(null, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(String msg) {
        show(null, msg, Toast.LENGTH_LONG);
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showWithArgs(String format, Object... args) {
        // Uses the default locale; format arguments that do not match throw before anything is
        // shown.
        show(null, String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showTimeout(Context context) {
        show(context, "请求超时，请稍后重试");
    }

    public static void showNetworkTimeout(Context context) {
        show(context, "网络连接超时，请检查网络后重试");
    }
}
