/*
 * A vertical list that, when collapsed, shows only its first child and, when expanded, shows every
 * child. toggle flips the state, hides or shows each child after the first, tells the listener,
 * and lays out again the window the view sits in. setParams must first supply the WindowManager
 * and the layout params the view was added with; without them only the children change and the
 * window keeps its size.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 悬浮窗的可展开列表：收起时只显示第一条，展开后显示全部；所在窗口随之重新布局
 */
public class ExpandableLinearLayout extends LinearLayout {

    public interface OnStateChangeListener {
        void onStateChange(boolean expand);
    }

    public boolean expanded;
    public OnStateChangeListener stateChangeListener;
    public WindowManager windowManager;
    public WindowManager.LayoutParams windowParams;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setParams(WindowManager windowManager, WindowManager.LayoutParams params) {
        this.windowManager = windowManager;
        this.windowParams = params;
    }

    public void addItem(View view) {
        // A new child is visible when the list is expanded or when it is the first child; e.g.
        // collapsed with one child already present, the second is added as GONE.
        view.setVisibility(expanded || getChildCount() == 0 ? VISIBLE : GONE);
        addView(view);
    }

    public void toggle() {
        expanded = !expanded;
        // Starts at index 1 so the first child stays visible in both states.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
        if (stateChangeListener != null) {
            stateChangeListener.onStateChange(expanded);
        }
        // updateViewLayout is only called while the view is attached; before it is added to the
        // window, or after it is removed, the window step is skipped.
        if (windowManager != null && isAttachedToWindow()) {
            windowManager.updateViewLayout(this, windowParams);
        }
    }
}
