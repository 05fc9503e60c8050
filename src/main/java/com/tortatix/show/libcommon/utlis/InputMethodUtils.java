/*
 * Shows, hides and toggles the soft keyboard through the system InputMethodManager. It also
 * detects the keyboard opening or closing from large jumps in a view's layout bottom.
 */
package com.tortatix.show.libcommon.utlis;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS means a toggle that hides the keyboard does so unless it was
            // originally shown with SHOW_FORCED.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 延时显示键盘
     */
    public static void showKeyboardDelayed(final View view, long delayMillis) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(view);
            }
        }, delayMillis);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's token, so the keyboard is hidden for the whole window
            // regardless of which view has focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View view) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static abstract class InputMethodChangeListener implements
            View.OnLayoutChangeListener {

        public int threshold;

        // 布局高度变化超过屏幕高度的1/4才视为键盘弹起或关闭
        public InputMethodChangeListener(Context context) {
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // For example, a 1920-pixel-high screen gives a threshold of 480.
            threshold = screenHeight / 4;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right,
                int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Skips layouts where either bottom is 0, such as the first layout. With threshold
            // 480, a bottom dropping from 1800 to 1200 reports shown, a rise by more than 480
            // reports hidden, and smaller changes report nothing.
            if (oldBottom != 0 && bottom != 0
                    && oldBottom - bottom > threshold) {
                onKeyboardVisibilityChanged(true);

                LogUtil.logError("监听到软键盘弹起...");
            } else if (oldBottom != 0 && bottom != 0
                    && bottom - oldBottom > threshold) {
                onKeyboardVisibilityChanged(false);

                LogUtil.logError("监听到软件盘关闭...");
            }
        }

        /**
         * Called once per qualifying layout change, with true when the keyboard appeared and false
         * when it closed.
         */
        public abstract void onKeyboardVisibilityChanged(boolean isShown);
    }
}
