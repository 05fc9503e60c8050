/*
 * Connects the rejected dialog's two buttons to RejectedFragment.onViewClicked and undoes that on
 * unbind. The constructor looks up each required view, keeps a reference to it and installs a
 * debouncing click listener. unbind clears the target and both listeners.
 */
package com.tortatix.show.module_play.room_activitys.prank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;

public class RejectedFragment_ViewBinding implements Unbinder {
  public RejectedFragment target;

  public View btn1View;

  public View btn2View;

  @UiThread
  public RejectedFragment_ViewBinding(final RejectedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the string only names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    btn1View = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap does not start two invitations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the "still bound" flag, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
