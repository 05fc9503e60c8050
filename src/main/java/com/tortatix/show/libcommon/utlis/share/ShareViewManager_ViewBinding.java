/*
 * Binds a share panel's views under a source view to a ShareViewManager. The constructor looks up
 * each required view by id, stores the root and two sub layouts on the target, and attaches
 * debounced click listeners that call the target's share methods. Every share channel has a plain
 * view and a "_land" view, and both call the same target method. unbind undoes this once: it nulls
 * the target's view fields, removes each listener and drops the references, and a second call
 * throws.
 */
package com.tortatix.show.libcommon.utlis.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.libcommon.R;

public class ShareViewManager_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so null means the bindings are already
   * cleared.
   */
  public ShareViewManager target;

  /**
   * This and the following view fields are kept only so unbind can remove their click listeners
   * later.
   */
  public View shareLayoutView;

  public View shareQqView;

  public View shareQqLandView;

  public View shareSinaView;

  public View shareSinaLandView;

  public View shareWeixinFriendView;

  public View shareWeixinFriendLandView;

  public View shareWeixinCircleView;

  public View shareWeixinCircleLandView;

  public View shareLinkView;

  public View shareLinkLandView;

  @UiThread
  public ShareViewManager_ViewBinding(ShareViewManager target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using this description of the field and method, if source has no
    // view with the id, so a missing layout id breaks binding at construction time.
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'mRootLayout' and method 'clickRootLayout'");
    target.mRootLayout = view;
    shareLayoutView = view;
    // The debouncing listener filters rapid repeat taps before doClick runs. The anonymous class
    // captures target, so the view holds the manager until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRootLayout();
      }
    });
    // The two sub layouts are only assigned to the target and get no listener, so no field here
    // tracks them and unbind just nulls them on the target.
    target.mSubLayout = Utils.findRequiredView(source, R.id.share_sub_layout, "field 'mSubLayout'");
    target.mSubLayoutLand = Utils.findRequiredView(source, R.id.share_sub_layout_land, "field 'mSubLayoutLand'");
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'clickShareQQ'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareQQ();
      }
    });
    // The landscape QQ view calls the same clickShareQQ as the portrait one, and the Sina, friend,
    // circle and link pairs below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.share_qq_land, "method 'clickShareQQ'");
    shareQqLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sina, "method 'clickShareSina'");
    shareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sina_land, "method 'clickShareSina'");
    shareSinaLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_friend, "method 'clickShareWeixinFriend'");
    shareWeixinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareWeixinFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_friend_land, "method 'clickShareWeixinFriend'");
    shareWeixinFriendLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareWeixinFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_circle, "method 'clickShareWeixinCircle'");
    shareWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareWeixinCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_circle_land, "method 'clickShareWeixinCircle'");
    shareWeixinCircleLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareWeixinCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_link, "method 'clickShareLink'");
    shareLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_link_land, "method 'clickShareLink'");
    shareLinkLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareViewManager target = this.target;
    // A second unbind hits this check because the line below cleared target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mSubLayout = null;
    target.mSubLayoutLand = null;

    // Removing each listener also drops the captured target reference from the views, so the
    // manager is no longer reachable through them.
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQqLandView.setOnClickListener(null);
    shareQqLandView = null;
    shareSinaView.setOnClickListener(null);
    shareSinaView = null;
    shareSinaLandView.setOnClickListener(null);
    shareSinaLandView = null;
    shareWeixinFriendView.setOnClickListener(null);
    shareWeixinFriendView = null;
    shareWeixinFriendLandView.setOnClickListener(null);
    shareWeixinFriendLandView = null;
    shareWeixinCircleView.setOnClickListener(null);
    shareWeixinCircleView = null;
    shareWeixinCircleLandView.setOnClickListener(null);
    shareWeixinCircleLandView = null;
    shareLinkView.setOnClickListener(null);
    shareLinkView = null;
    shareLinkLandView.setOnClickListener(null);
    shareLinkLandView = null;
  }
}
