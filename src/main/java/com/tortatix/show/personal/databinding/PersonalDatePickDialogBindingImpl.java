/*
 * Wires the dialog's confirm button, cancel text and OK text to a DatePickDialog click handler.
 * The constructor maps the layout into a five-slot view array and passes it to the base class. It
 * then creates three click listeners tagged 1 to 3 and calls invalidateAll. executeBindings
 * attaches those listeners only when the full-invalidate bit 0x2 is pending. Each listener routes
 * back through _internalCallbackOnClick, which reads mClickEvent at click time. mDirtyFlags,
 * guarded by synchronized(this), carries pending work from the setters to executeBindings.
 */
package com.tortatix.show.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.R;

public class PersonalDatePickDialogBindingImpl extends PersonalDatePickDialogBinding implements com.tortatix.show.personal.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // date_picker carries an id but no expression, so it is placed in slot 4 of the bindings
    // array.
    sViewsWithIds.put(R.id.date_picker, 4);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  @Nullable
  public final View.OnClickListener confirmClickListener;
  @Nullable
  public final View.OnClickListener okClickListener;
  @Nullable
  public final View.OnClickListener cancelClickListener;

  public PersonalDatePickDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots, per the casts below: 0 the root FrameLayout, 1 okText, 2 cancelText, 3 confirmButton,
    // 4 datePicker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PersonalDatePickDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[3] != null ? ((android.widget.Button) bindings[3]) : null
        , (android.widget.FrameLayout) bindings[4]
        , bindings[2] != null ? ((android.widget.TextView) bindings[2]) : null
        , bindings[1] != null ? ((android.widget.TextView) bindings[1]) : null
        );
    // Clears the tag that mapBindings used to locate this view, now that the reference is held in
    // a field.
    this.confirmButton.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelText.setTag(null);
    this.okText.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view finds it.
    setRootTag(root);
    // Source ids 1 to 3 select the case in _internalCallbackOnClick: 1 for okText, 2 for
    // cancelText, 3 for confirmButton.
    confirmClickListener = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 3);
    okClickListener = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 1);
    cancelClickListener = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, may drop a pending 0x1 bit. Nothing is lost, because
        // executeBindings acts only on 0x2.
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
      // An unknown variableId is ignored and reports false; a value of the wrong type for
      // clickEvent fails at the cast.
      if (BR.clickEvent == variableId) {
        setClickEvent((com.tortatix.show.personal.ui.fragment.DatePickDialog) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickEvent(@Nullable com.tortatix.show.personal.ui.fragment.DatePickDialog ClickEvent) {
    this.mClickEvent = ClickEvent;
    synchronized(this) {
      // Bit 0x1 triggers a rebind pass but no view change, since executeBindings tests only 0x2;
      // the listeners pick up the new handler when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickEvent);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setter running during the pass sets fresh bits and
      // schedules another rebind. Example: after setClickEvent alone the snapshot is 0x1; 0x1 &
      // 0x2 is 0, so no listener is reattached.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.confirmButton.setOnClickListener(confirmClickListener);
        this.cancelText.setOnClickListener(cancelClickListener);
        this.okText.setOnClickListener(okClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.tortatix.show.personal.ui.fragment.DatePickDialog clickEvent = mClickEvent;



        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




          clickEvent.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.tortatix.show.personal.ui.fragment.DatePickDialog clickEvent = mClickEvent;



        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




          clickEvent.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.tortatix.show.personal.ui.fragment.DatePickDialog clickEvent = mClickEvent;



        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




          clickEvent.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickEvent
      flag 1 (0x2L): null
    flag mapping end*/
}
