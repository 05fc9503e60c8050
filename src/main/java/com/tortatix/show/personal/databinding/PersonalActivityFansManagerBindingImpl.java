/*
 * Connects the fans-manager screen layout to one click-listener variable and one included common
 * header binding. The first constructor finds views through mapBindings into a 15-slot array. The
 * second casts those slots into the parent's fields, builds a click callback and marks everything
 * dirty. Setters record a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, puts the callback on seventhTextView, passes the
 * listener to the header, then runs the header's own pending bindings. The bits are 0x1 for a
 * header change, 0x2 for clickEvent set and 0x4 for full invalidation.
 */
package com.tortatix.show.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.generated.callback.OnClickListener;

public class PersonalActivityFansManagerBindingImpl extends PersonalActivityFansManagerBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized to match the 15 binding slots; the include sits inside slot 0, the root, and its
    // binding is stored in slot 2, inflated from the libcommon header layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {2},
            new int[] {R.layout.include_common_header});
    // Maps view ids to fixed slots 3 to 14; slot 0 is the root and slot 2 the include, so neither
    // appears here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortatix.show.personal.R.id.modify, 3);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.desc, 4);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.fans_badge, 5);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.fans_num_layout, 6);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.desc1, 7);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.fans_num, 8);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.rank_top, 9);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.desc4, 10);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.desc5, 11);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.desc6, 12);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.desc7, 13);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.recycler_view, 14);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Built once in the constructor with this binding as its listener and source id 1, then attached
   * to seventhTextView.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any pass runs.
   */
  public long mDirtyFlags = -1L;

  public PersonalActivityFansManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public PersonalActivityFansManagerBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 1 counts the observed local fields: only the included header, watched as local field 0
    // in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[14]
        );
    this.seventhTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 1);
    // Must come after mCallback2 is built, because the first pass (bit 0x4) attaches that callback
    // to seventhTextView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits collapse to 0x4, which executeBindings
        // treats as rebind everything.
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, so a full rebind reaches both layouts.
    commonHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commonHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.clickEvent; an object of the wrong type for
    // clickEvent throws ClassCastException at the cast.
    boolean variableSet = true;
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
        // Example: with flags 0x2 only, executeBindings skips the 0x4 branch (0x2 & 0x4 = 0) but
        // enters the 0x6 branch (0x2 & 0x6 = 2), so only the header gets the new listener.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickEvent);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes with the same lifecycle as this binding.
    commonHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeCommonHeader((com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeCommonHeader(com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding IncludeCommonHeader, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled; any other field id
    // returns false.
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
    // Taking and zeroing the flags in one locked step means a setter racing with this pass leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickEvent = mClickEvent;

    // Only a full invalidation attaches the callback; the callback reads mClickEvent at click
    // time, so a later listener change needs no reattachment.
    if ((dirtyFlags & 0x4L) != 0) {
      this.seventhTextView.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.commonHeader.setClickEvent(clickEvent);
    }
    // Runs the header's pending bindings after it has received the new listener.
    executeBindingsOn(commonHeader);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickEvent != null
    boolean clickEventJavaLangObjectNull = false;
    // clickEvent
    android.view.View.OnClickListener clickEvent = mClickEvent;

    // A click with no listener set does nothing instead of throwing; sourceId is not consulted
    // because this binding creates only one callback.
    clickEventJavaLangObjectNull = (clickEvent) != (null);
    if (clickEventJavaLangObjectNull) {
      clickEvent.onClick(callbackArg_0);
    }
  }
}
