// Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp), which no registry serves: the camera / screen pusher
// as a device. It accepts the calls, keeps the state callers read and reports events to the listener on the
// main thread. The licence check stays in force: TXLiveBase never holds a valid licence, so startPusher
// answers -5 and the listener gets the licence-failure event, as the SDK does for an unlicensed app.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public boolean setMirror(boolean enable) {
        return true;
    }

    public void setMute(boolean mute) {
    }

    public void switchCamera() {
    }

    public void setRenderRotation(int rotation) {
    }

    public boolean setBeautyFilter(int style, int beauty, int whiteness, int ruddiness) {
        return true;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        sendEvent(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, "打开摄像头成功");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /** Returns 0 when the push starts, -5 when the licence does not check out (always, here). */
    public int startPusher(String url) {
        if (!TXLiveBase.getInstance().isLicenceValid()) {
            sendEvent(TXLiveConstants.PUSH_ERR_INVALID_LICENSE, "license 校验失败");
            return TXLiveConstants.PUSH_ERR_INVALID_LICENSE;
        }
        pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void startScreenCapture() {
    }

    public void stopScreenCapture() {
    }

    private void sendEvent(final int event, String description) {
        final Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_DESCRIPTION, description);
        param.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ITXLivePushListener l = listener;
                if (l != null) {
                    l.onPushEvent(event, param);
                }
            }
        });
    }
}
