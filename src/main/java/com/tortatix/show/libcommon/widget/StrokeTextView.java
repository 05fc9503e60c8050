/*
 * Draws a short count label, a fixed prefix followed by a number, as filled text with a stroked
 * outline, and plays a grow-and-shrink pulse whenever the count changes. setCount stores the text
 * and colour and starts a Scroller. computeScroll turns the scroller's position into scalePercent
 * and keeps invalidating until the scroller finishes. onDraw scales the canvas by that percentage
 * around the view centre. Width comes from the measured text, so a new count also triggers a
 * relayout.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

public class StrokeTextView extends View {
    /**
     * Opaque white in ARGB, used for the fill pass under the stroke.
     */
    public static final int fillColor = 0xffffffff;
    public static final int defaultStrokeColor = 0xccf7a0a8;
    public static final int textSizeDp = 24;
    /**
     * Prefix drawn before the count; its measured width sets the x offset of the number in both
     * onDraw and onMeasure.
     */
    public static final String sampleText = "x";
    public static final String fontFileName = "HelveticaNeueLTPro-HvIt.otf";

    public static final float strokeWidth = 1.5f;
    public static final int antiAliasFlag = Paint.ANTI_ALIAS_FLAG;
    public static final int scrollDuration = 500;
    /**
     * Scroller distance for one pulse: the first half (0..70) scales up and the second half scales
     * back down to 100%.
     */
    public static final int scrollRange = 140;

    public Paint paint;
    public int strokeColor = defaultStrokeColor;
    public Scroller scroller;
    /**
     * Current zoom in percent (100 = unscaled), written by computeScroll and setCount and read by
     * onDraw.
     */
    public int scalePercent;

    public String text;

    public StrokeTextView(Context context) {
        super(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating, e.g. 24dp at
     * density 3 gives 72.5, which becomes 72.
     */
    private int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void init() {
        // In the layout editor nothing is created, so paint and scroller stay null; every other
        // method repeats this guard to avoid touching them.
        if (isInEditMode()) {
            return;
        }

        scroller = new Scroller(getContext());
        text = "";
        paint = new Paint(antiAliasFlag);
        // Text size is set in pixels from dp; onDraw reuses the same dp value for baseline
        // placement.
        paint.setTextSize(dip2px(textSizeDp));
        paint.setStrokeWidth(strokeWidth);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontFileName));
    }

    @Override
    public void computeScroll() {
        if (isInEditMode()) {
            return;
        }

        // Maps scroller x to a triangle: x=30 gives 130%, x=70 gives the peak 170%, x=110 gives
        // (140-110)+100 = 130%. postInvalidate keeps frames coming until computeScrollOffset
        // returns false.
        if (scroller.computeScrollOffset()) {
            scalePercent = (scroller.getCurrX() <= scrollRange / 2 ? scroller.getCurrX()
                    : (scrollRange - scroller.getCurrX())) + 100;
            postInvalidate();
        } else {
            // Once the animation ends, the label snaps back to normal size.
            scalePercent = 100;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            return;
        }

        canvas.save();
        // Scales around the view centre so the pulse grows outward and does not drift toward the
        // top-left corner.
        canvas.scale(scalePercent / 100f, scalePercent / 100f, getWidth() / 2, getHeight() / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // Baseline is the vertical centre plus a third of the text size, which pushes the glyphs
        // down to sit roughly centred.
        canvas.drawText(sampleText, getPaddingLeft(), getHeight() / 2 + dip2px(textSizeDp) / 3, paint);
        canvas.drawText(text, getPaddingLeft() + paint.measureText(sampleText) + dip2px(1), getHeight() / 2 + dip2px(textSizeDp) / 3, paint);
        // The stroke pass redraws the same strings at the same positions, so the outline lies on
        // top of the white fill.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawText(sampleText, getPaddingLeft(), getHeight() / 2 + dip2px(textSizeDp) / 3, paint);
        canvas.drawText(text, getPaddingLeft() + paint.measureText(sampleText) + dip2px(1), getHeight() / 2 + dip2px(textSizeDp) / 3, paint);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Width is prefix width + 1dp gap + count width + horizontal padding, matching the x
        // positions used in onDraw; height uses the default measurement.
        setMeasuredDimension((int) (paint.measureText(sampleText) + dip2px(1) + paint.measureText(text) + getPaddingLeft() + getPaddingRight()), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setCount(int count, int strokeColor) {
        if (isInEditMode()) {
            return;
        }

        this.strokeColor = strokeColor;
        text = String.valueOf(count);
        // Stopping any running pulse first lets a rapid second call restart the animation from
        // zero rather than continuing the old one.
        scroller.abortAnimation();
        scroller.startScroll(0, 0, scrollRange, 0, scrollDuration);
        scalePercent = 100;
        postInvalidate();
        // The new count may be wider or narrower, so the measured width must be recomputed.
        requestLayout();
    }
}
