/*
 * Binds FinishActivity's five view fields to their layout ids and routes clicks on the close view
 * to clickClose(); unbind() reverses both, nulling the fields and detaching the listener.
 */
package com.tortatix.show.module_play.portrait.stream;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class FinishActivity_ViewBinding implements Unbinder {
  public FinishActivity target;

  public View viewClose;

  @UiThread
  public FinishActivity_ViewBinding(FinishActivity target) {
    // With only the activity given, the window's decor view is the root that is searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishActivity_ViewBinding(final FinishActivity target, View source) {
    this.target = target;

    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPeopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'mPeopleNum'", TextView.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.income, "field 'mIncome'", TextView.class);
    target.mTvIncreaseFans = Utils.findRequiredViewAsType(source, R.id.tv_increase_fans, "field 'mTvIncreaseFans'", TextView.class);
    // The close view has no field on the activity, so it is kept here only so that unbind() can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'clickClose'");
    viewClose = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one burst of
    // taps does not call clickClose() several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishActivity target = this.target;
    // A second unbind() throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mTime = null;
    target.mPeopleNum = null;
    target.mIncome = null;
    target.mTvIncreaseFans = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
