/*
 * Base type for the third step layout. It holds an included top-bar binding, a step text, a
 * content container, a spacer and a bindable click listener. Callers get a binding by inflating
 * fragment_big_wanner_step3 or wrapping a view already inflated from it, and then call
 * setClickEvent. The constructor links the included binding to this one, so a rebind that the
 * include asks for is handled through this binding.
 */
package com.tortatix.show.module_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_play.R;

public abstract class FragmentBigWannerStep3Binding extends ViewDataBinding {
  @NonNull
  public final IncludeBigWannerTopBinding includeBigWannerTop;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space spacer;

  @Bindable
  public View.OnClickListener mClickEvent;

  public FragmentBigWannerStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBigWannerTopBinding includeBigWannerTop, TextView stepTextView,
      ConstraintLayout contentLayout, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBigWannerTop = includeBigWannerTop;
    // Runs after the include field is assigned, and registers that binding as contained in this
    // one so its rebind requests go through here.
    setContainedBinding(this.includeBigWannerTop);
    this.stepTextView = stepTextView;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
  }

  @NonNull
  public static FragmentBigWannerStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBigWannerStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigWannerStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigWannerStep3Binding>inflateInternal(inflater, R.layout.fragment_big_wanner_step3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBigWannerStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentBigWannerStep3Binding>inflateInternal(inflater, R.layout.fragment_big_wanner_step3, null, false, component);
  }

  public static FragmentBigWannerStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigWannerStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from fragment_big_wanner_step3 instead of inflating a new
    // one, and casts the result to this type.
    return (FragmentBigWannerStep3Binding)bind(component, view, R.layout.fragment_big_wanner_step3);
  }

  @Nullable
  public View.OnClickListener getClickEvent() {
    // Gives back the listener last passed to setClickEvent, or null before any call.
    return mClickEvent;
  }

  /**
   * The concrete class flags the change and requests a rebind, so a listener assigned straight to
   * mClickEvent would not reach the views.
   */
  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);
}
