/*
 * Slides each added banner horizontally across this frame over eight seconds. It starts one
 * frame-width to the right and ends one width to the left, then is removed, and onScrollEnd lets
 * subclasses react. Here several banners can run at once, each with its own animator.
 */
package com.tortatix.show.module_play.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 飘屏：加入的横幅从右向左划过，划出后移除
 */
public class ScrollFloatView extends FrameLayout {

    public static final long SCROLL_DURATION = 8000;

    public ScrollFloatView(Context context) {
        super(context);
    }

    public ScrollFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addScrollView(final View view) {
        if (view == null) {
            return;
        }
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Before the first layout the width is 0, so the screen width is used instead; e.g. 1080
        // px animates translationX from 1080 to -1080.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", width, -width);
        animator.setDuration(SCROLL_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal comes before onScrollEnd so a subclass starting the next banner sees the
                // finished one already gone.
                removeView(view);
                onScrollEnd();
            }
        });
        animator.start();
    }

    /**
     * 一条横幅划完
     */
    protected void onScrollEnd() {
    }
}
