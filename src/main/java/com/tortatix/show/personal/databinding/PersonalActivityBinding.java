/*
 * Binds the personal_activity layout, exposing its views as final fields and holding two nullable
 * variables, a PersonalActivity click target and a PersonalInfo. The constructor takes every view
 * by position and stores it once. The static inflate and bind methods pass the default component
 * and this layout id to ViewDataBinding, which creates the concrete subclass.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.bean.PersonalInfo;
import com.tortatix.show.personal.ui.PersonalActivity;

public abstract class PersonalActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView uidText;

  @NonNull
  public final TextView inComeText;

  /**
   * A Fresco SimpleDraweeView, which loads its picture through the Fresco image pipeline.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout liveInfoLayout;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ConstraintLayout liveTimeLayout;

  @NonNull
  public final ConstraintLayout incomeLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public PersonalActivity mClickEvent;

  @Bindable
  public PersonalInfo mPersonalInfo;

  /**
   * Views are assigned by position, so the subclass must pass them in this exact order; swapping
   * two TextViews still compiles but puts the wrong view behind each name.
   */
  public PersonalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView uidText, TextView inComeText, SimpleDraweeView avatarImage,
      ConstraintLayout headerLayout, ConstraintLayout liveInfoLayout, ConstraintLayout fansLayout,
      LinearLayout menuContainer, ConstraintLayout liveTimeLayout, ConstraintLayout incomeLayout,
      View divider, LinearLayout settingsContainer, ConstraintLayout helpLayout,
      TextView fansCountText, TextView liveTimeText, TextView followCountText, TextView labelText,
      TextView menuText, TextView settingsText, TextView helpText, TextView aboutText,
      TextView versionText, View bottomDivider) {
    // The local field count tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.uidText = uidText;
    this.inComeText = inComeText;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.liveInfoLayout = liveInfoLayout;
    this.fansLayout = fansLayout;
    this.menuContainer = menuContainer;
    this.liveTimeLayout = liveTimeLayout;
    this.incomeLayout = incomeLayout;
    this.divider = divider;
    this.settingsContainer = settingsContainer;
    this.helpLayout = helpLayout;
    this.fansCountText = fansCountText;
    this.liveTimeText = liveTimeText;
    this.followCountText = followCountText;
    this.labelText = labelText;
    this.menuText = menuText;
    this.settingsText = settingsText;
    this.helpText = helpText;
    this.aboutText = aboutText;
    this.versionText = versionText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract: the subclass decides which dirty bit the value sets and whether a rebind follows.
   */
  public abstract void setClickEvent(@Nullable PersonalActivity clickEvent);

  @Nullable
  public PersonalActivity getClickEvent() {
    return mClickEvent;
  }

  /**
   * Same contract as setClickEvent, for the PersonalInfo shown by the layout.
   */
  public abstract void setPersonalInfo(@Nullable PersonalInfo personalInfo);

  @Nullable
  public PersonalInfo getPersonalInfo() {
    return mPersonalInfo;
  }

  @NonNull
  public static PersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<PersonalActivityBinding>inflateInternal(inflater, R.layout.personal_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<PersonalActivityBinding>inflateInternal(inflater, R.layout.personal_activity, root, attachToRoot, component);
  }

  public static PersonalActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from personal_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being personal_activity.
    return (PersonalActivityBinding)bind(component, view, R.layout.personal_activity);
  }
}
