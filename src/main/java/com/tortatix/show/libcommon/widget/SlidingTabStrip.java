/*
 * Holds the tab views in a row and draws under them a colored indicator for the current tab, a
 * thin bottom border and optional vertical dividers. The owner reports paging through
 * onViewPagerPageChanged, which stores currentPosition and positionOffset and invalidates. onDraw
 * then slides the indicator between the current and next tab by that offset. Colors come from
 * customColorizer when one is set, otherwise from defaultColorizer, whose color arrays the two
 * color setters replace.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class SlidingTabStrip extends LinearLayout {

    public static final byte DEFAULT_BOTTOM_BORDER_ALPHA = 0x26;
    /** 默认的滚动条的颜色 */
    public static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF2E2F31;
    public static final float DEFAULT_BOTTOM_BORDER_THICKNESS_DP = 0.5f;

    public static final float DEFAULT_DIVIDER_HEIGHT_RATIO = 0.5f;
    public static final byte DEFAULT_DIVIDER_ALPHA = 0x20;
    public static final int DEFAULT_DIVIDER_THICKNESS_DP = 0;

    public static final int DEFAULT_SELECTED_INDICATOR_THICKNESS_DP = 2;

    public static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {

        public int[] selectedIndicatorColors;
        public int[] dividerColors;

        private SimpleTabColorizer() {}

        @Override
        public final int getIndicatorColor(int position) {
            // Colors cycle by modulo, so with three colors position 4 uses index 1. An empty array
            // makes the modulo throw ArithmeticException.
            return selectedIndicatorColors[position % selectedIndicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        public void setSelectedIndicatorColors(int... colors) {
            selectedIndicatorColors = colors;
        }

        public void setDividerColors(int... colors) {
            dividerColors = colors;
        }

    }


    public final Paint selectedIndicatorPaint;
    public final SimpleTabColorizer defaultColorizer;

    public final Paint bottomBorderPaint,dividerPaint;

    public int selectedIndicatorThickness;

    public final int bottomBorderColor;
    /** 分隔符线宽 */
    public int dividerThickness;
    // 底部边框线宽度
    public int bottomBorderThickness;

    public SlidingTabLayout.TabColorizer customColorizer;

    // 分隔符高度
    public final float dividerHeight;

    /** 当前位置 */
    public int currentPosition;

    public float positionOffset;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and clearing that flag lets the indicator and border
        // be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);

        final int themeForegroundColor = outValue.data;
        // The border and divider colors keep the theme foreground's red, green and blue and take
        // the fixed alpha constants.
        bottomBorderColor = setColorAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_ALPHA);

        defaultColorizer = new SimpleTabColorizer();
        defaultColorizer.setSelectedIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        defaultColorizer.setDividerColors(setColorAlpha(themeForegroundColor, DEFAULT_DIVIDER_ALPHA));

        // 底部边框线宽度
        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DP * density);
        // 底部边框画笔
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);

        // 底部指示器线的宽度
        selectedIndicatorThickness = (int) (DEFAULT_SELECTED_INDICATOR_THICKNESS_DP * density);
        // 底部指示器的画笔
        selectedIndicatorPaint = new Paint();

        // 分隔符线的高度
        dividerHeight = DEFAULT_DIVIDER_HEIGHT_RATIO;
        dividerPaint = new Paint();
        // With the default of 0dp this is 0, so onDraw skips the dividers unless dividerThickness
        // is raised.
        dividerThickness = (int) (DEFAULT_DIVIDER_THICKNESS_DP * density);
        dividerPaint.setStrokeWidth(dividerThickness);
    }

    @Override
    public void onDraw(Canvas canvas) {


        final int height = getHeight();
        final int tabCount = getChildCount();
        // The ratio is clamped to 0..1 before scaling, so 0.5 of a 48px height gives 24px
        // dividers.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null ? customColorizer : defaultColorizer;

        // Thick colored underline below the current selection
        if (tabCount > 0) {
            // currentPosition is assumed to index an existing child.
            View selectedTitle = getChildAt(currentPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(currentPosition);

            // Interpolation happens only mid-scroll and only when a next tab exists. At offset
            // 0.25, with the current tab at 0..100 and the next at 100..220, the indicator spans
            // 25..130.
            if (positionOffset > 0f && currentPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(currentPosition + 1);
                if (color != nextColor) {
                    // The next tab's color is weighted by the offset, so the color shifts fully to
                    // it as the offset nears 1.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(currentPosition + 1);
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
            }

            selectedIndicatorPaint.setColor(color);
            // The indicator fills the bottom selectedIndicatorThickness pixels. It is drawn before
            // the border, so the border paints over its lowest part.
            canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
        // 分隔线顶部位置
        int separatorTop = (height - dividerHeightPx) / 2;
        if (dividerThickness > 0) {
            for (int i = 0; i < tabCount - 1; i++) {
                View child = getChildAt(i);
                dividerPaint.setColor(tabColorizer.getDividerColor(i));
                // Draws one line at the right edge of each tab except the last, centered
                // vertically, with height dividerHeightPx.
                canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeightPx, dividerPaint);
            }
        }



    }

    public void onViewPagerPageChanged(int position, float positionOffset) {
        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();

        // Selection flags change only once the page has settled at offset 0, so during a drag the
        // previously selected tab stays marked.
        if (positionOffset != 0)
            return;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(false);
        }

        // Every child is cleared first, so exactly one tab ends up selected.
        if (count > 0)
            getChildAt(currentPosition).setSelected(true);

    }

    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        // A custom colorizer takes precedence in onDraw until one of the color setters below
        // clears it.
        this.customColorizer = customTabColorizer;
        invalidate();
    }

    public void setDividerColors(int... colors) {
        customColorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        customColorizer = null;
        defaultColorizer.setSelectedIndicatorColors(colors);
        invalidate();

    }

    public void setBottomBorderThickness(int bottomBorderThickness) {
        // There is no invalidate here, so the new thickness appears at the next redraw.
        this.bottomBorderThickness = bottomBorderThickness;
    }

    public void setSelectedIndicatorThickness(int selectedIndicatorThickness) {
        this.selectedIndicatorThickness = selectedIndicatorThickness;
    }

    /**
     * 设置颜色的alpha
     * @param color 色值
     * @param alpha 透明值
     * @return 色值
     */
    public static int setColorAlpha(int color, byte alpha) {
        // Red, green and blue are kept, and only the alpha is replaced.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 按比例混合两种颜色
     * @param color1 颜色1
     * @param color2 颜色2
     * @param ratio ratio
     * @return 色值
     */
    public static int blendColors(int color1, int color2, float ratio) {
        // Mixes each channel linearly, truncated to int, and the result is opaque. For example,
        // ratio 0.25 mixing red 200 with 100 gives 125.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }
}
