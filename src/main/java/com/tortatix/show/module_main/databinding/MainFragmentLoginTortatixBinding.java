/*
 * Holds the typed views of main_fragment_login_tortatix and the static entry points that create a
 * binding, either by inflating the layout or by wrapping a root that is already inflated. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload passes R.layout.main_fragment_login_tortatix to
 * inflateInternal or bind. The click variable is stored here, but setting it is left to the
 * subclass.
 */
package com.tortatix.show.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.widget.PrivacyCheckView;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.login.ui.LoginTortatixFragment;

/**
 * Holds the views with ids in main_fragment_login_tortatix; the Impl subclass maps them and applies
 * the click variable.
 */
public abstract class MainFragmentLoginTortatixBinding extends ViewDataBinding {
  /**
   * The only view here that the subclass gives a click listener.
   */
  @NonNull
  public final Button btnFail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final PrivacyCheckView privacyCheck;

  /**
   * Marked Bindable so that notifyPropertyChanged with BR.clickEvent reaches property observers;
   * it is null until setClickEvent runs.
   */
  @Bindable
  public LoginTortatixFragment mClickEvent;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public MainFragmentLoginTortatixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFail, EditText etName, EditText etPassword, RelativeLayout layoutCode,
      PrivacyCheckView privacyCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFail = btnFail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.layoutCode = layoutCode;
    this.privacyCheck = privacyCheck;
  }

  /**
   * Abstract so that the subclass can mark its dirty flags and request a rebind when it stores the
   * value.
   */
  public abstract void setClickEvent(@Nullable LoginTortatixFragment clickEvent);

  @Nullable
  public LoginTortatixFragment getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static MainFragmentLoginTortatixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with a null root
    // LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLoginTortatixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentLoginTortatixBinding>inflateInternal(inflater, R.layout.main_fragment_login_tortatix, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentLoginTortatixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLoginTortatixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<MainFragmentLoginTortatixBinding>inflateInternal(inflater, R.layout.main_fragment_login_tortatix, null, false, component);
  }

  public static MainFragmentLoginTortatixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentLoginTortatixBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of main_fragment_login_tortatix for the cast to hold.
    return (MainFragmentLoginTortatixBinding)bind(component, view, R.layout.main_fragment_login_tortatix);
  }
}
