/*
 * Declares the binding for play_include_host_head_pro as eighteen final view references with no
 * bindable variables. The constructor receives every view from a subclass and stores each one
 * unchanged. The static inflate and bind overloads end in the library's inflateInternal or bind
 * calls with the play_include_host_head_pro layout id. The overloads that take no component fall
 * back to DataBindingUtil's default component.
 */
package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.widget.ArtistInfoLinearLayout;
import com.tortatix.show.module_play.widget.AudiencesRecyclerView;

public abstract class PlayIncludeHostHeadProBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as the module's AudiencesRecyclerView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final AudiencesRecyclerView audiencesList;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final ArtistInfoLinearLayout artistInfo;

  /**
   * avatarFrame, followFrame, liveFrame, yaoliFrame and peopleFrame all share the FrameLayout
   * type, so nothing but argument position tells them apart.
   */
  @NonNull
  public final FrameLayout followFrame;

  @NonNull
  public final FrameLayout liveFrame;

  @NonNull
  public final FrameLayout yaoliFrame;

  /**
   * followIcon and levelIcon are both ImageViews, and the constructor assigns them by position
   * alone.
   */
  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView levelIcon;

  /**
   * headLayout and infoLayout are both ConstraintLayouts and are exposed as separate fields.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Five TextViews (titleView, nameText, idText, fansText, yaoliText) plus peopleText below are
   * set in the same positional way.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView yaoliText;

  @NonNull
  public final FrameLayout peopleFrame;

  @NonNull
  public final TextView peopleText;

  /**
   * Argument order must match field order: a subclass that swaps two views of the same type, such
   * as two FrameLayouts or two TextViews, still compiles but hands back the wrong view.
   */
  public PlayIncludeHostHeadProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout avatarFrame, TextView titleView,
      AudiencesRecyclerView audiencesList, SimpleDraweeView avatarImage,
      ArtistInfoLinearLayout artistInfo, FrameLayout followFrame, FrameLayout liveFrame,
      FrameLayout yaoliFrame, ImageView followIcon, ImageView levelIcon,
      ConstraintLayout headLayout, ConstraintLayout infoLayout, TextView nameText, TextView idText,
      TextView fansText, TextView yaoliText, FrameLayout peopleFrame, TextView peopleText) {
    // _localFieldCount goes to the base class as the number of observed fields that a subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.titleView = titleView;
    this.audiencesList = audiencesList;
    this.avatarImage = avatarImage;
    this.artistInfo = artistInfo;
    this.followFrame = followFrame;
    this.liveFrame = liveFrame;
    this.yaoliFrame = yaoliFrame;
    this.followIcon = followIcon;
    this.levelIcon = levelIcon;
    this.headLayout = headLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.fansText = fansText;
    this.yaoliText = yaoliText;
    this.peopleFrame = peopleFrame;
    this.peopleText = peopleText;
  }

  @NonNull
  public static PlayIncludeHostHeadProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayIncludeHostHeadProBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayIncludeHostHeadProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; when attachToRoot is true the view is also added to root.
    return ViewDataBinding.<PlayIncludeHostHeadProBinding>inflateInternal(inflater, R.layout.play_include_host_head_pro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayIncludeHostHeadProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached.
    return ViewDataBinding.<PlayIncludeHostHeadProBinding>inflateInternal(inflater, R.layout.play_include_host_head_pro, null, false, component);
  }

  public static PlayIncludeHostHeadProBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayIncludeHostHeadProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from play_include_host_head_pro.
    return (PlayIncludeHostHeadProBinding)bind(component, view, R.layout.play_include_host_head_pro);
  }
}
