/*
 * Concrete binding for the live-data row: it finds its nine views by id and keeps a LiveDataBean
 * variable, but writes nothing to the views itself. setBean only stores the bean, and
 * executeBindings only clears the dirty flags. The views therefore show only what the layout or
 * other code puts in them. With no observed fields and no includes, onFieldChange always declines
 * and hasPendingBindings looks only at mDirtyFlags.
 */
package com.tortatix.show.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.bean.LiveDataBean;

public class PersonalAdapterLiveDataBindingImpl extends PersonalAdapterLiveDataBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Ids map to slots 1 to 8; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortatix.show.personal.R.id.live_date_time, 1);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.line_top, 2);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.item_tip, 3);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.line_bottom, 4);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.item_label, 5);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.live_time_length, 6);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.item_label2, 7);
    sViewsWithIds.put(com.tortatix.show.personal.R.id.gift_income, 8);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public PersonalAdapterLiveDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight views in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PersonalAdapterLiveDataBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // 0 observed fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x2, marks a full invalidation; no view depends on it, and it only keeps
        // hasPendingBindings true until the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.bean; a value of the wrong type throws at the cast.
    if (BR.bean == variableId) {
      setBean((LiveDataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable LiveDataBean Bean) {
    // Stores the bean for getBean; nothing else happens on this call.
    this.mBean = Bean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notification is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
