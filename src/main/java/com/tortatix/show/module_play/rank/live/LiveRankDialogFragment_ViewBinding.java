/*
 * Binds LiveRankDialogFragment's views by resource id and forwards clicks on the space view to
 * onViewClicked. The constructor fills the target's fields, and unbind clears them again; unbind
 * may run only once per binding.
 */
package com.tortatix.show.module_play.rank.live;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.libcommon.widget.SlidingTabLayout;
import com.tortatix.show.module_play.R;

public class LiveRankDialogFragment_ViewBinding implements Unbinder {
  public LiveRankDialogFragment target;

  /**
   * Kept apart from the target field so unbind can still remove the click listener after the
   * target reference is cleared.
   */
  public View viewSpace;

  @UiThread
  public LiveRankDialogFragment_ViewBinding(final LiveRankDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRankBackGround = Utils.findRequiredViewAsType(source, R.id.iv_rank_bg, "field 'mRankBackGround'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onViewClicked'");
    target.mSpace = view;
    viewSpace = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRankDialogFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankBackGround = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mSpace = null;

    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
