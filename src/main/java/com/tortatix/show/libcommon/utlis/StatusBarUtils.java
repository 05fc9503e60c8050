/*
 * Adjusts an Activity's status bar: makes it transparent, switches its icons between light and
 * dark, and pads a view below it. setStatusBarDarkMode chooses its route from the MIUI version
 * code, read through getSystemProperty, and from the SDK level. Codes 4 to 6 use a MIUI window
 * flag set by reflection; otherwise Android 6.0 and later use SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
 * Each change reads the decor view's current flags and alters only the bits it needs.
 */
package com.tortatix.show.libcommon.utlis;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏处理相关工具
 *
 * Android 状态栏设置, 状态栏字体颜色修改
 */
public class StatusBarUtils {

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * True only when the version code parses to 7 or more and the SDK is Android 8.0 (API 26) or
     * later; a missing or non-numeric property gives false.
     */
    public static boolean isMiuiDarkModeAvailable() {
        String miuiUiVersion = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(miuiUiVersion)) {
            try {
                if (Integer.parseInt(miuiUiVersion) >= 7 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Codes 4, 5 and 6 select the reflective MIUI flag; this range and the one in
     * isMiuiDarkModeAvailable do not overlap.
     */
    public static boolean isMiuiLegacyDarkModeAvailable() {
        String miuiUiVersion = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(miuiUiVersion)) {
            try {
                int code = Integer.parseInt(miuiUiVersion);
                if (code >= 4 && code < 7) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 全透状态栏
     */
    public static void setStatusBarTransparent(Activity act, boolean layoutFullscreen) {
        Window window = act.getWindow();
        // Starting from the current flags keeps bits set elsewhere, such as the light-status-bar
        // bit.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (layoutFullscreen) {
                // 让布局内容扩展到状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 状态栏设置透明
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
                systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else  {
                // 布局内容不延伸到状态栏下
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // & binds tighter than |, so this is (flags & ~LAYOUT_FULLSCREEN) | LAYOUT_STABLE:
                // the fullscreen layout bit is cleared and the stable bit is set.
                systemUiVisibility = systemUiVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Runs the getprop shell command and returns the first line of its output, or null when
     * starting or reading the process throws an IOException.
     */
    public static String getSystemProperty(String propName) {
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = input.readLine();
            input.close();
            return line;
        } catch (IOException ignored) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. The mask is always darkModeFlag, so only
            // that bit changes: it is set when darkmode is true and cleared otherwise. Any
            // reflection failure is printed and ignored.
            setExtraFlags.invoke(activity.getWindow(),darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setStatusBarDarkMode(Activity activity, boolean darkmode) {
        if (isMiuiLegacyDarkModeAvailable()) {
            setMiuiStatusBarDarkMode(activity, darkmode);
        } else if (isMiuiDarkModeAvailable() || (!isMiuiDarkModeAvailable() && isAtLeastM())) {
            setNativeStatusBarDarkMode(activity, darkmode);
        }
    }

    /**
     * darkmode true sets LIGHT_STATUS_BAR, which draws the status bar icons dark; false clears
     * that bit and leaves the other flags as they were.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setNativeStatusBarDarkMode(Activity activity, boolean darkmode) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (darkmode) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     *  增加状态栏的高度
     */
    public static void addStatusBarPaddingTop(View root) {
        // The status bar height is added on top of the existing padding, so calling this twice
        // adds it twice: a top padding of 16 with a 72px bar becomes 88, then 160. Below KitKat,
        // or for a null view, nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                || root == null) {
            return;
        }
        int statusBar = ScreenUtil.getStatusBarHeight(root.getContext());
        int paddingTop = root.getPaddingTop();
        root.setPadding(root.getPaddingLeft(), statusBar + paddingTop,
                root.getPaddingRight(), root.getPaddingBottom());
    }

}
