/*
 * Concrete binding for the feedback layout: it maps four view slots, keeps one FeedbackActivity
 * variable and hands it to the included header. Setters and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and pushes the
 * activity into the header when bit 0x2 or 0x4 is set. It then runs the header's pending bindings.
 * Bit 0x1 records a whole-header change reported through onFieldChange.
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
import com.tortatix.show.personal.ui.FeedbackActivity;

public class PersonalActivityFeedBackBindingImpl extends PersonalActivityFeedBackBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the header inflated from the libcommon layout inside the root,
    // and 2 and 3 the two edit texts.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {1},
            new int[] {R.layout.include_common_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortatix.show.personal.R.id.et_title, 2);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.et_content, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Overwritten with 0x4 by the constructor's invalidateAll, so the all-ones start value never
   * reaches executeBindings.
   */
  public long mDirtyFlags = -1L;

  public PersonalActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PersonalActivityFeedBackBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 3 feeds etContent and slot 2 etTitle, matching the id map; the 1 counts the header as
    // the only observed field.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Each new instance starts fully dirty, so the first pass gives the header the current click
    // target, which is null if none is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: whatever was pending becomes a full rebind, and the header is
        // invalidated with it.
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
    // Any other id returns false; a value that is not a FeedbackActivity fails at the cast.
    if (BR.clickEvent == variableId) {
      setClickEvent((FeedbackActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickEvent(@Nullable FeedbackActivity ClickEvent) {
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
    // Keeps the header observing under the same lifecycle as this binding.
    includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included header, even though the handler is named onChangeTitle.
        return onChangeTitle((IncludeCommonHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeCommonHeaderBinding Title, int fieldId) {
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
    // Snapshot and clear together, so bits set by a concurrent setter stay for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackActivity clickEvent = mClickEvent;

    // Example: after setClickEvent alone the flags are 0x2, and 0x2 & 0x6 = 2, so the header
    // receives the activity; a header-only change (0x1) skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includeHeader.setClickEvent(clickEvent);
    }
    // The header's own bindings run last, after its click target is updated.
    executeBindingsOn(includeHeader);
  }
}
