/*
 * Draws an image span whose vertical middle sits on the middle of the surrounding text's ascent
 * and descent. measure enlarges the line's font metrics so the image fits and returns its advance
 * width. drawCentered moves the canvas to that middle before drawing. Both are static so other
 * spans can reuse them, and both read the drawable's bounds, which must be set before layout.
 */
package com.tortatix.show.libcommon.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字竖直居中的图片 span（表情）。drawable 需先设置 bounds
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return measure(getDrawable(), paint, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        drawCentered(getDrawable(), canvas, x, y, paint);
    }

    /**
     * 行高至少容纳图片，图片中线与文字中线对齐；返回图片宽度
     */
    public static int measure(Drawable drawable, Paint paint, Paint.FontMetricsInt fm) {
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            // The ascent is negative, so the text's middle lies above the baseline. For example,
            // ascent -30 and descent 10 give -10, and a 40px-high image then spans -30 to 10
            // relative to the baseline.
            int textCenter = (fontFm.descent + fontFm.ascent) / 2;
            int half = rect.height() / 2;
            fm.ascent = Math.min(fontFm.ascent, textCenter - half);
            fm.descent = Math.max(fontFm.descent, textCenter + half);
            fm.top = Math.min(fontFm.top, fm.ascent);
            fm.bottom = Math.max(fontFm.bottom, fm.descent);
        }
        // The advance is bounds.right, which equals the image width when the bounds start at left
        // 0.
        return rect.right;
    }

    public static void drawCentered(Drawable drawable, Canvas canvas, float x, int baseline, Paint paint) {
        Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
        // This is the same middle as in measure, converted to a canvas y by adding the baseline.
        int textCenter = baseline + (fontFm.descent + fontFm.ascent) / 2;
        // save and restore keep the translation from affecting whatever is drawn next on the
        // shared canvas.
        canvas.save();
        canvas.translate(x, textCenter - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
