/*
 * Maps the builder's target to a share product, setting the WeChat scene first.
 */
package com.tortatix.show.libshare.share;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tortatix.show.libshare.share.products.QQShare;
import com.tortatix.show.libshare.share.products.ShareProduct;
import com.tortatix.show.libshare.share.products.WXShare;

public class ShareFactory {

    public static ShareProduct createProduct(@NonNull Activity activity, ShareInfo.ShareInfoBuilder builder) {
        // A null target throws NullPointerException from the switch itself; default is reached
        // only by a Share constant not listed here.
        switch (builder.getShareTarget()) {
            case QQ:
                return new QQShare(activity, builder.build());
            case WEIXIN:
                // Scene is set before build() so the ShareInfo carries it: 0 here, 1 for
                // WEIXIN_CIRCLE.
                builder.setScene(0);
                return new WXShare(builder.build());
            case WEIXIN_CIRCLE:
                builder.setScene(1);
                return new WXShare(builder.build());
            default:
                throw new NullPointerException("没有匹配的分享类型");
        }
    }
}
