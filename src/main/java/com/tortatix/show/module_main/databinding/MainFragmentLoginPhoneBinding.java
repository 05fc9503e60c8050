/*
 * Holds references to the two buttons, the phone and code inputs, the content layout and the
 * PrivacyCheckView of main_fragment_login_phone, together with the LoginPhoneFragment that handles
 * clicks. Static factories inflate or bind that layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. They fill in DataBindingUtil.getDefaultComponent() when no component is
 * passed. setClickEvent is abstract, so the concrete subclass must store the handler and schedule
 * a rebind; getClickEvent only reads mClickEvent.
 */
package com.tortatix.show.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.widget.PrivacyCheckView;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.login.ui.LoginPhoneFragment;

public abstract class MainFragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final PrivacyCheckView privacyCheckView;

  /**
   * Handler for the layout's clicks. It is null until setClickEvent runs.
   */
  @Bindable
  public LoginPhoneFragment mClickEvent;

  /**
   * The order is buttonOne, buttonTwo, codeEditText, phoneEditText, contentLayout,
   * privacyCheckView, with the code input before the phone input. Both are EditText, so swapping
   * them compiles and binds each field to the other input.
   */
  public MainFragmentLoginPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOne, Button buttonTwo, EditText codeEditText,
      EditText phoneEditText, LinearLayout contentLayout, PrivacyCheckView privacyCheckView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.contentLayout = contentLayout;
    this.privacyCheckView = privacyCheckView;
  }

  public abstract void setClickEvent(@Nullable LoginPhoneFragment clickEvent);

  @Nullable
  public LoginPhoneFragment getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static MainFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates detached with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.main_fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root has no parent.
    return ViewDataBinding.<MainFragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.main_fragment_login_phone, null, false, component);
  }

  public static MainFragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast assumes it was inflated from
    // main_fragment_login_phone.
    return (MainFragmentLoginPhoneBinding)bind(component, view, R.layout.main_fragment_login_phone);
  }
}
