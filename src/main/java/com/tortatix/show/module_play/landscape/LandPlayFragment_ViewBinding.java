/*
 * Binds the landscape play fragment's views and click handlers to a layout using ButterKnife's
 * helper calls. The constructor looks up each view in the given root by id, stores most of them in
 * fields of the fragment, and attaches listeners that call the fragment's handler methods. Views
 * that carry a listener are also kept in fields of this object so that unbind() can detach them
 * later. unbind() must be called at most once after construction, and it clears both the
 * fragment's fields and every listener set here.
 */
package com.tortatix.show.module_play.landscape;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class LandPlayFragment_ViewBinding implements Unbinder {
  public LandPlayFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the same view it was attached to; the
   * fragment's own field for this view is nulled separately.
   */
  public View closeLiveImgView;

  public View liveCaptureView;

  public View liveMicView;

  public View messageEditTextView;

  public View liveCapture1View;

  public View messageView;

  public View messageSendView;

  @UiThread
  public LandPlayFragment_ViewBinding(final LandPlayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error, so a layout missing this view fails when the binding is
    // built rather than later.
    view = Utils.findRequiredView(source, R.id.close_live_img, "field 'mImgClose' and method 'onCLoseClick'");
    // castView throws if the found view is not an ImageView, reusing the same description to name
    // the field.
    target.mImgClose = Utils.castView(view, R.id.close_live_img, "field 'mImgClose'", ImageView.class);
    closeLiveImgView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still pending in the same frame, so a rapid double tap runs onCLoseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLoseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_live_capture, "field 'mImgCapture' and method 'onClickCaptureSwitch'");
    target.mImgCapture = Utils.castView(view, R.id.img_live_capture, "field 'mImgCapture'", ImageView.class);
    liveCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCaptureSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_live_mic, "field 'mImgMic' and method 'onClickMic'");
    target.mImgMic = Utils.castView(view, R.id.img_live_mic, "field 'mImgMic'", ImageView.class);
    liveMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMic();
      }
    });
    // These views get no listener, so they are assigned straight to the fragment and not kept
    // here; unbind() only has to null the fragment's fields for them.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.artist_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'mArtistName'", TextView.class);
    target.mTVArtistId = Utils.findRequiredViewAsType(source, R.id.artist_id, "field 'mTVArtistId'", TextView.class);
    target.mMessages = Utils.findRequiredViewAsType(source, R.id.messages, "field 'mMessages'", RecyclerView.class);
    // One view gets two listeners: a debounced click that calls clickEditText, and an
    // editor-action listener for keyboard actions such as send.
    view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'mMessageEditText', method 'clickEditText', and method 'onEditorAction'");
    target.mMessageEditText = Utils.castView(view, R.id.message_edit_text, "field 'mMessageEditText'", EditText.class);
    messageEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEditText();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's boolean is returned unchanged, so the fragment decides whether the
        // keyboard action counts as consumed.
        return target.onEditorAction(textView, actionId, event);
      }
    });
    // Looked up without a type check, so the fragment field is typed as a plain View.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mEditTextLayout = Utils.findRequiredView(source, R.id.message_edit_text_layout, "field 'mEditTextLayout'");
    target.mGiftMessages = Utils.findRequiredViewAsType(source, R.id.gift_messages, "field 'mGiftMessages'", RecyclerView.class);
    target.mTVPeopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'mTVPeopleNum'", TextView.class);
    target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'mTvLiveTime'", Chronometer.class);
    target.mYaoqiNum = Utils.findRequiredViewAsType(source, R.id.yaoqi_num, "field 'mYaoqiNum'", TextView.class);
    // Bound only for its click handler; the fragment has no field for this view, so this object
    // holds the only reference used to detach it.
    view = Utils.findRequiredView(source, R.id.img_live_capture1, "method 'onClickCaptuch'");
    liveCapture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCaptuch();
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'clickMessage'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_send, "method 'clickSendMessage'");
    messageSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandPlayFragment target = this.target;
    // Clearing this.target before any other step makes a second unbind() call fail here with an
    // exception instead of running the steps below again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released once the fragment's view is gone,
    // even while the fragment object itself lives on.
    target.mImgClose = null;
    target.mImgCapture = null;
    target.mImgMic = null;
    target.mLayoutMain = null;
    target.mAvatar = null;
    target.mArtistName = null;
    target.mTVArtistId = null;
    target.mMessages = null;
    target.mMessageEditText = null;
    target.mLayoutBottom = null;
    target.mEditTextLayout = null;
    target.mGiftMessages = null;
    target.mTVPeopleNum = null;
    target.mTvLiveTime = null;
    target.mYaoqiNum = null;

    // Each anonymous listener captures the fragment, so it is removed from its view to stop the
    // view from keeping the fragment reachable.
    closeLiveImgView.setOnClickListener(null);
    closeLiveImgView = null;
    liveCaptureView.setOnClickListener(null);
    liveCaptureView = null;
    liveMicView.setOnClickListener(null);
    liveMicView = null;
    // Both the click listener and the editor-action listener set on this view are removed before
    // the reference to the view is dropped.
    messageEditTextView.setOnClickListener(null);
    ((TextView) messageEditTextView).setOnEditorActionListener(null);
    messageEditTextView = null;
    liveCapture1View.setOnClickListener(null);
    liveCapture1View = null;
    messageView.setOnClickListener(null);
    messageView = null;
    messageSendView.setOnClickListener(null);
    messageSendView = null;
  }
}
