/*
 * Fills the tip, next and arrow3 fields of a TipComponent3 from a bound view, throwing if any of
 * them is absent or has the wrong type, and resets them to null in unbind.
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

public class TipComponent3_ViewBinding implements Unbinder {
  public TipComponent3 target;

  @UiThread
  public TipComponent3_ViewBinding(TipComponent3 target, View source) {
    this.target = target;

    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
    target.mArrow3 = Utils.findRequiredViewAsType(source, R.id.arrow3, "field 'mArrow3'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TipComponent3 target = this.target;
    // Only the first unbind succeeds; later calls throw IllegalStateException because target has
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.mNext = null;
    target.mArrow3 = null;
  }
}
