/*
 * Abstract data binding for the user-info manage layout. It exposes five TextView items and one
 * bindable click listener that all five items share. The static inflate and bind factories reach
 * the layout resource through ViewDataBinding and DataBindingUtil. Each overload that takes no
 * component passes DataBindingUtil's default component to the overload that does. A concrete
 * subclass stores the listener through setClickEvent and attaches it to the views.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.R;

public abstract class LayoutUserInfoManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textItemA;

  @NonNull
  public final TextView textItemB;

  @NonNull
  public final TextView textItemC;

  @NonNull
  public final TextView textItemD;

  @NonNull
  public final TextView textItemE;

  /**
   * One listener serves all five items; the subclass reads this field when a click happens, not
   * when it binds.
   */
  @Bindable
  public View.OnClickListener mClickEvent;

  public LayoutUserInfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textItemA, TextView textItemB, TextView textItemC, TextView textItemD,
      TextView textItemE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textItemA = textItemA;
    this.textItemB = textItemB;
    this.textItemC = textItemC;
    this.textItemD = textItemD;
    this.textItemE = textItemE;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind.
   */
  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);

  @Nullable
  public View.OnClickListener getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static LayoutUserInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<LayoutUserInfoManageBinding>inflateInternal(inflater, R.layout.layout_user_info_manage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoManageBinding>inflateInternal(inflater, R.layout.layout_user_info_manage, root, attachToRoot, component);
  }

  public static LayoutUserInfoManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_user_info_manage, because the lookup is
    // keyed by that layout id.
    return (LayoutUserInfoManageBinding)bind(component, view, R.layout.layout_user_info_manage);
  }
}
