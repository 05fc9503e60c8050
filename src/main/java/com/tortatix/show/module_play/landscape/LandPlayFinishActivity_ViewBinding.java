/*
 * Binds the four statistic TextViews of LandPlayFinishActivity by resource id, and clears them
 * again later. The one-argument constructor searches the activity's decor view. Each lookup fails
 * on a missing view or a wrong type. unbind nulls every field and may run only once, throwing an
 * exception on a second call.
 */
package com.tortatix.show.module_play.landscape;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;

public class LandPlayFinishActivity_ViewBinding implements Unbinder {
  public LandPlayFinishActivity target;

  @UiThread
  public LandPlayFinishActivity_ViewBinding(LandPlayFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandPlayFinishActivity_ViewBinding(LandPlayFinishActivity target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPeopleNum =
        Utils.findRequiredViewAsType(source, R.id.people_num, "field 'mPeopleNum'", TextView.class);
    target.mIncome =
        Utils.findRequiredViewAsType(source, R.id.income, "field 'mIncome'", TextView.class);
    target.mTvIncreaseFans =
        Utils.findRequiredViewAsType(source, R.id.tv_increase_fans, "field 'mTvIncreaseFans'",TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LandPlayFinishActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a repeated unbind reaches the check above.
    this.target = null;

    target.mTime = null;
    target.mPeopleNum = null;
    target.mIncome = null;
    target.mTvIncreaseFans=null;

  }
}
