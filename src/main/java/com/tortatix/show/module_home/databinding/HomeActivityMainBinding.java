/*
 * Exposes the views of the home_activity_main layout as public final fields and holds two bindable
 * variables: a HomeActivity that receives clicks and a RoomInfo whose values fill the screen.
 * Static factories either inflate the layout or wrap a view that already holds it. The setters are
 * abstract, so the concrete subclass decides how a new value marks the binding dirty and when
 * views are refreshed. The getters only return the last value stored by those setters, which is
 * null until a setter is called.
 */
package com.tortatix.show.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.module_home.HomeActivity;
import com.tortatix.show.module_home.R;

public abstract class HomeActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView roomNameLayout;

  @NonNull
  public final ImageView categorySelectIcon;

  @NonNull
  public final EditText themeInput;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final TextView idPreText;

  @NonNull
  public final TextView roomIdLabel;

  @NonNull
  public final LinearLayout roomSelectLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView nickLabel;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView roomTitleText;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final ImageView topIcon1;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tagValueText;

  @NonNull
  public final TextView themeText;

  @NonNull
  public final ImageView tagSelectIcon;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView topIcon2;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final ImageView type1Icon;

  @NonNull
  public final ConstraintLayout userInfoRoot;

  /**
   * Click target that the subclass reads at the moment of each click, so replacing it takes effect
   * on the next click without attaching new listeners; while it is null, clicks do nothing.
   */
  @Bindable
  public HomeActivity mClickEvent;

  /**
   * Source of the avatar, category, theme, id and tag values; while it is null, the subclass binds
   * those views with null strings.
   */
  @Bindable
  public RoomInfo mRoomInfo;

  /**
   * Takes the already located views in a fixed parameter order. The subclass pulls each view from
   * its bindings array by index, so this order and the subclass's index list must stay in step.
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * zero.
   */
  public HomeActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, Button followButton, TextView categoryLabel,
      TextView categoryName, TextView roomNameLayout, ImageView categorySelectIcon,
      EditText themeInput, Guideline guideLine, TextView hintText, ImageView hintIcon,
      TextView idPreText, TextView roomIdLabel, LinearLayout roomSelectLayout, View line1,
      View line2, View line3, View line4, TextView nickLabel, LinearLayout tagLayout,
      TextView roomText, ConstraintLayout userInfoLayout, TextView roomTitleText,
      TextView ownerNameText, ImageView topIcon1, TextView tagText, TextView tagValueText,
      TextView themeText, ImageView tagSelectIcon, TextView typeText, ImageView topIcon2,
      TextView topText2, ImageView type1Icon, ConstraintLayout userInfoRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.followButton = followButton;
    this.categoryLabel = categoryLabel;
    this.categoryName = categoryName;
    this.roomNameLayout = roomNameLayout;
    this.categorySelectIcon = categorySelectIcon;
    this.themeInput = themeInput;
    this.guideLine = guideLine;
    this.hintText = hintText;
    this.hintIcon = hintIcon;
    this.idPreText = idPreText;
    this.roomIdLabel = roomIdLabel;
    this.roomSelectLayout = roomSelectLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.nickLabel = nickLabel;
    this.tagLayout = tagLayout;
    this.roomText = roomText;
    this.userInfoLayout = userInfoLayout;
    this.roomTitleText = roomTitleText;
    this.ownerNameText = ownerNameText;
    this.topIcon1 = topIcon1;
    this.tagText = tagText;
    this.tagValueText = tagValueText;
    this.themeText = themeText;
    this.tagSelectIcon = tagSelectIcon;
    this.typeText = typeText;
    this.topIcon2 = topIcon2;
    this.topText2 = topText2;
    this.type1Icon = type1Icon;
    this.userInfoRoot = userInfoRoot;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; the subclass decides
   * which views react.
   */
  public abstract void setClickEvent(@Nullable HomeActivity clickEvent);

  @Nullable
  public HomeActivity getClickEvent() {
    return mClickEvent;
  }

  /**
   * Same contract as setClickEvent, but a new RoomInfo refreshes the avatar and text views on the
   * next binding pass.
   */
  public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);

  @Nullable
  public RoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  /**
   * Inflates home_activity_main under root with the default binding component, attaching it only
   * when attachToRoot is true.
   */
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the base-class inflater along with the caller's component, which may
   * be null.
   */
  @Deprecated
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_activity_main instead of inflating a new one.
   */
  public static HomeActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base-class bind is keyed by the layout id and returns a general ViewDataBinding; the cast
   * narrows it to this type.
   */
  @Deprecated
  public static HomeActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityMainBinding)bind(component, view, R.layout.home_activity_main);
  }
}
