/*
 * Wires WeekStarTopItem's protocol view on top of the fields bound by the RankHostTopItem binding,
 * and clears it again on unbind.
 */
package com.tortatix.show.module_play.rank.week;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.rank.RankHostTopItem_ViewBinding;

public class WeekStarTopItem_ViewBinding extends RankHostTopItem_ViewBinding {
  public WeekStarTopItem target;

  @UiThread
  public WeekStarTopItem_ViewBinding(WeekStarTopItem target, View source) {
    // The superclass binds the inherited fields first.
    super(target, source);

    this.target = target;

    // findRequiredView fails if R.id.protocol is missing from the layout.
    target.protocol = Utils.findRequiredView(source, R.id.protocol, "field 'protocol'");
  }

  @Override
  public void unbind() {
    WeekStarTopItem target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The own field is nulled before super.unbind clears the inherited ones.
    target.protocol = null;

    super.unbind();
  }
}
