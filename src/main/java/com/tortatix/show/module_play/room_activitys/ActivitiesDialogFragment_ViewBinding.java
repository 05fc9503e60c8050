/*
 * Connects ActivitiesDialogFragment's views from the inflated layout and routes taps on the space
 * view to clickSpace, then undoes both on unbind. The constructor is marked for the UI thread, and
 * unbind may run only once.
 */
package com.tortatix.show.module_play.room_activitys;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;

public class ActivitiesDialogFragment_ViewBinding implements Unbinder {
  public ActivitiesDialogFragment target;

  public View spaceView;

  @UiThread
  public ActivitiesDialogFragment_ViewBinding(final ActivitiesDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.space, "method 'clickSpace'");
    // Kept so unbind can detach the listener.
    spaceView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has settled, so a
    // quick double tap outside the list reaches clickSpace once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpace();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesDialogFragment target = this.target;
    // A second call throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mRecyclerView = null;

    // Removing the listener stops later taps from reaching the released fragment.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
