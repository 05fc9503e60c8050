/*
 * Exposes the nine views of the home_layout_permission layout as fields and holds one bindable
 * PermissionFragment that receives clicks. Static factories inflate the layout or wrap an existing
 * view. The setter is abstract, so the concrete subclass records the change and handles rebinding;
 * the getter returns the last stored value, which is null until set.
 */
package com.tortatix.show.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_home.R;
import com.tortatix.show.module_home.home.PermissionFragment;

public abstract class HomeLayoutPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView describe1Text;

  @NonNull
  public final TextView describe2Text;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView micLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Read by the subclass on each click rather than captured, so a replacement takes effect on the
   * next click; a null value drops clicks.
   */
  @Bindable
  public PermissionFragment mClickEvent;

  /**
   * Views arrive in a fixed order that the subclass fills from bindings slots by index; the
   * subclass passes zero for _localFieldCount because nothing observable is tracked.
   */
  public HomeLayoutPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView cameraLabel, ImageView closeIcon, TextView describe1Text,
      TextView describe2Text, ImageView cameraIcon, ImageView micIcon, TextView micLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cameraLabel = cameraLabel;
    this.closeIcon = closeIcon;
    this.describe1Text = describe1Text;
    this.describe2Text = describe2Text;
    this.cameraIcon = cameraIcon;
    this.micIcon = micIcon;
    this.micLabel = micLabel;
    this.titleLabel = titleLabel;
  }

  public abstract void setClickEvent(@Nullable PermissionFragment clickEvent);

  @Nullable
  public PermissionFragment getClickEvent() {
    return mClickEvent;
  }

  /**
   * Inflates under root with the default binding component, attaching only when attachToRoot is
   * true.
   */
  @NonNull
  public static HomeLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutPermissionBinding>inflateInternal(inflater, R.layout.home_layout_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the returned root view.
   */
  @NonNull
  public static HomeLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutPermissionBinding>inflateInternal(inflater, R.layout.home_layout_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_layout_permission; the base bind is keyed by that
   * layout id, and its result is cast to this type.
   */
  public static HomeLayoutPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLayoutPermissionBinding)bind(component, view, R.layout.home_layout_permission);
  }
}
