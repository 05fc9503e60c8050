/*
 * Holds references to the back, content and logo views of main_activity_login_type and to the
 * LoginTypeActivity that handles clicks, and offers static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.main_activity_login_type. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. setClickEvent is left to the concrete subclass,
 * which also schedules the rebind.
 */
package com.tortatix.show.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.login.ui.LoginTypeActivity;

public abstract class MainActivityLoginTypeBinding extends ViewDataBinding {
  @Bindable
  public LoginTypeActivity mClickEvent;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView logo;

  /**
   * Arguments come in the order content, back, logo, which differs from the fields. Swapping the
   * two ImageView arguments would still compile.
   */
  public MainActivityLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ImageView back, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.logo = logo;
  }

  public abstract void setClickEvent(@Nullable LoginTypeActivity clickEvent);

  @Nullable
  public LoginTypeActivity getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static MainActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityLoginTypeBinding>inflateInternal(inflater, R.layout.main_activity_login_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityLoginTypeBinding>inflateInternal(inflater, R.layout.main_activity_login_type, null, false, component);
  }

  public static MainActivityLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_activity_login_type.
    return (MainActivityLoginTypeBinding)bind(component, view, R.layout.main_activity_login_type);
  }
}
