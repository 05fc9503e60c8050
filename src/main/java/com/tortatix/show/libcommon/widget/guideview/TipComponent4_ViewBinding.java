/*
 * Copies the tip, next and arrow4 views out of a TipComponent4's inflated layout into its fields,
 * and in unbind drops them along with its own target reference.
 */
package com.tortatix.show.libcommon.widget.guideview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortatix.show.libcommon.R;

public class TipComponent4_ViewBinding implements Unbinder {
  public TipComponent4 target;

  @UiThread
  public TipComponent4_ViewBinding(TipComponent4 target, View source) {
    // Kept so that unbind can tell whether it has already run.
    this.target = target;

    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
    target.mArrow4 = Utils.findRequiredViewAsType(source, R.id.arrow4, "field 'mArrow4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipComponent4 target = this.target;
    // Reached on every unbind after the first, since the line below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.mNext = null;
    target.mArrow4 = null;
  }
}
