/*
 * Copies the eighteen views of the top-three ranking row from a layout into fields of a
 * RankHostTopItem, and clears them again on unbind. For each of the three places it binds an
 * avatar, a name, an income text, the enclosing row layout, a VIP image and a fans badge, each
 * taken from the resource id ending in that place's number. The constructor runs on the UI thread
 * before the item uses its fields, and unbind may run only once per binding.
 */
package com.tortatix.show.module_play.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class RankHostTopItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind; null afterwards marks the binding as cleared.
   */
  public RankHostTopItem target;

  @UiThread
  public RankHostTopItem_ViewBinding(RankHostTopItem target, View source) {
    this.target = target;

    // Each required lookup fails at construction if the id is absent from source, so the layout
    // must define every id bound below.
    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivAvatar1'", SimpleDraweeView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvIncome1 = Utils.findRequiredViewAsType(source, R.id.tv_income1, "field 'tvIncome1'", TextView.class);
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top1, "field 'top1'", LinearLayout.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", SimpleDraweeView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvIncome2 = Utils.findRequiredViewAsType(source, R.id.tv_income2, "field 'tvIncome2'", TextView.class);
    target.top2 = Utils.findRequiredViewAsType(source, R.id.top2, "field 'top2'", LinearLayout.class);
    target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivAvatar3'", SimpleDraweeView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvIncome3 = Utils.findRequiredViewAsType(source, R.id.tv_income3, "field 'tvIncome3'", TextView.class);
    target.top3 = Utils.findRequiredViewAsType(source, R.id.top3, "field 'top3'", LinearLayout.class);
    target.mVipPic1 = Utils.findRequiredViewAsType(source, R.id.vip_pic1, "field 'mVipPic1'", ImageView.class);
    target.mVipPic2 = Utils.findRequiredViewAsType(source, R.id.vip_pic2, "field 'mVipPic2'", ImageView.class);
    target.mVipPic3 = Utils.findRequiredViewAsType(source, R.id.vip_pic3, "field 'mVipPic3'", ImageView.class);
    // The fans badges are looked up without a type check and stored as plain views.
    target.fansBadge1 = Utils.findRequiredView(source, R.id.fans_badge1, "field 'fansBadge1'");
    target.fansBadge2 = Utils.findRequiredView(source, R.id.fans_badge2, "field 'fansBadge2'");
    target.fansBadge3 = Utils.findRequiredView(source, R.id.fans_badge3, "field 'fansBadge3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankHostTopItem target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so any later unbind hits the
    // check above.
    this.target = null;

    target.ivAvatar1 = null;
    target.tvName1 = null;
    target.tvIncome1 = null;
    target.top1 = null;
    target.ivAvatar2 = null;
    target.tvName2 = null;
    target.tvIncome2 = null;
    target.top2 = null;
    target.ivAvatar3 = null;
    target.tvName3 = null;
    target.tvIncome3 = null;
    target.top3 = null;
    target.mVipPic1 = null;
    target.mVipPic2 = null;
    target.mVipPic3 = null;
    target.fansBadge1 = null;
    target.fansBadge2 = null;
    target.fansBadge3 = null;
  }
}
