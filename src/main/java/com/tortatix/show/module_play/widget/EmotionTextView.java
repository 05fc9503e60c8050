/*
 * A read-only text view that plays AnimationDrawable emoji spans. On attach, it sets itself as
 * each animated span's callback and starts the animation. The drawable then asks the view to
 * schedule its frame changes, which are posted on this class's Handler, and to invalidate it,
 * which redraws the whole view. On detach, the animations stop and their callbacks are cleared.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortatix.show.libcommon.utlis.LogUtil;

/**
 * 支持显示动画效果的TextView
 */
public class EmotionTextView extends AppCompatTextView {

  /**
   * Bound to the Looper of the thread that builds the view; frame runnables from scheduleDrawable
   * are posted here.
   */
  public Handler handler = new Handler();

  public EmotionTextView(Context context) {
    super(context);
  }

  public EmotionTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmotionTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private void handleAnimationDrawable(boolean start) {
    CharSequence text = getText();

    // Text that is not Spanned is skipped, and text set after attach is not handled until the next
    // attach or detach.
    if (text instanceof Spanned) {
      Spanned spanned = (Spanned) text;

      ImageSpan[] allSpans = spanned.getSpans(0,
          spanned.length(),
          ImageSpan.class);

      for (ImageSpan span : allSpans) {
        Drawable drawable = span.getDrawable();
        if (drawable instanceof AnimationDrawable) {
          AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
          if (start) {
            // The callback must be set before start(), so the drawable has this view to schedule
            // frames and invalidate through.
            animationDrawable.setCallback(this);
            animationDrawable.start();
          } else {
            animationDrawable.stop();
            // Clearing the callback keeps the stopped drawable from reaching this view after
            // detach.
            animationDrawable.setCallback(null);
          }
        }
      }
    }
  }

  /**
   * 使drawable有效，从而可以使动画效果显示出来
   */
  @Override
  public void invalidateDrawable(Drawable who) {

    super.invalidateDrawable(who);
    // The base class only redraws for drawables it recognizes as its own, and span drawables are
    // not among them, so the whole view is invalidated.
    invalidate();
  }

  /**
   * 为动画drawable设置回调并启动动画
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    LogUtil.logError("onAttachedToWindow " + this.toString());

    handleAnimationDrawable(true);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    LogUtil.logError(" onDetachedFromWindow " + this);
    handleAnimationDrawable(false);
  }

  /**
   * post一个Runnable
   */
  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    super.scheduleDrawable(who, what, when);

    if (who != null && what != null) {
      // The time comes from the drawable in uptime milliseconds, which is the same base postAtTime
      // uses, so each frame is posted at its own due time.
      handler.postAtTime(what, when);
    }
  }

  /**
   * 从handler中移除post的Runnable
   */
  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    super.unscheduleDrawable(who, what);

    if (who != null && what != null) {
      // Removes every pending post of this frame runnable from the handler.
      handler.removeCallbacks(what);
    }
  }
}
