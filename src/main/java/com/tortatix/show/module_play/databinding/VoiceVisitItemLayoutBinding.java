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
 * Base binding for voice_visit_item_layout, a voice room visitor row. It holds no view references beyond the root and declares
 * no variables.
 */
public abstract class VoiceVisitItemLayoutBinding extends ViewDataBinding {
  public VoiceVisitItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VoiceVisitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VoiceVisitItemLayoutBinding>inflateInternal(inflater, R.layout.voice_visit_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceVisitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated voice_visit_item_layout layout.
   */
  public static VoiceVisitItemLayoutBinding bind(@NonNull View view) {
    return (VoiceVisitItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.voice_visit_item_layout);
  }
}
