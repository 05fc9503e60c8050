/*
 * Holds direct references to the views of the personal_date_pick_dialog layout together with the
 * DatePickDialog that receives their clicks, and builds those references by inflating the layout
 * or by attaching to a view that is already inflated. Each factory without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 * That overload passes this layout's id to inflateInternal or bind. The concrete subclass supplies
 * setClickEvent and decides how the stored handler reaches the views.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.personal.R;
import com.tortatix.show.personal.ui.fragment.DatePickDialog;

public abstract class PersonalDatePickDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout datePicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  /**
   * Read by getClickEvent. Change it through setClickEvent, because the subclass's setter also
   * marks it dirty and requests a rebind, which a bare field write does not.
   */
  @Bindable
  public DatePickDialog mClickEvent;

  public PersonalDatePickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, FrameLayout datePicker, TextView cancelText, TextView okText) {
    // _localFieldCount is how many observable fields this binding listens to; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  public abstract void setClickEvent(@Nullable DatePickDialog clickEvent);

  @Nullable
  public DatePickDialog getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static PersonalDatePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalDatePickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalDatePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalDatePickDialogBinding>inflateInternal(inflater, R.layout.personal_date_pick_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalDatePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<PersonalDatePickDialogBinding>inflateInternal(inflater, R.layout.personal_date_pick_dialog, null, false, component);
  }

  public static PersonalDatePickDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDatePickDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalDatePickDialogBinding)bind(component, view, R.layout.personal_date_pick_dialog);
  }
}
