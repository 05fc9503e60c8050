/*
 * A vertical container for a live control panel that turns a horizontal swipe into clearing or
 * restoring the screen, and hosts expandable panels of which at most one is open.
 * onInterceptTouchEvent takes over a gesture that moves mostly sideways beyond the touch slop and
 * did not start on a view listed by setInvalidScrollViews. onTouchEvent then decides on release
 * whether the swipe covered a quarter of the width, and setCleared slides every child out to the
 * right or back. setTouchEventEnable(false) turns all swipe handling off.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播控制面板容器：横向滑动清屏（向右滑出面板，向左滑回），底部可展开表情等面板。
 * 在 setInvalidScrollViews 指定的控件上开始的滑动不做清屏。
 */
public class ScrollLayout extends LinearLayout {

    /**
     * Ids of views where a swipe must not clear; each check looks them up with findViewById, so
     * only descendants of this layout count.
     */
    public int[] invalidIds = new int[0];
    public final List<View> expandableViews = new ArrayList<>();
    public boolean touchEnable = true;
    /**
     * True while the children are slid out to the right.
     */
    public boolean cleared;
    public float downX;
    public float downY;
    public int touchSlop;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setInvalidScrollViews(int... ids) {
        invalidIds = ids;
    }

    public void setTouchEventEnable(boolean enable) {
        touchEnable = enable;
    }

    /**
     * Expandable panels start hidden and are appended at the bottom at full width.
     */
    public void addExpandableView(View view) {
        view.setVisibility(GONE);
        expandableViews.add(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @return 展开为 true，收起为 false
     */
    public boolean toggleExpandableLayout(View view) {
        // Reads the state before closing all panels: an open panel ends up closed, and a closed
        // one ends up as the only open one.
        boolean open = view.getVisibility() != VISIBLE;
        closeExpandableLayout();
        if (open) {
            view.setVisibility(VISIBLE);
        }
        return open;
    }

    public void closeExpandableLayout() {
        for (View view : expandableViews) {
            view.setVisibility(GONE);
        }
    }

    private boolean inInvalidView(float x, float y) {
        Rect rect = new Rect();
        for (int id : invalidIds) {
            View view = findViewById(id);
            // Hidden or fully clipped views are skipped. Touch coordinates are local to this
            // layout, so they are shifted by its screen position before the view's visible
            // rectangle is tested.
            if (view != null && view.isShown() && view.getGlobalVisibleRect(rect)) {
                int[] location = new int[2];
                getLocationOnScreen(location);
                if (rect.contains((int) x + location[0], (int) y + location[1])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnable) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Intercepts only when horizontal travel beats both the slop and the vertical
                // travel; e.g. with a slop of 16, dx 30 and dy 10 intercepts, while dx 30 and dy
                // 40 leaves the gesture to the child.
                return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && !inInvalidView(downX, downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // A release counts only past a quarter of the width and in the direction that changes
            // the state. On a 480 px layout, dx above 120 clears, dx below -120 restores, and
            // shorter swipes do nothing.
            if (dx > getWidth() / 4f && !cleared) {
                setCleared(true);
            } else if (dx < -getWidth() / 4f && cleared) {
                setCleared(false);
            }
        }
        // Consumes every event while enabled so the following MOVE and UP events keep arriving
        // here.
        return true;
    }

    private void setCleared(boolean clear) {
        cleared = clear;
        for (int i = 0; i < getChildCount(); i++) {
            // Each child animates over 200 ms to an offset of the full width, or back to 0.
            getChildAt(i).animate().translationX(clear ? getWidth() : 0).setDuration(200).start();
        }
    }
}
