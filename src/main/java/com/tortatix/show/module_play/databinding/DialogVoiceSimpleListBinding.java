/*
 * Abstract data-binding class for the dialog_voice_simple_list layout, exposing its list, two text
 * views and two divider views as final fields. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the overloads that inflate or bind using the
 * layout id.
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

public abstract class DialogVoiceSimpleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Takes the five views found in the layout by the concrete subclass, in the order the fields are
   * declared.
   */
  public DialogVoiceSimpleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, TextView firstText, TextView secondText,
      View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Parameters follow LayoutInflater: root provides layout params, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static DialogVoiceSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVoiceSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding, which inflates the layout and returns the binding created for
   * it.
   */
  @Deprecated
  @NonNull
  public static DialogVoiceSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceSimpleListBinding>inflateInternal(inflater, R.layout.dialog_voice_simple_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVoiceSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the root view gets no parent layout params until the caller adds
    // it.
    return ViewDataBinding.<DialogVoiceSimpleListBinding>inflateInternal(inflater, R.layout.dialog_voice_simple_list, null, false, component);
  }

  @Deprecated
  public static DialogVoiceSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this binding type.
    return (DialogVoiceSimpleListBinding)bind(component, view, R.layout.dialog_voice_simple_list);
  }
}
