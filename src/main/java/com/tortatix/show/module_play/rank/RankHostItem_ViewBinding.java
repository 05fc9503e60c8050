/*
 * Fills RankHostItem's seven view fields from a source view by id and clears them on unbind; a
 * missing view, or a typed field of the wrong class, makes the lookup fail.
 */
package com.tortatix.show.module_play.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class RankHostItem_ViewBinding implements Unbinder {
  public RankHostItem target;

  @UiThread
  public RankHostItem_ViewBinding(RankHostItem target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.mVipPic = Utils.findRequiredViewAsType(source, R.id.vip_pic, "field 'mVipPic'", ImageView.class);
    // fansBadge is looked up as a plain View, so no class check applies to it.
    target.fansBadge = Utils.findRequiredView(source, R.id.fans_badge, "field 'fansBadge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankHostItem target = this.target;
    // Calling unbind twice throws, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivRank = null;
    target.tvRank = null;
    target.tvName = null;
    target.tvValue = null;
    target.mVipPic = null;
    target.fansBadge = null;
  }
}
