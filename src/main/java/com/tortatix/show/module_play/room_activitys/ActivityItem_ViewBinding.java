/*
 * Assigns ActivityItem's icon and title views from an inflated item layout and clears them again
 * on unbind.
 */
package com.tortatix.show.module_play.room_activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class ActivityItem_ViewBinding implements Unbinder {
  public ActivityItem target;

  @UiThread
  public ActivityItem_ViewBinding(ActivityItem target, View source) {
    this.target = target;

    // Lookup fails when either id is absent or has a different view type, so the item layout must
    // contain both.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityItem target = this.target;
    // Unbinding twice throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
  }
}
