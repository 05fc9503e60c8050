/*
 * A ViewPager whose swipe paging can be switched off at runtime with setPagingEnabled, while page
 * changes made from code still work.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可控制手势滑动的ViewPager，默认为可滑动
 */
public class DeactivatedViewPager extends ViewPager {

  public boolean pagingEnabled = true;

  public DeactivatedViewPager(Context context) {
    super(context);
  }

  public DeactivatedViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // When paging is off, the short-circuit returns false before ViewPager sees the event, so
    // drags are neither taken from children nor used to move pages.
    return this.pagingEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return this.pagingEnabled && super.onTouchEvent(ev);
  }

  public void setPagingEnabled(boolean enabled) {
    this.pagingEnabled = enabled;
  }

}
