/*
 * Holds the eight views of one live-data list row and a LiveDataBean variable, with static inflate
 * and bind entry points that return the concrete binding. The constructor stores views that its
 * subclass has already found. No included layout is registered here, unlike the bindings that
 * carry a header. setBean is left abstract for the subclass.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.personal.R;
import com.tortatix.show.personal.bean.LiveDataBean;

public abstract class PersonalAdapterLiveDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftIncome;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemLabel2;

  /**
   * itemTip, lineBottom and lineTop are typed as plain View, so they expose only generic View
   * operations without a cast.
   */
  @NonNull
  public final View itemTip;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView liveDateTime;

  @NonNull
  public final TextView liveTimeLength;

  /**
   * Set through the abstract setBean; getBean returns whatever was last stored.
   */
  @Bindable
  public LiveDataBean mBean;

  public PersonalAdapterLiveDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView giftIncome, TextView itemLabel, TextView itemLabel2,
      View itemTip, View lineBottom, View lineTop, TextView liveDateTime,
      TextView liveTimeLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIncome = giftIncome;
    this.itemLabel = itemLabel;
    this.itemLabel2 = itemLabel2;
    this.itemTip = itemTip;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.liveDateTime = liveDateTime;
    this.liveTimeLength = liveTimeLength;
  }

  public abstract void setBean(@Nullable LiveDataBean bean);

  @Nullable
  public LiveDataBean getBean() {
    return mBean;
  }

  @NonNull
  public static PersonalAdapterLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAdapterLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAdapterLiveDataBinding>inflateInternal(inflater, R.layout.personal_adapter_live_data, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAdapterLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAdapterLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached, with no parent layout params.
    return ViewDataBinding.<PersonalAdapterLiveDataBinding>inflateInternal(inflater, R.layout.personal_adapter_live_data, null, false, component);
  }

  public static PersonalAdapterLiveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAdapterLiveDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from personal_adapter_live_data.
    return (PersonalAdapterLiveDataBinding)bind(component, view, R.layout.personal_adapter_live_data);
  }
}
