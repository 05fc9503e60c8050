/*
 * Binds LiveMoreFragment's sound view and routes clicks: the parent view to clickParent(), and
 * beauty, reverse and sound to onClick() with the tapped view. Each view that gets a listener is
 * kept here so that unbind() can detach it.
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

public class LiveMoreFragment_ViewBinding implements Unbinder {
  public LiveMoreFragment target;

  public View viewSound;

  public View viewParent;

  public View viewBeauty;

  public View viewReverse;

  @UiThread
  public LiveMoreFragment_ViewBinding(final LiveMoreFragment target, View source) {
    this.target = target;

    View view;
    // Sound is the only view here that is both a fragment field and a click source; the same view
    // object serves both.
    view = Utils.findRequiredView(source, R.id.sound, "field 'mSound' and method 'onClick'");
    target.mSound = Utils.castView(view, R.id.sound, "field 'mSound'", ImageView.class);
    viewSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent, "method 'clickParent'");
    viewParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickParent();
      }
    });
    // Beauty and reverse have no field on the fragment; the view passed to onClick() is how the
    // fragment learns which button was tapped.
    view = Utils.findRequiredView(source, R.id.beauty, "method 'onClick'");
    viewBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse, "method 'onClick'");
    viewReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMoreFragment target = this.target;
    // A second call throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSound = null;

    viewSound.setOnClickListener(null);
    viewSound = null;
    viewParent.setOnClickListener(null);
    viewParent = null;
    viewBeauty.setOnClickListener(null);
    viewBeauty = null;
    viewReverse.setOnClickListener(null);
    viewReverse = null;
  }
}
