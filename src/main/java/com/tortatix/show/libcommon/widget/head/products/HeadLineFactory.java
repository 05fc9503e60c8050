/*
 * Turns a headline notification into a view only for types above 6. Such a notification shows its
 * content, decoded as UTF-8, as a single white 12sp line of text. A null notification, any type of
 * 6 or below (including zero and negative types), or empty content yields null.
 */
package com.tortatix.show.libcommon.widget.head.products;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tortatix.show.fans.http.protos.GiftProtos;

/**
 * 头条视图工厂。类型 1 到 6（时榜、购买、单笔礼物、累计礼物、月度之星、贵族）由 HeadLineManager 自己的布局展示，
 * 这里返回 null；其它正数类型的内容按 UTF-8 文本显示成一行文字，内容为空时返回 null
 */
public class HeadLineFactory {

    public static final int MAX_MANAGED_TYPE = 6;

    public static HeadLineProduct create(Context context, GiftProtos.HeadLineNotify notify) {
        if (notify == null || notify.getType() <= MAX_MANAGED_TYPE) {
            return null;
        }
        final String text = notify.getContent().toStringUtf8();
        if (text.isEmpty()) {
            return null;
        }
        return new TextHeadLine(context, text);
    }

    public static class TextHeadLine implements HeadLineProduct {
        public final TextView view;

        public TextHeadLine(Context context, String text) {
            view = new TextView(context);
            view.setSingleLine(true);
            view.setTextColor(Color.WHITE);
            // The one-argument setTextSize takes sp units.
            view.setTextSize(12);
            view.setText(text);
        }

        @Override
        public View getView() {
            return view;
        }
    }
}
