package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_play.R;

/**
 * Base binding for play_landscape_activity, the landscape live activity, whose views are all in its dialog fragment. It holds no view references beyond the root and declares
 * no variables.
 */
public abstract class PlayLandscapeActivityBinding extends ViewDataBinding {
  public PlayLandscapeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayLandscapeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PlayLandscapeActivityBinding>inflateInternal(inflater, R.layout.play_landscape_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayLandscapeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated play_landscape_activity layout.
   */
  public static PlayLandscapeActivityBinding bind(@NonNull View view) {
    return (PlayLandscapeActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_landscape_activity);
  }
}
