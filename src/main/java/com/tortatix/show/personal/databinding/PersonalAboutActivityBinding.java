/*
 * Binds personal_about_activity to one nullable AboutActivity click target. That layout includes
 * the common header layout and has a version TextView. The constructor registers the header
 * binding as contained in this one. The static inflate and bind methods use the default component
 * and this layout id.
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

import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.ui.AboutActivity;

public abstract class PersonalAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  @NonNull
  public final TextView versionText;

  @Bindable
  public AboutActivity mClickEvent;

  public PersonalAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderBinding commonHeader, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    // Must come after the assignment, since it registers the stored header with this binding as
    // its container.
    setContainedBinding(this.commonHeader);
    this.versionText = versionText;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, and that rebind hands the value on to the
   * header binding.
   */
  public abstract void setClickEvent(@Nullable AboutActivity clickEvent);

  @Nullable
  public AboutActivity getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static PersonalAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<PersonalAboutActivityBinding>inflateInternal(inflater, R.layout.personal_about_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonalAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAboutActivityBinding>inflateInternal(inflater, R.layout.personal_about_activity, root, attachToRoot, component);
  }

  public static PersonalAboutActivityBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below holds only for a view inflated
    // from personal_about_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalAboutActivityBinding)bind(component, view, R.layout.personal_about_activity);
  }
}
