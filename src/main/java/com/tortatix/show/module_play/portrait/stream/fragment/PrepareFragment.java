/*
 * Drives the pre-broadcast screen of the portrait streaming activity: beauty adjustment, camera
 * switching and closing, sharing and the start-live check. Each control forwards its action to the
 * host StreamActivity, which does the camera and stream work. This fragment keeps only the
 * close-camera toggle, the start button's enabled state and the root background. On the first
 * visit a three-step guide points at the reverse, beauty and close-camera buttons, and share
 * results come back through shareListener, which shows and hides a loading indicator.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnNoDoubleClickListener;

import com.tortatix.show.libcommon.base.deprecated.BaseFragment;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.utlis.share.ShareUtil;
import com.tortatix.show.libcommon.widget.guideview.GuideTipsUtils;
import com.tortatix.show.libcommon.widget.guideview.TipComponent4;
import com.tortatix.show.libcommon.widget.guideview.TipInfo;
import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.interfaces.IShareListener;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.portrait.StreamActivity;
import com.tortatix.show.module_play.widget.BeautySeekView;

import java.util.ArrayList;
import java.util.List;

public class PrepareFragment extends BaseFragment {
    @BindView(R.id.root)
    public ViewGroup mRoot;
    @BindView(R.id.other_layout)
    public View mOtherLayout;
    @BindView(R.id.startLive)
    public TextView mStartLiveBtn;
    @BindView(R.id.share_layout)
    public RadioGroup mShareRadioGroup;
    @BindView(R.id.beauty_seek1)
    public BeautySeekView mBeautySeekView;
    @BindView(R.id.close_camera)
    public ImageView mCloseCamera;
    @BindView(R.id.reverse)
    public ImageView mReverse;
    @BindView(R.id.beauty)
    public ImageView mBeauty;
    /**
     * Set by a cast in onCreateView, so the fragment has to be attached to a StreamActivity or
     * that cast fails.
     */
    public StreamActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_stream, container, false);
        ButterKnife.bind(this, view);
        activity = (StreamActivity) getActivity();

        // Showing the beauty panel clears the root background, and hiding it restores the
        // half-black tint.
        mBeautySeekView.setOnHideListener(() -> mRoot.setBackgroundResource(R.color.half_black));
        mBeautySeekView.setOnValueChangedListener((type, white, grind, ruddy) -> {
            activity.applyBeauty(type, white, grind, ruddy);
        });
        // Clicks within 500 ms of the previous one are dropped, so a fast double tap flips the
        // camera state once rather than twice.
        mCloseCamera.setOnClickListener(new BGAOnNoDoubleClickListener(500) {
            @Override
            public void onNoDoubleClick(View v) {
                // Local state is flipped first and then pushed to the activity; the icon's
                // selected look is set separately through setCloseCameraSelected.
                cameraClosed = !cameraClosed;
                activity.setCameraClosed(cameraClosed);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView, so the anchor views are already bound when the
        // guide is built.
        showFirstEnterGuide();
    }

    /**
     * Dispatches on the clicked view's id; the binding routes every listed id here with the view
     * that was tapped.
     */
    @OnClick({R.id.close, R.id.beauty, R.id.reverse, R.id.startLive, R.id.share_qq, R.id.share_weibo, R.id.share_weixin, R.id.share_pengyouquan})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            activity.finish();
            LogUtil.logError("主动关闭");
        } else if (id == R.id.beauty) {
            mRoot.setBackgroundColor(Color.TRANSPARENT);
            mBeautySeekView.show();
        } else if (id == R.id.reverse) {
            activity.switchCamera();
        } else if (id == R.id.startLive) {
            startLive();
        } else if (id == R.id.share_qq) {
            ShareUtil.getInstance().share(activity, ShareManager.Share.QQ, shareListener);
        } else if (id == R.id.share_weixin) {
            ShareUtil.getInstance().share(activity, ShareManager.Share.WEIXIN, shareListener);
        } else if (id == R.id.share_pengyouquan) {
            ShareUtil.getInstance().share(activity, ShareManager.Share.WEIXIN_CIRCLE, shareListener);
        }
    }

    /**
     * Delegates to the activity's play-info check; the start button is disabled when the check
     * begins and re-enabled on each later callback: checking, passed or failed.
     */
    private void startLive() {//开始直播前判断
        activity.checkPlayInfoAndStart(new PlayManager.PlayInfoCheckListener() {
            @Override
            public void onCheckStart() {
                mStartLiveBtn.setEnabled(false);
            }

            @Override
            public void onChecking() {
                mStartLiveBtn.setEnabled(true);
            }

            @Override
            public void onCheckPassed(String anchorUid, String bestStreamUri, String streamUri, String rtmpUri) {
                mStartLiveBtn.setEnabled(true);
            }

            @Override
            public void onCheckFailed(String errorMsg) {
                mStartLiveBtn.setEnabled(true);
            }
        });
    }

    /**
     * Each ending callback hides the loading indicator that onStart shows; cancel, complete and
     * error also toast, and error shows the message passed in by the share library.
     */
    public IShareListener shareListener = new IShareListener() {
        @Override
        public void onStart() {
            PrepareFragment.this.showLoading();
        }

        @Override
        public void onFinish() {
            PrepareFragment.this.dismissLoading();
        }

        @Override
        public void onCancel() {
            PrepareFragment.this.dismissLoading();
            ToastUtils.show("分享取消");
        }

        @Override
        public void onComplete() {
            PrepareFragment.this.dismissLoading();
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(String errorMsg) {
            PrepareFragment.this.dismissLoading();
            ToastUtils.show(errorMsg);
        }
    };

    /**
     * Starts false; flipped by the close-camera click and passed on to
     * StreamActivity.setCameraClosed.
     */
    public boolean cameraClosed;

    private void showFirstEnterGuide() {
        // The flag defaults to true and is written false before the tips are built, so the guide
        // appears only the first time the flag is read.
        if (!SharedPreferUtils.getInstance().getBoolean("FIRST_ENTER_PLAY_P", true)) {
            return;
        }
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_PLAY_P", false);
        List<TipInfo> tipInfoList = new ArrayList<>();

        // Tips run in list order, reverse then beauty then close camera, and the last one uses a
        // different button label to end the guide.
        TipInfo tipInfo1 = TipInfo.TipInfoBuilder.create()
                .setView(mReverse)
                .setTipText("点击这里切换摄像头角度")
                .setComponent(new TipComponent4())
                .setNextText("下一步")
                .build();
        tipInfoList.add(tipInfo1);

        TipInfo tipInfo2 = TipInfo.TipInfoBuilder.create()
                .setView(mBeauty)
                .setTipText("请确认美颜效果")
                .setComponent(new TipComponent4())
                .setNextText("下一步")
                .build();
        tipInfoList.add(tipInfo2);

        TipInfo tipInfo3 = TipInfo.TipInfoBuilder.create()
                .setView(mCloseCamera)
                .setTipText("点击这里关闭摄像头")
                .setComponent(new TipComponent4())
                .setNextText("我知道了")
                .build();
        tipInfoList.add(tipInfo3);

        GuideTipsUtils.getInstance().showTips(activity, tipInfoList);
    }

    /**
     * Called from outside to set the close-camera icon's selected look; it leaves cameraClosed
     * unchanged.
     */
    public void setCloseCameraSelected(boolean selected) {
        mCloseCamera.setSelected(selected);
    }
}
