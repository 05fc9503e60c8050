package com.tortatix.show.libcommon.utlis.viewHelper.utils;

import android.os.Handler;
import android.view.View;

/**
 * Description 防止重复点击
 */
public class ViewUtils {
    /**
     * 暂时禁止view点击, 间隔时间后恢复
     *
     * @param v     点击的view
     * @param delay 间隔时间
     */
    public static void throttleClick(final View v, final int delay) {
        v.setClickable(false);
        restoreClickableAfter(v, true, delay);
    }

    /**
     * 还原view点击状态
     *
     * @param v         点击的view
     * @param clickable 点击状态
     * @param delay     间隔时间
     */
    public static void restoreClickableAfter(final View v, final boolean clickable, final int delay) {
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(clickable);
                // Enabled is always set to true, even if v was disabled before.
                v.setEnabled(true);
            }
        }, delay);
    }
}
