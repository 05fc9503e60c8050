/*
 * Animates AnimationDrawable emoji spans inside an editable field. On attach, a Timer fires every
 * 150 ms on a background thread. Its task checks the touch, long-press, visibility and selection
 * state, then posts animateRunnable to the UI thread. That runnable advances each animated span
 * one frame and makes the text redraw. The touch and click callbacks keep the touching and
 * longPressing flags that pause this cycle, and detach cancels the timer.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支持显示动画效果的EditText
 */
public class EmotionEditText extends AppCompatEditText implements View.OnClickListener, View.OnLongClickListener {

  public Timer timer;
  /**
   * This runs on the Timer thread, so it only reads state and posts the redraw to the UI thread.
   * Frames are not advanced while touching, during a long press, while hidden, or while a text
   * range is selected. A TimerTask runs on one timer only, so each attach builds a new one.
   */
  public TimerTask selectionCheckTask;

  private TimerTask createSelectionCheckTask() {
    return new TimerTask() {
      @Override
      public void run() {
        // A plain caret has its selection start equal to its end, so this check passes; a selected
        // range pauses the animation.
        if (!touching && !longPressing && isShown() && getSelectionStart() >= getSelectionEnd()) {
          post(animateRunnable);
        }
      }
    };
  }

  /**
   * Set from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and read from the timer thread.
   */
  public boolean touching;
  public boolean longPressing;
  /**
   * Timestamp of the latest long press, used as a token so that only the newest delayed reset
   * clears longPressing.
   */
  public long lastLongClickTime;

  public Runnable animateRunnable = new Runnable() {
    @Override
    public void run() {

      // Runs on the UI thread, because the timer task only posts it.
      Spanned spanned = getText();
      if (spanned != null) {

        ImageSpan[] allSpans = spanned.getSpans(0,
            spanned.length(),
            ImageSpan.class);

        boolean hasAnimatedDrawable = false;
        for (ImageSpan span : allSpans) {
          Drawable drawable = span.getDrawable();
          if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            // AnimationDrawable.run() steps the drawable to its next frame; the 150 ms timer, not
            // the frame durations, sets the pace.
            animationDrawable.run();
            hasAnimatedDrawable = true;
          }
        }

        if (hasAnimatedDrawable) {//只有有动画的时候 才更新editText
          // Inserting and then deleting a leading space leaves the content unchanged but changes
          // the text, so the new frames get redrawn.
          getText().insert(0, " ").delete(0, 1);
        }
      }
    }
  };

  public EmotionEditText(Context context) {
    super(context);
    init();
  }

  public EmotionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public EmotionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setOnLongClickListener(this);
    setOnClickListener(this);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The task runs at once (delay 0) and then every 150 ms, which is about 6 to 7 frame steps per
    // second.
    timer = new Timer();
    selectionCheckTask = createSelectionCheckTask();
    timer.scheduleAtFixedRate(selectionCheckTask, 0, 150);
  }

  @Override
  public boolean onCheckIsTextEditor() {
    return super.onCheckIsTextEditor();
  }

  @Override
  public void onClick(View v) {
    // A normal click ends the long-press pause at once instead of waiting for the 3-second reset.
    longPressing = false;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // A cancelled Timer cannot be reused, so onAttachedToWindow creates both a new Timer and a new
    // task.
    timer.cancel();
  }

  @Override
  public boolean onLongClick(View v) {
    longPressing = true;
    lastLongClickTime = System.currentTimeMillis();

    // 3秒后若没有新的长按，则恢复为非长按状态
    postDelayed(new Runnable() {
      // Captures this press's time when the runnable is built. For presses at 1000 and 2500 ms,
      // the first reset (at 4000) sees 2500 and keeps the flag set, and the second (at 5500)
      // clears it.
      long savedLongClickTime = lastLongClickTime;

      @Override
      public void run() {
        if (savedLongClickTime == lastLongClickTime) {
          longPressing = false;
        }
      }
    }, 3000);

    // Returning false leaves the long click unconsumed, so the EditText's own long-press handling
    // still runs.
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touching = true;
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        touching = false;
        break;
    }

    return super.onTouchEvent(event);
  }
}
