/*
 * Base type for the first step layout. It holds the included top-bar binding, a step text, a
 * content container and a spacer, plus a bindable click listener. Callers create it through the
 * inflate or bind overloads and then set clickEvent. The concrete class passes that listener to
 * the included top binding and routes step-text clicks to it. The constructor links the included
 * binding to this one, so a rebind that the include requests goes through this binding.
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

public abstract class FragmentBigWannerStep1Binding extends ViewDataBinding {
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

  public FragmentBigWannerStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBigWannerTopBinding includeBigWannerTop, TextView stepTextView,
      ConstraintLayout contentLayout, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBigWannerTop = includeBigWannerTop;
    // Must run after the field is assigned. It registers the include as contained in this binding,
    // so the include's rebind requests are handled here.
    setContainedBinding(this.includeBigWannerTop);
    this.stepTextView = stepTextView;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
  }

  @NonNull
  public static FragmentBigWannerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBigWannerStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigWannerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigWannerStep1Binding>inflateInternal(inflater, R.layout.fragment_big_wanner_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBigWannerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentBigWannerStep1Binding>inflateInternal(inflater, R.layout.fragment_big_wanner_step1, null, false, component);
  }

  public static FragmentBigWannerStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigWannerStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_big_wanner_step1 rather than inflating a new
    // one, and casts the result to this type.
    return (FragmentBigWannerStep1Binding)bind(component, view, R.layout.fragment_big_wanner_step1);
  }

  @Nullable
  public View.OnClickListener getClickEvent() {
    // Returns the last listener passed to setClickEvent, or null if none has been set.
    return mClickEvent;
  }

  /**
   * The concrete class also marks the change dirty and schedules a rebind. Writing mClickEvent
   * directly would therefore not reach the included top binding.
   */
  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);
}
