/*
 * Concrete binding for the lottery-record layout: it maps three slots (root, included header,
 * list) and forwards a click listener to the header. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * passes the listener on when bit 0x2 or 0x4 is set, then runs the header's pending bindings. Bit
 * 0x1 marks a whole-header change.
 */
package com.tortatix.show.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.BR;

public class PersonalActivityLotteryRecordBindingImpl extends PersonalActivityLotteryRecordBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the header inflated from the libcommon layout inside the root,
    // and 2 the recycler view from the id map.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {1},
            new int[] {R.layout.include_common_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortatix.show.personal.R.id.recycler_view, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Replaced by 0x4 in the constructor's invalidateAll before any pass runs.
   */
  public long mDirtyFlags = -1L;

  public PersonalActivityLotteryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PersonalActivityLotteryRecordBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 1 is the single observed field, the header, handled as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) bindings[1]
        , (com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first pass hand the header the current listener, null until
    // one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment collapses all pending bits into the full-rebind bit, and the header is
        // invalidated alongside.
        mDirtyFlags = 0x4L;
    }
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a value of the wrong type for clickEvent throws at the cast.
    if (BR.clickEvent == variableId) {
      setClickEvent((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickEvent(@Nullable android.view.View.OnClickListener ClickEvent) {
    this.mClickEvent = ClickEvent;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickEvent);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header under the same lifecycle as this binding.
    includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeCommonHeader((IncludeCommonHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeCommonHeader(IncludeCommonHeaderBinding IncludeCommonHeader, int fieldId) {
    // Only BR._all sets bit 0x1 and returns true; any other field id is declined.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under one lock, so a concurrent setter's bit survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickEvent = mClickEvent;

    // Example: a full invalidation leaves 0x4, and 0x4 & 0x6 = 4, so the header gets the listener
    // even if setClickEvent was never called.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includeHeader.setClickEvent(clickEvent);
    }
    // Runs the header's own pending bindings after its listener is set.
    executeBindingsOn(includeHeader);
  }
}
