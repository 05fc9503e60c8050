/*
 * Connects the row's four view fields to its layout by id, and clears them again in unbind.
 */
package com.tortatix.show.module_play.noble.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class NobleVipItem_ViewBinding implements Unbinder {
  private NobleVipItem target;

  @UiThread
  public NobleVipItem_ViewBinding(NobleVipItem target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'ivBadge'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    // Bound as a plain View because only its visibility and background are changed.
    target.mFansBadge = Utils.findRequiredView(source, R.id.fans_badge, "field 'mFansBadge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NobleVipItem target = this.target;
    // The first unbind clears the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivBadge = null;
    target.tvName = null;
    target.mFansBadge = null;
  }
}
