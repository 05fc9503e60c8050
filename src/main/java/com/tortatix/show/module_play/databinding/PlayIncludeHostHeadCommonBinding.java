/*
 * Declares the binding for play_include_host_head_common as nine final view references: a root
 * ConstraintLayout, a SimpleDraweeView avatar, two AudiencesRecyclerView lists, a follow
 * ImageView, and the name, artistId, peopleNum and yaoliNum TextViews. It declares no bindable
 * variables, so callers use it only to reach these views. Its static inflate and bind factories
 * end in the library's inflateInternal or bind calls with that layout id.
 */
package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.widget.AudiencesRecyclerView;

public abstract class PlayIncludeHostHeadCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistId;

  @NonNull
  public final AudiencesRecyclerView audiences;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Has the same type as audiences, so the constructor's argument order alone decides which list
   * each field gets.
   */
  @NonNull
  public final AudiencesRecyclerView avatarLayout;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView yaoliNum;

  /**
   * Arguments follow the order of the fields, not the slot numbers; the subclass casts each slot
   * to match. _localFieldCount goes to the base class as the number of observed fields.
   */
  public PlayIncludeHostHeadCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artistId, AudiencesRecyclerView audiences,
      SimpleDraweeView avatar, AudiencesRecyclerView avatarLayout, ImageView follow,
      ConstraintLayout rootLayout, TextView name, TextView peopleNum, TextView yaoliNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistId = artistId;
    this.audiences = audiences;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.follow = follow;
    this.rootLayout = rootLayout;
    this.name = name;
    this.peopleNum = peopleNum;
    this.yaoliNum = yaoliNum;
  }

  @NonNull
  public static PlayIncludeHostHeadCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayIncludeHostHeadCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayIncludeHostHeadCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<PlayIncludeHostHeadCommonBinding>inflateInternal(inflater, R.layout.play_include_host_head_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayIncludeHostHeadCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<PlayIncludeHostHeadCommonBinding>inflateInternal(inflater, R.layout.play_include_host_head_common, null, false, component);
  }

  public static PlayIncludeHostHeadCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayIncludeHostHeadCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from play_include_host_head_common.
    return (PlayIncludeHostHeadCommonBinding)bind(component, view, R.layout.play_include_host_head_common);
  }
}
