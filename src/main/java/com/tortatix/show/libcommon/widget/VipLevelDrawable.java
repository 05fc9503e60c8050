/*
 * Draws a VIP level badge: a background image chosen by the level's band, with the level number
 * drawn on top. Size, text metrics and position are all worked out once in the constructor from dp
 * constants, and draw only paints with those saved values. The number is painted twice, first as a
 * fill and then as a thin translucent dark stroke that outlines it.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.utlis.DeviceUtils;

/**
 * @describe： VIP等级的图标
 */
public class VipLevelDrawable extends Drawable {

    /**
     * Badge size in dp, turned into pixels once in the constructor, which sets the bounds from it.
     */
    public static final int width = 29;
    public static final int height = 17;

    /**
     * Left part of the badge, in dp, kept free of text; the number is centered in the width that
     * remains to its right.
     */
    public static final int textCenterInset = 16;
    public static final float textSize = 7;

    public static final int fillColor = 0xffffe2b5;
    public static final int strokeColor = 0x4d000000;
    public static final float strokeWidth = 0.5f;

    /**
     * Parallel to levelThresholds: entry i is used when threshold i is the first one above the
     * level.
     */
    public static final int[] levelIcons = new int[]{
            R.drawable.bg_vip_level1_5,
            R.drawable.bg_vip_level6_10,
            R.drawable.bg_vip_level11_15,
            R.drawable.bg_vip_level16_20,
            R.drawable.bg_vip_level21_25,
            R.drawable.bg_vip_level26_30,
            R.drawable.bg_vip_level31_35,
            R.drawable.bg_vip_level36_39
    };
    /**
     * Exclusive upper limits for each band; the Integer.MAX_VALUE entry catches every level from
     * 36 up to Integer.MAX_VALUE - 1.
     */
    public static final int[] levelThresholds = new int[]{
            6,
            11,
            16,
            21,
            26,
            31,
            36,
            Integer.MAX_VALUE
    };

    public String levelText;

    public Paint paint;

    public Drawable icon;
    public float textX;
    public float textY;

    public VipLevelDrawable(Context context, int level) {
        super();
        levelText = String.valueOf(level);

        int widthPx = DeviceUtils.dipToPxInt(context, width);
        int heightPx = DeviceUtils.dipToPxInt(context, height);
        setBounds(0, 0, widthPx, heightPx);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DeviceUtils.dipToPxInt(context, textSize));
        paint.setStrokeWidth(DeviceUtils.dipToPxInt(context, strokeWidth));
        paint.setTextAlign(Paint.Align.CENTER);
        int textCenterInsetPx = DeviceUtils.dipToPxInt(context, textCenterInset);
        // Center of the area to the right of the inset. At a density of 1: (29 - 16) / 2 = 6 in
        // integer division, plus 16 gives 22.
        textX = (widthPx - textCenterInsetPx) / 2 + textCenterInsetPx;
        // Moves the baseline down by 0.4 of the text size so the digits look vertically centered.
        // At a density of 1: centerY 8 plus 7 × 0.4 gives 10.8.
        textY = getBounds().centerY() + paint.getTextSize() * 4 / 10;

        // Takes the first band whose threshold is above the level. For example, level 12 fails 6
        // and 11, passes 16, and so gets bg_vip_level11_15.
        for (int i = 0; i < levelThresholds.length; i++) {
            int threshold = levelThresholds[i];
            if (level < threshold) {
                icon = context.getResources().getDrawable(levelIcons[i]);
                icon.setBounds(getBounds());
                break;
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();

        icon.draw(canvas);

        // The fill is drawn over the icon, then the stroke pass outlines the same glyphs in
        // translucent black.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawText(levelText, textX, textY, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawText(levelText, textX, textY, paint);

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Changes only the text paint, not the icon, and invalidates only when the value really
        // changes.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

}
