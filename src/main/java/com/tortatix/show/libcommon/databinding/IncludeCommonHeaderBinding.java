/*
 * Abstract data binding for the include_common_header layout. It exposes two image views, a
 * right-side text view, a title text view and one bindable click listener. It is used on its own
 * or as an included child, as in ActivityRegisterProtolBinding, whose Impl pushes its own listener
 * down through setClickEvent. The inflate and bind factories get the Impl through ViewDataBinding,
 * with the default component unless one is passed.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.R;

public abstract class IncludeCommonHeaderBinding extends ViewDataBinding {

  /**
   * Root of the included layout; the Impl takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final TextView ivHeadRightOperate;

  /**
   * The title is the only view here that the Impl does not attach a click callback to.
   */
  @NonNull
  public final TextView tvHeadTitle;

  /**
   * Shared by the left image, the right image and the right text; the View passed to onClick tells
   * them apart.
   */
  @Bindable
  public View.OnClickListener mClickEvent;

  public IncludeCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView ivHeadLeft, ImageView ivHeadRight, TextView ivHeadRightOperate,
      TextView tvHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivHeadRightOperate = ivHeadRightOperate;
    this.tvHeadTitle = tvHeadTitle;
  }

  /**
   * Called directly by callers, or by a parent binding's executeBindings when this header is
   * included.
   */
  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);

  @Nullable
  public View.OnClickListener getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because ViewDataBinding returns the Impl for include_common_header.
    return (IncludeCommonHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeCommonHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_common_header, null, false, component);
  }

  public static IncludeCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from include_common_header.
    return (IncludeCommonHeaderBinding)ViewDataBinding.bind(component, view, R.layout.include_common_header);
  }
}
