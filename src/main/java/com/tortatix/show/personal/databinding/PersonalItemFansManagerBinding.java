/*
 * Gives typed access to the personal_item_fans_manager layout's badge view and its intimacy,
 * nickname and rank text views, and to the UsersBean whose values they show. Factories without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand this layout's id to inflateInternal or bind. The concrete subclass
 * implements setBean and turns the bean into text.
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

import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.personal.R;

public abstract class PersonalItemFansManagerBinding extends ViewDataBinding {
  @NonNull
  public final View fansBadge;

  @NonNull
  public final TextView intimacyText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView rankText;

  /**
   * Read by getBean. Set it through setBean, so that the change is flagged and the texts are
   * rewritten on the next rebind.
   */
  @Bindable
  public IntimacyFansUserInfos.UsersBean mBean;

  public PersonalItemFansManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fansBadge, TextView intimacyText, TextView nickText,
      TextView rankText) {
    // The subclass passes 0 local fields, so changes inside the bean are not observed; only a new
    // setBean call refreshes the row.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansBadge = fansBadge;
    this.intimacyText = intimacyText;
    this.nickText = nickText;
    this.rankText = rankText;
  }

  public abstract void setBean(@Nullable IntimacyFansUserInfos.UsersBean bean);

  @Nullable
  public IntimacyFansUserInfos.UsersBean getBean() {
    return mBean;
  }

  @NonNull
  public static PersonalItemFansManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalItemFansManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalItemFansManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalItemFansManagerBinding>inflateInternal(inflater, R.layout.personal_item_fans_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalItemFansManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<PersonalItemFansManagerBinding>inflateInternal(inflater, R.layout.personal_item_fans_manager, null, false, component);
  }

  public static PersonalItemFansManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalItemFansManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalItemFansManagerBinding)bind(component, view, R.layout.personal_item_fans_manager);
  }
}
