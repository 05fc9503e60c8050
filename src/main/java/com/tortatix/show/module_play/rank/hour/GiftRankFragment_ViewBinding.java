/*
 * Binds the list, space view and root layout of a GiftRankFragment and wires a click on the space
 * view to clickSpace; unbind clears them and removes the listener.
 */
package com.tortatix.show.module_play.rank.hour;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.module_play.R;

public class GiftRankFragment_ViewBinding implements Unbinder {
  public GiftRankFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field is cleared.
   */
  public View spaceView;

  @UiThread
  public GiftRankFragment_ViewBinding(final GiftRankFragment target, View source) {
    this.target = target;

    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'clickSpace'");
    target.mSpace = view;
    spaceView = view;
    // The debouncing listener drops rapid repeat clicks, so dismiss is not called twice from one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSpace();
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
    target.mSpace = null;
    target.mRoot = null;

    // Removing the listener releases the reference it holds to the fragment.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
