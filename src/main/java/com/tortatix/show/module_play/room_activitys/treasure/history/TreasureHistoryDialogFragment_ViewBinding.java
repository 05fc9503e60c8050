/*
 * Butter Knife view binding for TreasureHistoryDialogFragment. The constructor finds each required
 * view in source, stores it in the fragment's fields and routes clicks on space and back to
 * onViewClicked. unbind reverses this. spaceView and backView keep references to the two clickable
 * views so unbind can still detach their listeners after the fragment's fields are nulled.
 */
package com.tortatix.show.module_play.room_activitys.treasure.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.module_play.R;

public class TreasureHistoryDialogFragment_ViewBinding implements Unbinder {
  public TreasureHistoryDialogFragment target;

  public View spaceView;
  public View backView;

  @UiThread
  public TreasureHistoryDialogFragment_ViewBinding(final TreasureHistoryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onViewClicked'");
    target.mSpace = view;
    spaceView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to mBack.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGiftTitle = Utils.findRequiredViewAsType(source, R.id.gift_title, "field 'mGiftTitle'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureHistoryDialogFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpace = null;
    target.mTitle = null;
    target.mBack = null;
    target.mGiftTitle = null;
    target.mRecyclerView = null;
    target.mRoot = null;

    // Clearing the listeners drops the click callbacks that still reference the fragment.
    spaceView.setOnClickListener(null);
    spaceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
