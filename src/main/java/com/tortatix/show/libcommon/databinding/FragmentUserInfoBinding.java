/*
 * Abstract data binding for the fragment_user_info layout, holding one final reference per view it
 * names plus a bindable click listener. The generated Impl passes every view into the long
 * constructor in a fixed order and implements setClickEvent. inflate builds a new tree from the
 * layout and bind wraps an existing one. Both go through ViewDataBinding with the default
 * component unless one is given.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.R;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView address2Text;

  @NonNull
  public final LinearLayout artistLayout;

  /**
   * A Fresco SimpleDraweeView, which receives images through Fresco's image URI or controller
   * rather than a plain drawable.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout commonLayout;

  @NonNull
  public final TextView constellationText;

  @NonNull
  public final TextView constellation2Text;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fansText;

  /**
   * One of the four views the Impl wires to mClickEvent, together with mountLabel, editText and
   * actionText; the other views are only held as references.
   */
  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView mountLabel;

  @NonNull
  public final ImageView mountImage;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView nobleCrown;

  @NonNull
  public final ConstraintLayout nobleLayout;

  @NonNull
  public final TextView nobleLevelText;

  @NonNull
  public final TextView editText;

  /**
   * Despite its name this is not the tree root: the Impl maps it by id, while the outermost view
   * is a ScrollView kept only in the Impl.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sociatyText;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView yaoguoText;

  @NonNull
  public final TextView yaoliText;

  /**
   * One listener shared by every clickable view of the layout; a handler has to tell the source
   * apart by the View passed to onClick.
   */
  @Bindable
  public View.OnClickListener mClickEvent;

  /**
   * The parameter order must match the Impl's argument order exactly, because both are positional
   * lists with many TextViews in a row, and swapping two of them would still compile.
   */
  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView address2Text, LinearLayout artistLayout,
      SimpleDraweeView avatar, ImageView avatarFrame, View background, LinearLayout commonLayout,
      TextView constellationText, TextView constellation2Text, TextView descText,
      TextView fansText, LinearLayout followLayout, ImageView followImage, TextView followText,
      TextView idText, TextView levelText, View lineView, TextView mountLabel, ImageView mountImage,
      TextView nickText, ImageView nobleCrown, ConstraintLayout nobleLayout,
      TextView nobleLevelText, TextView editText, ConstraintLayout rootLayout,
      TextView sociatyText, Space topSpace, TextView actionText, LinearLayout userLayout,
      TextView yaoguoText, TextView yaoliText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.address2Text = address2Text;
    this.artistLayout = artistLayout;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.background = background;
    this.commonLayout = commonLayout;
    this.constellationText = constellationText;
    this.constellation2Text = constellation2Text;
    this.descText = descText;
    this.fansText = fansText;
    this.followLayout = followLayout;
    this.followImage = followImage;
    this.followText = followText;
    this.idText = idText;
    this.levelText = levelText;
    this.lineView = lineView;
    this.mountLabel = mountLabel;
    this.mountImage = mountImage;
    this.nickText = nickText;
    this.nobleCrown = nobleCrown;
    this.nobleLayout = nobleLayout;
    this.nobleLevelText = nobleLevelText;
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.sociatyText = sociatyText;
    this.topSpace = topSpace;
    this.actionText = actionText;
    this.userLayout = userLayout;
    this.yaoguoText = yaoguoText;
    this.yaoliText = yaoliText;
  }

  /**
   * The Impl stores the listener and sets a dirty bit; its click callbacks read the field at the
   * moment of each click.
   */
  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);

  @Nullable
  public View.OnClickListener getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the Impl generated for fragment_user_info.
    return (FragmentUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return (FragmentUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_user_info.
    return (FragmentUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_info);
  }
}
