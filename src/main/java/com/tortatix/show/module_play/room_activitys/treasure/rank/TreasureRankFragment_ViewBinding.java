/*
 * Binds the four required views of TreasureRankFragment by id and type. Butter Knife's Utils
 * throws if any view is missing or of the wrong class. unbind nulls the fields and the target, and
 * no click listeners are involved.
 */
package com.tortatix.show.module_play.room_activitys.treasure.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;

public class TreasureRankFragment_ViewBinding implements Unbinder {
  public TreasureRankFragment target;

  @UiThread
  public TreasureRankFragment_ViewBinding(TreasureRankFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mRankType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mRankType'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureRankFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDesc = null;
    target.mRankType = null;
    target.mRoot = null;
  }
}
