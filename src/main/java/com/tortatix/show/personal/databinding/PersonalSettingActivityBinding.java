/*
 * Holds typed references to the settings screen's views: seven rows, several text views and the
 * included common header, all handed in once through the constructor. The click-event object is a
 * bindable field. A subclass implements its setter, and getClickEvent reads it back. Static
 * inflate and bind methods create or attach the binding for the personal_setting_activity layout,
 * and the shorter forms fill in the default component.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.ui.SettingActivity;

public abstract class PersonalSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheData;

  @NonNull
  public final ConstraintLayout sixthRow;

  @NonNull
  public final IncludeCommonHeaderBinding includeToolBar;

  @NonNull
  public final ConstraintLayout seventhRow;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final ConstraintLayout fifthRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Set through the subclass's setClickEvent and read by getClickEvent; null until set.
   */
  @Bindable
  public SettingActivity mClickEvent;

  public PersonalSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheData, ConstraintLayout sixthRow, IncludeCommonHeaderBinding includeToolBar,
      ConstraintLayout seventhRow, ConstraintLayout firstRow, ConstraintLayout fourthRow,
      ConstraintLayout thirdRow, ConstraintLayout fifthRow, ConstraintLayout secondRow,
      TextView tvAbout, TextView tvClearCache, TextView tvExitLogin, TextView tvRules,
      TextView tvSecret, TextView tvUserProtocol) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the
    // subclass passes 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheData = cacheData;
    this.sixthRow = sixthRow;
    this.includeToolBar = includeToolBar;
    // Registers this binding as the container of the included header, so the header's rebind
    // requests go through this one.
    setContainedBinding(this.includeToolBar);
    this.seventhRow = seventhRow;
    this.firstRow = firstRow;
    this.fourthRow = fourthRow;
    this.thirdRow = thirdRow;
    this.fifthRow = fifthRow;
    this.secondRow = secondRow;
    this.tvAbout = tvAbout;
    this.tvClearCache = tvClearCache;
    this.tvExitLogin = tvExitLogin;
    this.tvRules = tvRules;
    this.tvSecret = tvSecret;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * The implementation stores the value and schedules a rebind that passes it to the header; row
   * clicks read it when they happen.
   */
  public abstract void setClickEvent(@Nullable SettingActivity clickEvent);

  @Nullable
  public SettingActivity getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters; a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding built for it.
    return ViewDataBinding.<PersonalSettingActivityBinding>inflateInternal(inflater, R.layout.personal_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingActivityBinding>inflateInternal(inflater, R.layout.personal_setting_activity, null, false, component);
  }

  /**
   * The view must be the root of a personal_setting_activity layout, because the component
   * overload casts the result to this type.
   */
  public static PersonalSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalSettingActivityBinding)bind(component, view, R.layout.personal_setting_activity);
  }
}
