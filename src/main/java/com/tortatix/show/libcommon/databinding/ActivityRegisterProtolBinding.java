/*
 * Abstract data binding for the activity_register_protol layout: it exposes the included common
 * header binding and the WebView, plus a bindable click listener whose setter the generated Impl
 * class supplies. The inflate methods build a fresh view tree from that layout, while bind wraps a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component. All of them go through ViewDataBinding, which returns the concrete Impl for the
 * layout, cast back to this type.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.R;

public abstract class ActivityRegisterProtolBinding extends ViewDataBinding {

  /**
   * The Impl reads this listener when it rebinds; the getter returns whatever was last set, and
   * null until then.
   */
  @Bindable
  public View.OnClickListener mClickEvent;

  @NonNull
  public final IncludeCommonHeaderBinding includeHeader;

  @NonNull
  public final WebView webView;

  public ActivityRegisterProtolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderBinding includeHeader, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    // Marks the header as a child of this binding, so its pending bindings run as part of this
    // parent's rebinding.
    setContainedBinding(this.includeHeader);
    this.webView = webView;
  }

  /**
   * The Impl stores the listener, marks it dirty and schedules a rebind that hands it on to the
   * header.
   */
  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);

  @Nullable
  public View.OnClickListener getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static ActivityRegisterProtolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterProtolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because ViewDataBinding returns the Impl for this layout resource; root may
    // be null when attachToRoot is false.
    return (ActivityRegisterProtolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_protol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterProtolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterProtolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is left unattached.
    return (ActivityRegisterProtolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_protol, null, false, component);
  }

  public static ActivityRegisterProtolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterProtolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_register_protol, the same layout resource the inflate
    // methods use.
    return (ActivityRegisterProtolBinding)ViewDataBinding.bind(component, view, R.layout.activity_register_protol);
  }
}
