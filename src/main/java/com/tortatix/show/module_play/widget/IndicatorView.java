/*
 * Draws count dots as circles in a row centred across the view. Each dot's diameter equals the
 * view height, the dot at currentPosition uses the selected colour and the others use the
 * unselected colour. Both setters ignore out-of-range values and invalidate the view so it
 * redraws.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tortatix.show.libcommon.utlis.DeviceUtils;

public class IndicatorView extends View {
    public static final int DEFAULT_SPACING = 12;
    public static final int SELECTED_COLOR = 0xffffffff;
    public static final int UNSELECTED_COLOR = 0x80ffffff;

    public Paint paint;
    public int count;
    public int currentPosition;
    /**
     * Gap between dots in pixels, converted from DEFAULT_SPACING in dp.
     */
    public int spacing;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        spacing = DeviceUtils.dipToPxInt(getContext(), DEFAULT_SPACING);
    }

    private void drawContent(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            if (i == currentPosition) {
                paint.setColor(SELECTED_COLOR);
            } else {
                paint.setColor(UNSELECTED_COLOR);
            }
            int radius = getHeight() / 2;
            int centerX = getWidth() / 2;
            // Left edge of the whole row. Example: height 10, count 3, spacing 12 and width 100
            // give radius 5 and row width 30 + 24 = 54, so leftX = 50 - 27 = 23 and the dot
            // centres are 28, 50 and 72.
            int leftX = centerX - (radius * 2 * count + (count - 1) * spacing) / 2;
            canvas.drawCircle(leftX + (radius * 2 + spacing) * i + radius, getHeight() / 2, radius, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The width is 0 before the first layout, and nothing can be placed yet.
        if (getWidth() == 0) {
            return;
        }
        drawContent(canvas);
    }

    public void setCurrentPosition(int position) {
        // With count still 0, every position is rejected.
        if (position >= 0 && position < count) {
            this.currentPosition = position;
            invalidate();
        }
    }

    public void setIndicatorCount(int count) {
        // A count of zero or less keeps the old count; currentPosition is not clamped when the
        // count shrinks.
        if (count > 0) {
            this.count = count;
        }
        invalidate();
    }
}
