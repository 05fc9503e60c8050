/*
 * Declares the typed view fields and the clickEvent variable for the feedback layout, and offers
 * static inflate and bind entry points that return the concrete binding. The constructor fills the
 * fields once from views the subclass has already found. setClickEvent is left to the subclass,
 * which records the change and schedules a rebind.
 */
package com.tortatix.show.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.ui.FeedbackActivity;

public abstract class PersonalActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final IncludeCommonHeaderBinding includeHeader;

  /**
   * Typed as FeedbackActivity rather than a plain listener; getClickEvent returns whatever the
   * subclass setter last stored.
   */
  @Bindable
  public FeedbackActivity mClickEvent;

  public PersonalActivityFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etTitle,
      IncludeCommonHeaderBinding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.includeHeader = includeHeader;
    // Links the included header to this binding as a contained child, so it is handled as part of
    // this layout's bindings.
    setContainedBinding(this.includeHeader);
  }

  public abstract void setClickEvent(@Nullable FeedbackActivity clickEvent);

  @Nullable
  public FeedbackActivity getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static PersonalActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityFeedBackBinding>inflateInternal(inflater, R.layout.personal_activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<PersonalActivityFeedBackBinding>inflateInternal(inflater, R.layout.personal_activity_feed_back, null, false, component);
  }

  public static PersonalActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // personal_activity_feed_back.
    return (PersonalActivityFeedBackBinding)bind(component, view, R.layout.personal_activity_feed_back);
  }
}
