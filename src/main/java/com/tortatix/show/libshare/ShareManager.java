/*
 * Process-wide entry point for sharing: holds the QQ and WeChat SDK clients and a thumbnail cache
 * bounded by byte size. share() calls init() when either client is missing, then has ShareFactory
 * turn the builder into a product and starts it. The cache is built in the private constructor.
 * getInstallHint needs wxApi to have been set by init() before it is asked about WeChat targets.
 */
package com.tortatix.show.libshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tortatix.show.libshare.share.ShareFactory;
import com.tortatix.show.libshare.share.ShareInfo;

public class ShareManager {
    public static final String TAG = "ShareManager";
    public static final String SHARE_URL = "http://www.shareportal.example/";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 3 << 20 is 3,145,728 bytes; field initializers run before the constructor body, so the cache
     * is sized from this value.
     */
    public int maxCacheBytes = 3 << 20;
    public LruCache<String, Bitmap> thumbCache;

    public enum Share {
        QQ,//QQ空间
        WEIXIN,//微信好友
        WEIXIN_CIRCLE;//微信朋友圈
    }

    public static ShareManager getInstance() {
        return Holder.getInstance();
    }

    public Tencent tencent;
    public IWXAPI wxApi;

    public void cacheThumb(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Log.e(TAG, "cache: mThumbCache = " + thumbCache.size());
        Log.e(TAG, "cache: bitmap.getByteCount()  = " + bitmap.getByteCount());
        // Bitmaps at or above the whole cache budget are recycled instead of cached, so the
        // caller's bitmap becomes unusable; for example, a 1024x1024 ARGB_8888 bitmap is 4,194,304
        // bytes and is dropped.
        if (bitmap.getByteCount() >= maxCacheBytes) {
            bitmap.recycle();
            return;
        }
        thumbCache.put(key, bitmap);
    }

    public Tencent getTencent() {
        return tencent;
    }

    public LruCache<String, Bitmap> getThumbCache() {
        return thumbCache;
    }

    private ShareManager() {
        thumbCache = new LruCache<String, Bitmap>(maxCacheBytes) {
            @Override
            public int sizeOf(@NonNull String key, @NonNull Bitmap value) {
                // Measures entries in bytes, so maxCacheBytes caps total pixel memory rather than
                // entry count.
                return value.getByteCount();
            }
        };
    }

    public synchronized void init(Context context) {
        // The third argument is the FileProvider authority: the package name plus .fileprovider.
        tencent = Tencent.createInstance(QQ_APP_ID, context.getApplicationContext(),
                context.getApplicationInfo().packageName + ".fileprovider");
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 获取分享没安装提示信息
     */
    public String getInstallHint(Share shareTarget) {
        String hint = "";
        if ((shareTarget == Share.WEIXIN || shareTarget == Share.WEIXIN_CIRCLE) && !wxApi.isWXAppInstalled()) {
            hint = "未安装微信";
        }
        return hint;
    }

    public void share(@NonNull Activity activity, @NonNull ShareInfo.ShareInfoBuilder shareInfoBuilder) {
        if (tencent == null || wxApi == null) {
            init(activity);
        }
        ShareFactory.createProduct(activity, shareInfoBuilder).share();
    }

    public static class Holder {
        public static ShareManager INSTANCE = new ShareManager();

        public static ShareManager getInstance() {
            return INSTANCE;
        }
    }
}
