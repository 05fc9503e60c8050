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
 * Base binding for voice_mode_item, a voice room mode row. It holds no view references beyond the root and declares
 * no variables.
 */
public abstract class VoiceModeItemBinding extends ViewDataBinding {
  public VoiceModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VoiceModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VoiceModeItemBinding>inflateInternal(inflater, R.layout.voice_mode_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated voice_mode_item layout.
   */
  public static VoiceModeItemBinding bind(@NonNull View view) {
    return (VoiceModeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.voice_mode_item);
  }
}
