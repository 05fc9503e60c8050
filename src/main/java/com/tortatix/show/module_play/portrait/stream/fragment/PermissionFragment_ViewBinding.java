/*
 * Connects a PermissionFragment to its inflated layout. The constructor looks up the two rows and
 * two icons by id, stores them in the fragment's fields and makes icon taps call clickCamera and
 * clickMic. unbind reverses all of it and may run only once.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  public PermissionFragment target;

  public View viewIvCamera;

  public View viewIvMic;

  /**
   * Each icon is kept in a field so unbind can remove its listener; the debouncing listener
   * ignores taps that repeat too quickly.
   */
  @UiThread
  public PermissionFragment_ViewBinding(final PermissionFragment target, View source) {
    this.target = target;

    View view;
    target.mCamera = Utils.findRequiredView(source, R.id.camera, "field 'mCamera'");
    target.mMic = Utils.findRequiredView(source, R.id.mic, "field 'mMic'");
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'clickCamera'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    viewIvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic, "field 'ivMic' and method 'clickMic'");
    target.ivMic = Utils.castView(view, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    viewIvMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCamera = null;
    target.mMic = null;
    target.ivCamera = null;
    target.ivMic = null;

    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
    viewIvMic.setOnClickListener(null);
    viewIvMic = null;
  }
}
