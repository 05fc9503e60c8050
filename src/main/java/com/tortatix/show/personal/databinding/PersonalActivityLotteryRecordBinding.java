/*
 * Declares the header and pull-to-refresh list fields and a View.OnClickListener variable for the
 * lottery-record layout, plus static inflate and bind entry points returning the concrete binding.
 * The constructor stores views the subclass has found and registers the header as a contained
 * binding. The subclass implements setClickEvent and schedules rebinding.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.R;

public abstract class PersonalActivityLotteryRecordBinding extends ViewDataBinding {
  /**
   * A plain View.OnClickListener, returned unchanged by getClickEvent.
   */
  @Bindable
  public View.OnClickListener mClickEvent;

  @NonNull
  public final IncludeCommonHeaderBinding includeHeader;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  public PersonalActivityLotteryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderBinding includeHeader,
      PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    // Registers the included header as a contained child of this binding.
    setContainedBinding(this.includeHeader);
    this.recyclerView = recyclerView;
  }

  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);

  @Nullable
  public View.OnClickListener getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static PersonalActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityLotteryRecordBinding>inflateInternal(inflater, R.layout.personal_activity_lottery_record, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, with no parent layout params.
    return ViewDataBinding.<PersonalActivityLotteryRecordBinding>inflateInternal(inflater, R.layout.personal_activity_lottery_record, null, false, component);
  }

  public static PersonalActivityLotteryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityLotteryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from personal_activity_lottery_record.
    return (PersonalActivityLotteryRecordBinding)bind(component, view, R.layout.personal_activity_lottery_record);
  }
}
