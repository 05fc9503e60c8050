/*
 * Connects the fragment's view fields to the views in its layout by id. Clicks on the space and
 * open_noble views are sent to onViewClicked. unbind clears both the fields and the click
 * listeners, and a second call throws.
 */
package com.tortatix.show.module_play.noble.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.module_play.R;

public class NobleVipFragment_ViewBinding implements Unbinder {
  private NobleVipFragment target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View viewSpace;

  private View viewOpenNoble;

  @UiThread
  public NobleVipFragment_ViewBinding(final NobleVipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has a
    // different type.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onViewClicked'");
    target.mSpace = view;
    viewSpace = view;
    // DebouncingOnClickListener ignores a second tap that comes before the first one is handled,
    // so double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNobleVipNum = Utils.findRequiredViewAsType(source, R.id.noble_vip_num, "field 'mNobleVipNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open_noble, "field 'mOpenNoble' and method 'onViewClicked'");
    target.mOpenNoble = Utils.castView(view, R.id.open_noble, "field 'mOpenNoble'", TextView.class);
    viewOpenNoble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NobleVipFragment target = this.target;
    // The target is set to null on the first call, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mSpace = null;
    target.mNobleVipNum = null;
    target.mRecyclerView = null;
    target.mOpenNoble = null;

    viewSpace.setOnClickListener(null);
    viewSpace = null;
    viewOpenNoble.setOnClickListener(null);
    viewOpenNoble = null;
  }
}
