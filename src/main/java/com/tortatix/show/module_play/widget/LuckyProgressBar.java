/*
 * Draws a marker drawable over the standard progress bar, centred vertically and centred
 * horizontally on the point that matches the current progress. The marker's size comes from the
 * resource's decoded bounds, read once in init, rather than from the drawable's own intrinsic
 * size.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.tortatix.show.module_play.R;

public class LuckyProgressBar extends ProgressBar {
    public Drawable lineDrawable;
    public Rect bounds;
    public int drawableWidth;
    public int drawableHeight;

    public LuckyProgressBar(Context context) {
        super(context);
        init();
    }

    public LuckyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LuckyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LuckyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        lineDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_lucky_line);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight and does not allocate the bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.icon_lucky_line, options);
        drawableWidth = options.outWidth;
        drawableHeight = options.outHeight;
        bounds = new Rect();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Multiplying before dividing keeps integer precision. Example: progress 30, max 100 and
        // width 200 give x = 60.
        int left = getProgress() * getMeasuredWidth() / getMax();
        // Halving in integers drops a pixel from odd sizes: a marker 11 wide at x = 60 spans 55 to
        // 65.
        bounds.set(left - drawableWidth / 2,
                (getMeasuredHeight() - drawableHeight) / 2,
                left + drawableWidth / 2,
                (getMeasuredHeight() + drawableHeight) / 2);
        lineDrawable.setBounds(bounds);
        lineDrawable.draw(canvas);
    }
}
