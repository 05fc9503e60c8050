/*
 * Controls an in-room share panel bound with ButterKnife. show slides in the portrait or landscape
 * sub-layout and hide slides it out, and the end of either out animation sets the root and both
 * sub-layouts to GONE. Each share button either copies the room link or calls ShareUtil with
 * shareListener, which turns results into toasts, and then hides the panel. setLandscape must be
 * called before show and left unchanged until hide, because both choose the sub-layout and
 * animation from the landscape field.
 */
package com.tortatix.show.libcommon.utlis.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.R2;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.interfaces.IShareListener;

public class ShareViewManager {

    public OnHideListener onHideListener;
    public Animation slideBottomIn, slideBottomOut, slideRightIn, slideRightOut;
    public boolean landscape;
    public Activity activity;

    /**
     * Shared by all share buttons; reports outcomes as toasts on the bound activity and shows
     * error text as given.
     */
    public IShareListener shareListener = new IShareListener() {
        @Override
        public void onComplete() {
            ToastUtils.show(activity, "分享成功！", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(String error) {
            ToastUtils.show(activity, error, Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel() {
            ToastUtils.show(activity, "分享取消！", Toast.LENGTH_SHORT);
        }
    };

    @BindView(R2.id.share_layout)
    public View mRootLayout;
    @BindView(R2.id.share_sub_layout)
    public View mSubLayout;
    @BindView(R2.id.share_sub_layout_land)
    public View mSubLayoutLand;


    public ShareViewManager(Activity activity, View root) {
        // Binding comes first because the annotated view fields stay null until this call.
        ButterKnife.bind(this, root);
        this.activity = activity;
        slideBottomIn = AnimationUtils.loadAnimation(root.getContext(), R.anim.slide_bottom_in);
        slideBottomOut = AnimationUtils.loadAnimation(root.getContext(), R.anim.slide_bottom_out);
        slideRightIn = AnimationUtils.loadAnimation(root.getContext(), R.anim.slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(root.getContext(), R.anim.slide_right_out);

        // Attached only to the two out animations, so the views are hidden once the slide-out
        // finishes, not when hide is called.
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mRootLayout.setVisibility(View.GONE);
                mSubLayout.setVisibility(View.GONE);
                mSubLayoutLand.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        slideBottomOut.setAnimationListener(listener);
        slideRightOut.setAnimationListener(listener);
    }

    public boolean isShowing() {
        // isShown is true only when the root is attached and it and all its ancestors are visible.
        return mRootLayout.isShown();
    }

    public void show() {
        // The root is made visible first so the sub-layout inside it can be seen while it slides
        // in.
        mRootLayout.setVisibility(View.VISIBLE);
        if (landscape) {
            mSubLayoutLand.setVisibility(View.VISIBLE);
            mSubLayoutLand.startAnimation(slideRightIn);
        } else {
            mSubLayout.setVisibility(View.VISIBLE);
            mSubLayout.startAnimation(slideBottomIn);
        }
    }

    @OnClick(R2.id.share_layout)
    public void clickRootLayout() {
        hide();
    }

    @OnClick({R2.id.share_link, R2.id.share_link_land})
    public void clickShareLink() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the same room link that ShareUtil uses as its share target URL.
        ClipData mClipData = ClipData.newPlainText("text", "http://www.liveshow.example/" + PlayManager.getInstance().getRoomId());
        cm.setPrimaryClip(mClipData);
        ToastUtils.show(activity, "链接已经复制到剪贴板！", Toast.LENGTH_SHORT);
        hide();
    }

    @OnClick({R2.id.share_qq, R2.id.share_qq_land})
    public void clickShareQQ() {
        ShareUtil.getInstance().share(activity, ShareManager.Share.QQ, shareListener);
        hide();
    }

    @OnClick({R2.id.share_sina, R2.id.share_sina_land})
    public void clickShareSina() {
        // This button only closes the panel.
        hide();
    }

    @OnClick({R2.id.share_weixin_circle, R2.id.share_weixin_circle_land})
    public void clickShareWeixinCircle() {
        ShareUtil.getInstance().share(activity, ShareManager.Share.WEIXIN_CIRCLE, shareListener);
        hide();
    }

    @OnClick({R2.id.share_weixin_friend, R2.id.share_weixin_friend_land})
    public void clickShareWeixinFriend() {
        ShareUtil.getInstance().share(activity, ShareManager.Share.WEIXIN, shareListener);
        hide();
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void hide() {
        // Uses the landscape flag as it is now. If the flag changed since show, the other
        // sub-layout is animated, and the visible one only disappears once the root goes GONE.
        if (landscape) {
            mSubLayoutLand.startAnimation(slideRightOut);
        } else {
            mSubLayout.startAnimation(slideBottomOut);
        }
        // onHide is called at once, before the out animation finishes and the views become GONE.
        if (onHideListener != null) {
            onHideListener.onHide();
        }
    }

    public void setOnHideListener(OnHideListener onHideListener) {
        this.onHideListener = onHideListener;
    }

    public interface OnHideListener {
        void onHide();
    }

}
