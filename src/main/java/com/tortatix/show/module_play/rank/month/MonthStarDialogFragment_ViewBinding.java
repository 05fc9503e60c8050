/*
 * Connects MonthStarDialogFragment to its layout. The constructor finds the root, space and list
 * views in source, assigns them to the fragment's fields, and sends clicks on the space view to
 * onViewClicked through a debouncing listener. unbind undoes this once, and any further call
 * throws.
 */
package com.tortatix.show.module_play.rank.month;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.module_play.R;

public class MonthStarDialogFragment_ViewBinding implements Unbinder {
  public MonthStarDialogFragment target;

  /**
   * Kept here so that unbind can remove the click listener after the fragment's mSpace has been
   * set to null.
   */
  public View spaceView;

  @UiThread
  public MonthStarDialogFragment_ViewBinding(final MonthStarDialogFragment target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
    View view;
    // A required lookup fails when the id is missing from the layout, and the quoted text names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onViewClicked'");
    target.mSpace = view;
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStarDialogFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mSpace = null;
    target.mRecyclerView = null;

    // Removing the listener keeps the view from calling onViewClicked on a fragment that is no
    // longer bound.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
