/*
 * Declares the binding for item_big_wanner_user, which carries a bindable BigWannerUserBean and
 * holds no view references of its own. Its static inflate and bind factories end in the library's
 * inflateInternal or bind calls with that layout id. setData is left to a subclass.
 */
package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.model.BigWannerUserBean;
import com.tortatix.show.module_play.R;

public abstract class ItemBigWannerUserBinding extends ViewDataBinding {

  @Bindable
  public BigWannerUserBean mData;

  public ItemBigWannerUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BigWannerUserBean data);

  @Nullable
  public BigWannerUserBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBigWannerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBigWannerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigWannerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<ItemBigWannerUserBinding>inflateInternal(inflater, R.layout.item_big_wanner_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBigWannerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and returned detached.
    return ViewDataBinding.<ItemBigWannerUserBinding>inflateInternal(inflater, R.layout.item_big_wanner_user, null, false, component);
  }

  public static ItemBigWannerUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigWannerUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_big_wanner_user.
    return (ItemBigWannerUserBinding)bind(component, view, R.layout.item_big_wanner_user);
  }
}
