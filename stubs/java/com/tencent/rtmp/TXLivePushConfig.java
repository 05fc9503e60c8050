// Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp), which no registry serves: the push settings. The
// stand-in pusher encodes and sends nothing, so it accepts them and keeps none.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public void setVideoFPS(int fps) {
    }

    public void setVideoResolution(int resolution) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setMaxVideoBitrate(int bitrate) {
    }

    public void setMinVideoBitrate(int bitrate) {
    }

    public void setAudioSampleRate(int sampleRate) {
    }

    public void setHardwareAcceleration(int mode) {
    }

    public void setHomeOrientation(int orientation) {
    }

    public void enablePureAudioPush(boolean enable) {
    }

    public void setPauseImg(Bitmap bitmap) {
    }

    public void setPauseImg(int time, int fps) {
    }

    public void setPauseFlag(int flag) {
    }

    public void setWatermark(Bitmap bitmap, float x, float y, float width) {
    }
}
