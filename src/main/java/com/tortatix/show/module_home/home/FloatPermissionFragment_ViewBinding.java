/*
 * Wires two views of a permission fragment so that clicks reach its clickClose and clickGotoAuth
 * methods, and later undoes that wiring. The constructor finds each required view in the source,
 * stores it in a field and installs a debouncing listener on it. unbind then detaches both
 * listeners and drops all references.
 */
package com.tortatix.show.module_home.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_home.R;

public class FloatPermissionFragment_ViewBinding implements Unbinder {
  public FloatPermissionFragment target;

  public View closeView;

  public View authView;

  @UiThread
  public FloatPermissionFragment_ViewBinding(final FloatPermissionFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife fails here, naming the method, if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_permission_close, "method 'clickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickClose(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permission_auth, "method 'clickGotoAuth'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickGotoAuth(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    authView.setOnClickListener(null);
    authView = null;
  }
}
