/*
 * Supplies the loading-state view for a ViewLoader: a FrameLayout holding one default ProgressBar.
 */
package com.tortatix.show.libcommon.utlis.viewHelper.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tortatix.show.libcommon.utlis.viewHelper.interfaces.ViewLoader;

/**
 * 默认的加载中视图：居中的进度圈
 */
public class SimpleLoadingView extends ViewLoader {

    public SimpleLoadingView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        FrameLayout layout = new FrameLayout(getContext());
        ProgressBar progressBar = new ProgressBar(getContext());
        // The wrapping FrameLayout lets the bar keep its own wrap_content size and stay centered
        // while the container takes whatever size its parent gives it.
        layout.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }
}
