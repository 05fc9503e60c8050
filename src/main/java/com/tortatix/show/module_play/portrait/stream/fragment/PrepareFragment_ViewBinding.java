/*
 * Connects a PrepareFragment to its inflated layout. The constructor finds each required view by
 * id, casting it to the type of the fragment field it fills. It attaches a debouncing click
 * listener to eight views that passes the tapped view to target.onClick, which then branches on
 * its id. Each view that gets a listener is also kept in a field of this class so that unbind can
 * detach it. unbind clears the fragment's eight view fields and the eight listeners, and may run
 * only once.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.widget.BeautySeekView;

public class PrepareFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  public PrepareFragment target;

  /**
   * These view fields hold the views that received click listeners here, kept so unbind can remove
   * those listeners.
   */
  public View viewStartLive;

  public View viewReverse;

  public View viewBeauty;

  public View viewClose;

  public View viewShareQq;

  public View viewShareWeibo;

  public View viewShareWeixin;

  public View viewSharePengyouquan;

  @UiThread
  public PrepareFragment_ViewBinding(final PrepareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts; a missing view, or one of another type,
    // fails with the description string naming the field.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ViewGroup.class);
    target.mOtherLayout = Utils.findRequiredView(source, R.id.other_layout, "field 'mOtherLayout'");
    // startLive, reverse and beauty are both assigned to fragment fields and given listeners, so
    // each is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.startLive, "field 'mStartLiveBtn' and method 'onClick'");
    target.mStartLiveBtn = Utils.castView(view, R.id.startLive, "field 'mStartLiveBtn'", TextView.class);
    viewStartLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view on lets onClick tell which control was pressed; the debouncing
        // listener drops taps that repeat too quickly.
        target.onClick(p0);
      }
    });
    target.mShareRadioGroup = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareRadioGroup'", RadioGroup.class);
    target.mBeautySeekView = Utils.findRequiredViewAsType(source, R.id.beauty_seek1, "field 'mBeautySeekView'", BeautySeekView.class);
    target.mCloseCamera = Utils.findRequiredViewAsType(source, R.id.close_camera, "field 'mCloseCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reverse, "field 'mReverse' and method 'onClick'");
    target.mReverse = Utils.castView(view, R.id.reverse, "field 'mReverse'", ImageView.class);
    viewReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty, "field 'mBeauty' and method 'onClick'");
    target.mBeauty = Utils.castView(view, R.id.beauty, "field 'mBeauty'", ImageView.class);
    viewBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // close and the share buttons only have a click handler, so they are stored here for unbind
    // but never set on the fragment.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClick'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "method 'onClick'");
    viewShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin, "method 'onClick'");
    viewShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pengyouquan, "method 'onClick'");
    viewSharePengyouquan = view;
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
    PrepareFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means any later use of them after unbind meets null
    // rather than a detached view.
    target.mRoot = null;
    target.mOtherLayout = null;
    target.mStartLiveBtn = null;
    target.mShareRadioGroup = null;
    target.mBeautySeekView = null;
    target.mCloseCamera = null;
    target.mReverse = null;
    target.mBeauty = null;

    // Removing each listener drops that view's reference to the fragment, so the views no longer
    // reach it after unbind.
    viewStartLive.setOnClickListener(null);
    viewStartLive = null;
    viewReverse.setOnClickListener(null);
    viewReverse = null;
    viewBeauty.setOnClickListener(null);
    viewBeauty = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
    viewShareWeixin.setOnClickListener(null);
    viewShareWeixin = null;
    viewSharePengyouquan.setOnClickListener(null);
    viewSharePengyouquan = null;
  }
}
