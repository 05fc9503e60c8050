/*
 * Fills StreamFragment's three view fields from a source view by id and clears them on unbind; a
 * missing view, or a typed field of the wrong class, makes the lookup fail.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tortatix.show.module_play.R;

public class StreamFragment_ViewBinding implements Unbinder {
  public StreamFragment target;

  @UiThread
  public StreamFragment_ViewBinding(StreamFragment target, View source) {
    this.target = target;

    target.mPusherView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'mPusherView'", TXCloudVideoView.class);
    target.mPausePusherView = Utils.findRequiredView(source, R.id.pause_pusher, "field 'mPausePusherView'");
    target.mGif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'mGif'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPusherView = null;
    target.mPausePusherView = null;
    target.mGif = null;
  }
}
