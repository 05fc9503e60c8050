/*
 * Fills ReceivedDialogFragment's bound fields from the dialog content and sends the two button
 * clicks to onRejectInvite and onAcceptInvite. The constructor finds the four display views by id
 * and type. For each button it finds the view, casts it into its field, keeps a raw reference and
 * sets a debouncing listener. unbind sets every one of those fields to null and removes both
 * listeners, so the fragment must not use the fields afterwards.
 */
package com.tortatix.show.module_play.room_activitys.prank.received;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class ReceivedDialogFragment_ViewBinding implements Unbinder {
  public ReceivedDialogFragment target;

  public View btn1View;

  public View btn2View;

  @UiThread
  public ReceivedDialogFragment_ViewBinding(final ReceivedDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.tvInviter = Utils.findRequiredViewAsType(source, R.id.tv_inviter, "field 'tvInviter'", TextView.class);
    target.tvPrankName = Utils.findRequiredViewAsType(source, R.id.tv_prank_name, "field 'tvPrankName'", TextView.class);
    target.ivPrankGift = Utils.findRequiredViewAsType(source, R.id.iv_prank_gift, "field 'ivPrankGift'", SimpleDraweeView.class);
    target.tvPrankGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_prank_gift_count, "field 'tvPrankGiftCount'", TextView.class);
    // btn1 serves as both the btnReject field and the reject click target, so the view is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btnReject' and method 'onRejectInvite'");
    target.btnReject = Utils.castView(view, R.id.btn1, "field 'btnReject'", TextView.class);
    btn1View = view;
    // The listener calls the handler without arguments; the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btnAccept' and method 'onAcceptInvite'");
    target.btnAccept = Utils.castView(view, R.id.btn2, "field 'btnAccept'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptInvite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied locally before being cleared so the field resets below can still reach the
    // fragment; a second call throws.
    ReceivedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviter = null;
    target.tvPrankName = null;
    target.ivPrankGift = null;
    target.tvPrankGiftCount = null;
    target.btnReject = null;
    target.btnAccept = null;

    // Removing the listeners stops a click on a still-visible button from reaching the fragment
    // after its fields were cleared.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
