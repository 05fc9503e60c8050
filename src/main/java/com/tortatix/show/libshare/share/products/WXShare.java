/*
 * Shares a live-stream web page to WeChat. share() takes the thumbnail from ShareManager's cache
 * or loads it from shareInfo's image URL. shareToWeiXin then builds a webpage message with a
 * title, a description and a 150 x 150 PNG thumbnail, and sends it through the WeChat API held by
 * ShareManager. Unlike the QQ path, no result is reported here after sendReq; only a failed
 * thumbnail load or a missing WeChat install reaches shareInfo's listener.
 */
package com.tortatix.show.libshare.share.products;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.Utils;
import com.tortatix.show.libshare.interfaces.IImageListener;
import com.tortatix.show.libshare.share.ShareInfo;

public class WXShare implements ShareProduct {

    /**
     * Width and height in pixels of the thumbnail sent to WeChat; the bitmap is scaled to this
     * square whatever its aspect ratio.
     */
    public static final int THUMB_SIZE = 150;

    public ShareInfo shareInfo;


    public WXShare(@NonNull ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void share() {
        // A cache hit skips the load.
        if (ShareManager.getInstance().getThumbCache().get(shareInfo.getImageUrl()) != null) {
            shareToWeiXin(ShareManager.getInstance().getThumbCache().get(shareInfo.getImageUrl()));
        } else {
            Utils.loadImage(shareInfo.getImageUrl(), new IImageListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // The share runs before the bitmap is cached, so a later share of the same URL
                    // takes the cache branch.
                    shareToWeiXin(bitmap);
                    ShareManager.getInstance().cacheThumb(shareInfo.getImageUrl(), bitmap);
                }

                @Override
                public void onFailure() {
                    if (shareInfo.getListener() != null)
                        shareInfo.getListener().onError("获取缩略图失败");
                }
            });
        }
    }


    private void shareToWeiXin(Bitmap bitmap) {

        if (!ShareManager.getInstance().getWxApi().isWXAppInstalled() && shareInfo.getListener() != null) {
            shareInfo.getListener().onError("未安装微信");
            return;
        }

        Log.e("ShareManager", "shareToWeiXin start ");

        String title;
        String description;
        // The chat scene (WXSceneSession) gets one title and fallback description. Every other
        // scene gets a different fixed wording, and there the fallback description repeats the
        // title.
        if (shareInfo.getScene() == SendMessageToWX.Req.WXSceneSession) {
            title = shareInfo.getHostNick() + "正在直播，等你来撩。";
            description = TextUtils.isEmpty(shareInfo.getDescription())
                    ? "世界那么大，美女这么多，还不快来看看————星光岛直播" : shareInfo.getDescription();
        } else {
            title = "注意，有妖气。" + shareInfo.getHostNick() + "正在直播，慎入。";
            description = TextUtils.isEmpty(shareInfo.getDescription())
                    ? "注意，有妖气。" + shareInfo.getHostNick() + "正在直播，慎入。" : shareInfo.getDescription();
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.getTargetUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap returns the source itself when it is already 150 x 150; that one is
        // cached by the caller, so only a new scaled copy is recycled.
        msg.thumbData = Utils.bitmapToPngBytes(thumbBmp, thumbBmp != bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = shareInfo.getScene();
        ShareManager.getInstance().getWxApi().sendReq(req);

        Log.e("ShareManager", "shareToWeiXin end  ");
    }

    /**
     * Builds the transaction tag from the type plus the current time in milliseconds: "webpage" at
     * 12345 ms gives "webpage12345", and a null type gives "12345" alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
