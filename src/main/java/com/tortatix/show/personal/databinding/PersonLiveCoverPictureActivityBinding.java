/*
 * Binds the person_live_cover_picture_activity layout to two nullable variables, a
 * LiveCoverPictureActivity click target and a PersonalInfo. The static inflate and bind methods
 * fill in DataBindingUtil's default component. They end in inflateInternal or bind with this
 * layout id, which produce the concrete subclass.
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

import com.tortatix.show.personal.R;
import com.tortatix.show.personal.bean.PersonalInfo;
import com.tortatix.show.personal.ui.LiveCoverPictureActivity;

public abstract class PersonLiveCoverPictureActivityBinding extends ViewDataBinding {
  @Bindable
  public LiveCoverPictureActivity mClickEvent;

  @Bindable
  public PersonalInfo mImageInfo;

  public PersonLiveCoverPictureActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides whether storing the value also schedules a rebind;
   * PersonLiveCoverPictureActivityBindingImpl only stores it.
   */
  public abstract void setClickEvent(@Nullable LiveCoverPictureActivity clickEvent);

  @Nullable
  public LiveCoverPictureActivity getClickEvent() {
    return mClickEvent;
  }

  public abstract void setImageInfo(@Nullable PersonalInfo imageInfo);

  @Nullable
  public PersonalInfo getImageInfo() {
    return mImageInfo;
  }

  @NonNull
  public static PersonLiveCoverPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonLiveCoverPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonLiveCoverPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<PersonLiveCoverPictureActivityBinding>inflateInternal(inflater, R.layout.person_live_cover_picture_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonLiveCoverPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument overloads are deprecated; the other overloads reach them with the default
    // component.
    return ViewDataBinding.<PersonLiveCoverPictureActivityBinding>inflateInternal(inflater, R.layout.person_live_cover_picture_activity, root, attachToRoot, component);
  }

  public static PersonLiveCoverPictureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonLiveCoverPictureActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast relies on that view having been inflated from
    // this layout.
    return (PersonLiveCoverPictureActivityBinding)bind(component, view, R.layout.person_live_cover_picture_activity);
  }
}
