/*
 * An image span for a fan badge in chat text. It reuses CenterImageSpan's static measure and draw,
 * so the badge is vertically centred on the text and the line grows to fit it. Both calls read the
 * drawable's bounds, which FansBadgeDrawable sets in its constructor.
 */
package com.tortatix.show.libcommon.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 聊天消息中的粉丝徽章，与文字竖直居中
 */
public class FansCenterImageSpan extends ImageSpan {

    public FansCenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return CenterImageSpan.measure(getDrawable(), paint, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // y is the text baseline, from which drawCentered works out the text's middle.
        CenterImageSpan.drawCentered(getDrawable(), canvas, x, y, paint);
    }
}
