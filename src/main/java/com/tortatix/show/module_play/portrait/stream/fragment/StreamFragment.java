/*
 * Runs a live push from the camera, or audio only, through a TXLivePusher and shows either the
 * camera preview or an animated placeholder. onActivityCreated calls initPusher, which builds the
 * pusher and its config, registers the event listener and applies the beauty levels held by
 * PlayManager. startPush, toggleMute, switchCamera and setPureAudio use pusher or pushConfig
 * without a null check, so they must run after it. The flags pushing, muted and pureAudio are
 * shared by the start, stop and lifecycle methods, and onDetach stops the push and recycles the
 * pause bitmap.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.model.BeautyInfo;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.portrait.StreamActivity;

public class StreamFragment extends Fragment {

    /**
     * onPushStarted is sent only for pusher event 1001, and onPushFailed only for a non-zero
     * result from startPusher.
     */
    public interface PlayPushListener{
        void onPushStarted();
        void onPushFailed(String msg);
    }

    /**
     * Replaced on every startPush call, even while a push runs; may be null, and each use checks
     * for that.
     */
    public PlayPushListener listener;

    /**
     * Set by setPureAudio; startPush reads it to make the config audio-only, and stopPush reads it
     * to clear the pause image.
     */
    public boolean pureAudio;

    /**
     * True only after startPusher returned 0; it stops startPush from starting twice and stopPush
     * from stopping twice.
     */
    public boolean pushing;
    public boolean muted;
    public boolean frontCamera;
    public String fallbackUrl;
    public String preferredUrl;

    /**
     * Decoded once in initPusher when null; onDetach recycles it and sets it back to null.
     */
    public Bitmap pauseImage;

    public TXLivePusher pusher;
    public TXLivePushConfig pushConfig;
    /**
     * Milliseconds of the last accepted camera switch; zero at first, so the first switch always
     * passes.
     */
    public long lastSwitchTime;
    public BeautyInfo beautyInfo;

    public int whiteLevel = 4;// 美白等级
    public int grindLevel = 4; // 磨皮等级
    public int ruddyLevel = 4;// 红润等级
    public int beautyType = 0;//美颜风格

    @BindView(R2.id.pusher_tx_cloud_view)
    public TXCloudVideoView mPusherView;
    @BindView(R2.id.pause_pusher)
    public View mPausePusherView;
    @BindView(R2.id.gif)
    public ImageView mGif;


    /**
     * Writes the frame rate, a bitrate window (minimum 1600, target 1800, maximum 2000) and the
     * audio sample rate into pushConfig only; they take effect after pusher.setConfig. Each
     * orientation branch calls it first, so a rotation restores these values before changing the
     * resolution.
     */
    private void applyPushConfig() {
        pushConfig.setVideoFPS(20);
        pushConfig.setVideoResolution(2);
        pushConfig.setVideoBitrate(1800);
        pushConfig.setMaxVideoBitrate(2000);
        pushConfig.setMinVideoBitrate(1600);
        pushConfig.setAudioSampleRate(26000);
    }

    /**
     * The config is read from the pusher, adjusted and handed back with setConfig before the
     * listener and the beauty filter are set.
     */
    public void initPusher(){
        LogUtil.logError("初始化StreamFragment");
        pusher = new TXLivePusher(BaseApplication.getInstance());
        pushConfig = pusher.getConfig();
        if (pauseImage == null) {
            pauseImage = BitmapFactory.decodeResource(getResources(), R.drawable.icon_close_camera_stream_bg);
        }
        pushConfig = pusher.getConfig();
        applyPushConfig();
        pusher.setConfig(pushConfig);
        pusher.setVideoQuality(3, true, false);
        pusher.setMirror(true);
        pusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle param) {
                LogUtil.logError(" 事件 ID = " + event + " bundle = " + param.toString());
                // Events that arrive after the host activity is gone or finishing are dropped,
                // which also keeps the StreamActivity cast below off a null activity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (event == 1001) {
                    if (listener != null) {
                        listener.onPushStarted();
                    }
                }

                // These four codes go to the host activity, not to listener; the cast requires the
                // host to be a StreamActivity.
                if (event == -1307 || event == -1313
                        || event == -1301
                        || event == -1302) {
                    ((StreamActivity) getActivity()).onPushFailed();
                }

                // 硬件加速失败时改用软件编码
                if (event == 1103) {
                    // Changing pushConfig alone does not reach the pusher, so the config is set
                    // again.
                    pushConfig.setHardwareAcceleration(0);
                    pusher.setConfig(pushConfig);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
                LogUtil.logError("事件 ID " + buildStatusText(status));
                LogUtil.logError("事件 ID  Current status, CPU:" + status.getString("CPU_USAGE") +
                        ", RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT") +
                        ", SPD:" + status.getInt("NET_SPEED") + "Kbps" +
                        ", FPS:" + status.getInt("VIDEO_FPS") +
                        ", ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps" +
                        ", VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps");
            }
        });
        //美颜初始化
        beautyInfo = PlayManager.getInstance().getBeautyInfo();

        // PlayManager must already hold a BeautyInfo, because it is dereferenced here and logged
        // again in applyBeauty.
        beautyType = beautyInfo.getType();
        whiteLevel = beautyInfo.getWhiteValue();// 美白等级
        grindLevel = beautyInfo.getGrindValue(); // 磨皮等级
        ruddyLevel = beautyInfo.getRuddyValue();// 红润等级
        applyBeauty(beautyType, whiteLevel, grindLevel, ruddyLevel);
    }

    public boolean isAudioEnabled() {
        return !muted;
    }

    /**
     * Returns the new enabled state: with muted false, the call mutes the pusher and returns
     * false.
     */
    public boolean toggleMute() {
        muted = !muted;
        pusher.setMute(muted);
        return !muted;
    }

    public void switchCamera() {
        long time = System.currentTimeMillis();
        // Calls less than a second apart are ignored: after a switch at 5000 ms, a call at 5600 ms
        // returns here and frontCamera keeps its value.
        if (time - lastSwitchTime < 1000L) {
            return;
        }

        lastSwitchTime = time;
        pusher.switchCamera();
        frontCamera = !frontCamera;
    }

    public void stopPush() {
        // The preview stops before the pusher, and the listener is removed so no later event
        // reaches the activity; clearing pushing lets a later startPush pass its guard.
        if (pushing) {
            pusher.stopCameraPreview(true);
            pusher.stopPusher();
            pusher.setPushListener(null);
            if(pureAudio) pushConfig.setPauseImg(null);
            pushing = false;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPusher();

    }



    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Settings change only while a push is live, and pusher must exist because it is not
        // null-checked. The landscape and portrait branches differ only in home orientation and
        // resolution.
        if(pusher.isPushing()){
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                applyPushConfig();
                pushConfig.setHomeOrientation(0);
                pushConfig.setVideoResolution(5);
                pusher.setConfig(pushConfig);
                pusher.setRenderRotation(0);
                pusher.setVideoQuality(3, false, false);
            }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
                applyPushConfig();
                pushConfig.setHomeOrientation(1);
                pushConfig.setVideoResolution(2);
                pusher.setConfig(pushConfig);
                pusher.setRenderRotation(0);
                pusher.setVideoQuality(3, false, false);
            }
        }
        super.onConfigurationChanged(newConfig);
        LogUtil.logError("onConfigurationChanged "+newConfig.toString());
    }


    public StreamFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stream, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        // stopPush clears pushing only when it was set, so it is cleared here in both cases.
        stopPush();
        pushing = false;

        // The recycled check avoids a double recycle; the null lets initPusher decode a new bitmap
        // if it runs again.
        if (pauseImage != null && !pauseImage.isRecycled()){
            pauseImage.recycle();
            pauseImage = null;
        }

        super.onDetach();
        LogUtil.logError("StreamFragment:onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        if(pusher != null) {
            pusher.stopCameraPreview(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pusher != null) {
            pusher.startCameraPreview(mPusherView);
        }
    }

    private void setGifPlaying(boolean play) {
        if (play) {
            Animatable animatable = (Animatable) mGif.getBackground();
            animatable.start();
        } else {
            Animatable animatable = (Animatable) mGif.getBackground();
            animatable.stop();
        }
    }

    private void setPusherVisible(boolean visible) {
        mPusherView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mPausePusherView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /***
     * 开始推流
     * @param preferredUrl 最优地址
     * @param fallbackUrl  普通地址
     */
    public void startPush(String preferredUrl, String fallbackUrl, PlayPushListener listener) {
        // The URLs and listener are stored before the pushing check, so a call during a running
        // push only replaces them.
        this.preferredUrl = preferredUrl;
        this.fallbackUrl = fallbackUrl;
        this.listener = listener;

        if (!pushing){
                // The audio-only flag from setPureAudio reaches the pusher only here, through
                // setConfig before startPusher.
                pushConfig.enablePureAudioPush(pureAudio);
                pusher.setConfig(pushConfig);
                // The preferred URL wins unless it is null or empty; with an empty preferredUrl
                // the fallback URL is pushed.
                String url = TextUtils.isEmpty(this.preferredUrl) ? this.fallbackUrl : this.preferredUrl;
                int ret = pusher.startPusher(url);
                LogUtil.logError("startRTMPPush: ret =" + ret);
                if (ret == -5) {
                    LogUtil.logError("startRTMPPush: license 校验失败");
                }

                // Any non-zero result, -5 included, goes to the listener and leaves pushing false,
                // so the next startPush tries again.
                if (ret != 0) {
                    if(listener!=null) {
                        listener.onPushFailed("推流失败");
                    }
                } else {
                    pushing = true;
                }
                LogUtil.logError("第一次推流:" + (TextUtils.isEmpty(this.preferredUrl) ? "普通地址-" + this.fallbackUrl : "最优地址-" + this.preferredUrl));
        }


    }

    /***
     * 设置美颜
     * @param beautyStype  美颜风格
     * @param whiteningLevel 美白
     * @param buffingLevel 磨皮
     * @param ruddyLevel  红润
     */
    public void applyBeauty(int beautyStype,int whiteningLevel,int buffingLevel,int ruddyLevel) {
        // Logs beautyInfo first, so it must be set. The levels are stored even when pusher is
        // null; setBeautyFilter takes the buffing level before the whitening level, the reverse of
        // this method's parameter order.
        LogUtil.logError("mBeautyInfo = "+beautyInfo.toString());
        this.beautyType = beautyStype;
        this.whiteLevel = whiteningLevel;
        this.grindLevel = buffingLevel;
        this.ruddyLevel = ruddyLevel;
        if(pusher!=null)
            pusher.setBeautyFilter(beautyStype, buffingLevel, whiteningLevel, ruddyLevel);
    }


    /***
     * 设置是否纯音频推流
     */
    public void setPureAudio(boolean pureAudio) {
        // Changes only the preview and the placeholder; the audio-only setting reaches the pusher
        // config at the next startPush. pusher and the bound views must already exist.
        this.pureAudio = pureAudio;
        if (pureAudio) {
            pusher.stopCameraPreview(true);

            setPusherVisible(false);
            setGifPlaying(true);
        } else {
            pusher.startCameraPreview(mPusherView);

            setPusherVisible(true);
            setGifPlaying(false);
        }
        
    }

    /**
     * Lays out four left-aligned rows: three fields of width 14, 14 and 12, then four of width 8,
     * then three, then two. Longer fields are not cut, and a missing key reads as 0 or null, so an
     * absent CPU_USAGE shows "CPU:null".
     */
    private String buildStatusText(Bundle status) {

        String str = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT"),
                "SPD:" + status.getInt("NET_SPEED") + "Kbps",

                "JIT:" + status.getInt("NET_JITTER"),
                "FPS:" + status.getInt("VIDEO_FPS"),
                "GOP:" + status.getInt("VIDEO_GOP") + "s",

                "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + status.getInt("AUDIO_CACHE") + "|" + status.getInt("VIDEO_CACHE"),
                "DRP:" + status.getInt("AUDIO_DROP") + "|" + status.getInt("VIDEO_DROP"),
                "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",

                "SVR:" + status.getString("SERVER_IP"),
                "AUDIO:" + status.getString("AUDIO_PLAY_INFO"));
        return str;
    }
}
