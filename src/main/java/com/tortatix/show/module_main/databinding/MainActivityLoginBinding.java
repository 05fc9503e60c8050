/*
 * Holds typed references to the views of the main_activity_login layout and to the LoginActivity
 * that receives its clicks, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.main_activity_login. The overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setClickEvent, while
 * getClickEvent only reads mClickEvent back. The view fields are final and set once in the
 * constructor, so one instance stays tied to one inflated view tree.
 */
package com.tortatix.show.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.login.ui.LoginActivity;

public abstract class MainActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTextOne;

  @NonNull
  public final TextView actionTextTwo;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descText1;

  @NonNull
  public final TextView descText2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView linkTextOne;

  @NonNull
  public final TextView linkTextThree;

  @NonNull
  public final TextView linkTextTwo;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final ImageView sinaImage;

  @NonNull
  public final ImageView wechatImage;

  /**
   * Target of the layout's click handlers. It stays null until setClickEvent is called, and
   * getClickEvent returns it as is.
   */
  @Bindable
  public LoginActivity mClickEvent;

  /**
   * The view arguments come in a different order from the field declarations, starting with
   * linkTextThree. Callers must follow this parameter list: swapping two TextView or ImageView
   * arguments still compiles but puts views in the wrong fields.
   */
  public MainActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkTextThree, TextView actionTextOne, TextView actionTextTwo, CheckBox agreementCheckBox,
      TextView descText, TextView descText1, TextView descText2, LinearLayout layoutBottom,
      ImageView logoImage, TextView linkTextTwo, ImageView qqImage, TextView linkTextOne,
      ImageView sinaImage, ImageView wechatImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextOne = actionTextOne;
    this.actionTextTwo = actionTextTwo;
    this.agreementCheckBox = agreementCheckBox;
    this.descText = descText;
    this.descText1 = descText1;
    this.descText2 = descText2;
    this.layoutBottom = layoutBottom;
    this.linkTextOne = linkTextOne;
    this.linkTextThree = linkTextThree;
    this.linkTextTwo = linkTextTwo;
    this.logoImage = logoImage;
    this.qqImage = qqImage;
    this.sinaImage = sinaImage;
    this.wechatImage = wechatImage;
  }

  /**
   * The subclass implements this. Besides storing the handler in mClickEvent, it must mark the
   * binding dirty and request a rebind.
   */
  public abstract void setClickEvent(@Nullable LoginActivity clickEvent);

  @Nullable
  public LoginActivity getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. Both inflate paths end in inflateInternal, and the type
    // argument fixes the cast of the result.
    return ViewDataBinding.<MainActivityLoginBinding>inflateInternal(inflater, R.layout.main_activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityLoginBinding>inflateInternal(inflater, R.layout.main_activity_login, null, false, component);
  }

  public static MainActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast assumes the
    // view tree came from main_activity_login.
    return (MainActivityLoginBinding)bind(component, view, R.layout.main_activity_login);
  }
}
