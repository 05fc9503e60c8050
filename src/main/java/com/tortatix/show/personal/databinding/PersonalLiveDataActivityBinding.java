/*
 * Gives typed access to the personal_live_data_activity layout: a RelativeLayout, an ImageView, a
 * RecyclerView and the binding of an included common header. It also holds two bindable variables:
 * the LiveDataActivity that handles clicks and the LiveDataBean holding the data. Static factories
 * inflate the layout or bind to an inflated view, filling in DataBindingUtil's default component
 * when none is given. The concrete subclass implements both setters and decides which views each
 * variable drives.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.bean.LiveDataBean;
import com.tortatix.show.personal.ui.LiveDataActivity;

public abstract class PersonalLiveDataActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Binding of the included header layout rather than a plain view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeCommonHeaderBinding headerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getClickEvent. Change it through setClickEvent, so the subclass can flag the change
   * and request a rebind.
   */
  @Bindable
  public LiveDataActivity mClickEvent;

  /**
   * Read by getLiveDataBean. Set it with setLiveDataBean, so the subclass can flag the change and
   * request a rebind.
   */
  @Bindable
  public LiveDataBean mLiveDataBean;

  public PersonalLiveDataActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, IncludeCommonHeaderBinding headerBinding,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.headerBinding = headerBinding;
    // Marks the header as contained in this binding, so the header's rebind requests are routed
    // through this one instead of being scheduled on their own.
    setContainedBinding(this.headerBinding);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickEvent(@Nullable LiveDataActivity clickEvent);

  @Nullable
  public LiveDataActivity getClickEvent() {
    return mClickEvent;
  }

  public abstract void setLiveDataBean(@Nullable LiveDataBean liveDataBean);

  @Nullable
  public LiveDataBean getLiveDataBean() {
    return mLiveDataBean;
  }

  @NonNull
  public static PersonalLiveDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root argument only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLiveDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLiveDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalLiveDataActivityBinding>inflateInternal(inflater, R.layout.personal_live_data_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalLiveDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return ViewDataBinding.<PersonalLiveDataActivityBinding>inflateInternal(inflater, R.layout.personal_live_data_activity, null, false, component);
  }

  public static PersonalLiveDataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLiveDataActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalLiveDataActivityBinding)bind(component, view, R.layout.personal_live_data_activity);
  }
}
