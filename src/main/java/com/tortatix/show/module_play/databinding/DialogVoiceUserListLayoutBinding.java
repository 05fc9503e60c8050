/*
 * Base type for the layout that holds a single pull-to-refresh RecyclerView. It gives typed access
 * to that list and static ways to get a binding, either by inflating the layout or by wrapping a
 * view that is already inflated. The overloads without a component fill in DataBindingUtil's
 * default component. They then delegate to the deprecated overloads, which call ViewDataBinding
 * with this layout's resource id.
 */
package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.module_play.R;

public abstract class DialogVoiceUserListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it. The concrete class passes 0.
   */
  public DialogVoiceUserListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogVoiceUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new view is added to root, and when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceUserListLayoutBinding>inflateInternal(inflater, R.layout.dialog_voice_user_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DialogVoiceUserListLayoutBinding>inflateInternal(inflater, R.layout.dialog_voice_user_list_layout, null, false, component);
  }

  public static DialogVoiceUserListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceUserListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from dialog_voice_user_list_layout instead of inflating a
    // new one, and casts the result to this type.
    return (DialogVoiceUserListLayoutBinding)bind(component, view, R.layout.dialog_voice_user_list_layout);
  }
}
