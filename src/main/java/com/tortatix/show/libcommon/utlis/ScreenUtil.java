/*
 * Looks up the framework's status_bar_height dimension by name at run time; getIdentifier returns
 * 0 when it is missing, which selects the dp fallback.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;

/**
 * 屏幕尺寸相关
 */
public class ScreenUtil {

    /**
     * 状态栏高度（像素），系统未提供时按 25dp
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return DeviceUtils.dipToPxInt(context, 25);
    }
}
