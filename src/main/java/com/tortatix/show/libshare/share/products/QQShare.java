/*
 * Shares a live-stream link to QQ. share() takes a thumbnail bitmap from ShareManager's thumbnail
 * cache, or loads it from shareInfo's image URL. shareToQQ then saves that bitmap as a JPEG,
 * builds the request Bundle and hands it to the Tencent instance held by ShareManager. A failed
 * image load is reported only through shareInfo's listener. The QQ outcome (complete, error or
 * cancel) is posted as a ShareEvent on the default EventBus, so a caller has to watch both
 * channels to see every result.
 */
package com.tortatix.show.libshare.share.products;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.Utils;
import com.tortatix.show.libshare.interfaces.IImageListener;
import com.tortatix.show.libshare.share.ShareEvent;
import com.tortatix.show.libshare.share.ShareInfo;

import org.greenrobot.eventbus.EventBus;

public class QQShare implements ShareProduct {

    public static final String TAG = "QQShare";


    public ShareInfo shareInfo;
    public Activity activity;

    public QQShare(@NonNull Activity activity, @NonNull ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        this.activity = activity;
    }

    @Override
    public void share() {
        // A cache hit skips the network load.
        if (ShareManager.getInstance().getThumbCache().get(shareInfo.getImageUrl()) != null) {
            shareToQQ(ShareManager.getInstance().getThumbCache().get(shareInfo.getImageUrl()));
        } else {
            Utils.loadImage(shareInfo.getImageUrl(), new IImageListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    shareToQQ(bitmap);
                    // Caching after the share means a later share of the same image URL goes
                    // straight to shareToQQ.
                    ShareManager.getInstance().cacheThumb(shareInfo.getImageUrl(), bitmap);
                }

                @Override
                public void onFailure() {
                    // With no listener set, a failed thumbnail load ends the share silently and no
                    // ShareEvent is posted.
                    if (shareInfo.getListener() != null)
                        shareInfo.getListener().onError("获取缩略图失败");
                }
            });
        }
    }


    /**
     * Runs on whichever thread delivered the bitmap: directly from share() on a cache hit, or from
     * the image listener otherwise.
     */
    private void shareToQQ(Bitmap bitmap) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);//QQ分享的类型
        params.putString("targetUrl", shareInfo.getTargetUrl());
        // The title appends a fixed Chinese suffix to the host's nickname, and the summary falls
        // back to a fixed text when the description is null or empty.
        params.putString("title", shareInfo.getHostNick() + "正在直播，就等你了。");
        params.putString("summary", TextUtils.isEmpty(shareInfo.getDescription()) ?
                "妖精直播起，等风也等你。" : shareInfo.getDescription());

        // The bitmap is saved as a JPEG named after the host's uid, and the value returned is sent
        // as imageUrl.
        String imgUrl = Utils.saveBitmapAsJpeg(activity.getApplicationContext(), bitmap, shareInfo.getHostUid() + ".jpg");

        params.putString("imageUrl", imgUrl);
        // appName is the label of the app that hosts the activity.
        params.putString("appName", Utils.getAppLabel(activity));


        Log.e("ShareManager", params.toString());


        // Each callback posts one ShareEvent of the matching type, and onError also logs the
        // UiError under both tags.
        ShareManager.getInstance().getTencent().shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Log.e("ShareManager", "qq onComplete ");
                EventBus.getDefault().post(new ShareEvent(ShareEvent.Type.SUCCESS));
            }

            @Override
            public void onError(UiError uiError) {
                Log.e(TAG, uiError.toString());
                Log.e("ShareManager", "qq uiError.toString() " + uiError.toString());

                EventBus.getDefault().post(new ShareEvent(ShareEvent.Type.FAIL));
            }

            @Override
            public void onCancel() {
                Log.e("ShareManager", "qq onCancel ");

                EventBus.getDefault().post(new ShareEvent(ShareEvent.Type.CANCEL));
            }
        });
    }


}
