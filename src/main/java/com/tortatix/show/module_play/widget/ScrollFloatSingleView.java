/*
 * Keeps at most one banner scrolling: while a child is on screen, new banners wait in a first-in,
 * first-out queue, and the end of each scroll starts the next waiting one.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 一次只划过一条横幅，其余排队
 */
public class ScrollFloatSingleView extends ScrollFloatView {

    public final Queue<View> pending = new LinkedList<>();

    public ScrollFloatSingleView(Context context) {
        super(context);
    }

    public ScrollFloatSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addScrollView(View view) {
        // Any child present means a scroll is running, because the base class removes each banner
        // when its animation ends.
        if (getChildCount() > 0) {
            pending.offer(view);
        } else {
            super.addScrollView(view);
        }
    }

    @Override
    protected void onScrollEnd() {
        // poll returns null on an empty queue, so the view simply stays empty until the next
        // addScrollView.
        View next = pending.poll();
        if (next != null) {
            super.addScrollView(next);
        }
    }
}
