/*
 * Base type for the second step layout. It has the same shape as step one: an included top-bar
 * binding, a step text, a content container, a spacer and a bindable click listener. A binding
 * comes from inflating fragment_big_wanner_step2 or wrapping an existing view of it, and
 * setClickEvent then supplies the listener. The concrete class passes that listener into the
 * included top binding and routes step-text clicks to it.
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

public abstract class FragmentBigWannerStep2Binding extends ViewDataBinding {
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

  public FragmentBigWannerStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBigWannerTopBinding includeBigWannerTop, TextView stepTextView,
      ConstraintLayout contentLayout, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBigWannerTop = includeBigWannerTop;
    // Registers the include as contained in this binding, so the include's rebind requests are
    // handled by this one. It needs the field assigned first.
    setContainedBinding(this.includeBigWannerTop);
    this.stepTextView = stepTextView;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
  }

  @NonNull
  public static FragmentBigWannerStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, and false only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBigWannerStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigWannerStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigWannerStep2Binding>inflateInternal(inflater, R.layout.fragment_big_wanner_step2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBigWannerStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentBigWannerStep2Binding>inflateInternal(inflater, R.layout.fragment_big_wanner_step2, null, false, component);
  }

  public static FragmentBigWannerStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigWannerStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_big_wanner_step2 and casts the result to this
    // type.
    return (FragmentBigWannerStep2Binding)bind(component, view, R.layout.fragment_big_wanner_step2);
  }

  @Nullable
  public View.OnClickListener getClickEvent() {
    // Returns the latest listener given to setClickEvent, or null if none has been given.
    return mClickEvent;
  }

  /**
   * The implementation also flags the change and requests a rebind. Assigning mClickEvent directly
   * would skip both.
   */
  public abstract void setClickEvent(@Nullable View.OnClickListener clickEvent);
}
