/*
 * Shrinks the text of a single-line text view one pixel at a time until it fits the width inside
 * the padding, or until the size reaches half of maxTextSize. The fit runs again whenever the view
 * is resized or its text changes. Each fit starts from maxTextSize and measures with a copy of the
 * view's paint, so the text can grow back when shorter text arrives.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字超出可用宽度时缩小字号以完整显示，不小于原字号的一半
 */
public class AutoTextSizeTextView extends AppCompatTextView {

    /**
     * Text size in pixels, read at construction. Every fit starts from this value.
     */
    public float maxTextSize;

    public AutoTextSizeTextView(Context context) {
        this(context, null);
    }

    public AutoTextSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    public void fitText(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // The width is 0 before layout. While the superclass constructor runs, maxTextSize is
        // still 0, so a text change reported from inside super() returns here.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // The loop stops once size is no longer above half of maxTextSize. For example, 40px text
        // can shrink to 20px at most, even if it still overflows at that size.
        while (size > maxTextSize / 2 && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // The unit is pixels because every size here comes from getTextSize, which is in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
