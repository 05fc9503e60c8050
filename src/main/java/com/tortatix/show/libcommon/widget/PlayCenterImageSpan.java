/*
 * Keeps an image span vertically centered on its line of text. getSize reshapes the line's font
 * metrics around the drawable's height, and draw shifts the drawable to the middle of the line.
 */
package com.tortatix.show.libcommon.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class PlayCenterImageSpan extends ImageSpan {
    public PlayCenterImageSpan(Drawable d){
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (null != fm){
            Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();
            int height = ( fmInt.bottom - fmInt.top);//文字高度
            int halfDrawHeight = (rect.bottom - rect.top) / 2;//控件高度的一半

            int quarterTextHeight = height / 4;
            // The line extent equals the drawable height, shifted up by a quarter of the text
            // height. For example, a drawable of 60 with text of 40 gives an ascent of -40 and a
            // descent of 20.
            int descent = halfDrawHeight - quarterTextHeight;
            fm.top = fm.ascent = -(halfDrawHeight + quarterTextHeight);
            fm.bottom = descent;
            fm.descent = descent;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        //（View的高度 - Drawable的高度）/ 2
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
