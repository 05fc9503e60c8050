/*
 * Abstract data-binding class for the dialog_voice_select_mode_layout layout, exposing its cancel
 * text and recycler view as fields. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the overloads that take one, which do the real inflation or binding against
 * the layout id.
 */
package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatix.show.module_play.R;

public abstract class DialogVoiceSelectModeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views that the concrete subclass found by id when mapping the layout.
   */
  public DialogVoiceSelectModeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogVoiceSelectModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceSelectModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVoiceSelectModeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is returned
   * unattached.
   */
  @Deprecated
  @NonNull
  public static DialogVoiceSelectModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceSelectModeLayoutBinding>inflateInternal(inflater, R.layout.dialog_voice_select_mode_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVoiceSelectModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither parent nor attachment; the caller places the root view.
    return ViewDataBinding.<DialogVoiceSelectModeLayoutBinding>inflateInternal(inflater, R.layout.dialog_voice_select_mode_layout, null, false, component);
  }

  @Deprecated
  public static DialogVoiceSelectModeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the generic binding to this type.
    return (DialogVoiceSelectModeLayoutBinding)bind(component, view, R.layout.dialog_voice_select_mode_layout);
  }
}
