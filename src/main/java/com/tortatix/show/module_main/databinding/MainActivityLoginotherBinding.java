/*
 * Holds the three text views of main_activity_loginother and the LoginOtherActivity that handles
 * their clicks, plus static factories that inflate or bind that layout. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.main_activity_loginother.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * implements setClickEvent. getClickEvent returns the stored handler, which is null until one is
 * set.
 */
package com.tortatix.show.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.login.ui.LoginOtherActivity;

public abstract class MainActivityLoginotherBinding extends ViewDataBinding {
  @NonNull
  public final TextView otherLoginOne;

  @NonNull
  public final TextView otherLoginThree;

  @NonNull
  public final TextView otherLoginTwo;

  @Bindable
  public LoginOtherActivity mClickEvent;

  /**
   * The parameter order is One, Three, Two. All three are TextView, so a positional slip compiles
   * and puts a view in the wrong field.
   */
  public MainActivityLoginotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView otherLoginOne, TextView otherLoginThree, TextView otherLoginTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherLoginOne = otherLoginOne;
    this.otherLoginThree = otherLoginThree;
    this.otherLoginTwo = otherLoginTwo;
  }

  public abstract void setClickEvent(@Nullable LoginOtherActivity clickEvent);

  @Nullable
  public LoginOtherActivity getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static MainActivityLoginotherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityLoginotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. Every inflate overload ends in inflateInternal with it.
    return ViewDataBinding.<MainActivityLoginotherBinding>inflateInternal(inflater, R.layout.main_activity_loginother, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityLoginotherBinding>inflateInternal(inflater, R.layout.main_activity_loginother, null, false, component);
  }

  public static MainActivityLoginotherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLoginotherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from main_activity_loginother.
    return (MainActivityLoginotherBinding)bind(component, view, R.layout.main_activity_loginother);
  }
}
