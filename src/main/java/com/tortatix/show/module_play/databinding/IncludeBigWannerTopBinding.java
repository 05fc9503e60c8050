/*
 * Declares the binding for include_big_wanner_top, which exposes titleView and a bindable click
 * listener. Its static inflate and bind factories all end in the library's inflateInternal or bind
 * calls with that layout id. setClickEvent is left to a subclass, while getClickEvent returns the
 * stored field as it is.
 */
package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_play.R;

public abstract class IncludeBigWannerTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public View.OnClickListener mClickEvent;

  /**
   * _localFieldCount tells the base class how many observed fields a subclass registers.
   */
  public IncludeBigWannerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);

  @Nullable
  public View.OnClickListener getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static IncludeBigWannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBigWannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBigWannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<IncludeBigWannerTopBinding>inflateInternal(inflater, R.layout.include_big_wanner_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBigWannerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<IncludeBigWannerTopBinding>inflateInternal(inflater, R.layout.include_big_wanner_top, null, false, component);
  }

  public static IncludeBigWannerTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBigWannerTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // include_big_wanner_top.
    return (IncludeBigWannerTopBinding)bind(component, view, R.layout.include_big_wanner_top);
  }
}
