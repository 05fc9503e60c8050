/*
 * Draws a pill-shaped background in bgColor, with a corner radius of half the bounds height, and
 * an optional bitmap icon centred on it. Alpha passed to setAlpha is kept in drawAlpha and applied
 * at draw time. The icon is skipped when it is null or recycled.
 */
package com.tortatix.show.libcommon.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 聊天身份标识：bgColor 的圆角底，中间画 iconSize 大小的身份图标（可为 null，只画底色）
 */
public class IdentityDrawable extends Drawable {

    public final Bitmap icon;
    public final int iconSize;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final int bgColor;
    /**
     * Kept apart from the paint because draw sets the paint's alpha separately for the background
     * and the icon.
     */
    private int drawAlpha = 255;

    public IdentityDrawable(Bitmap icon, int iconSize, int bgColor) {
        this.icon = icon;
        this.iconSize = iconSize;
        this.bgColor = bgColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        float radius = b.height() / 2f;
        paint.setColor(bgColor);
        // setColor also sets the paint's alpha from bgColor, so the scaled alpha must be applied
        // after it. For example, colour alpha 128 and drawAlpha 128 give 64.
        paint.setAlpha(Color.alpha(bgColor) * drawAlpha / 255);
        canvas.drawRoundRect(new RectF(b), radius, radius, paint);
        if (icon != null && !icon.isRecycled()) {
            paint.setAlpha(drawAlpha);
            // The icon is capped at the bounds' shorter side. For example, iconSize 40 in 100x30
            // bounds draws at 30.
            int size = Math.min(iconSize, Math.min(b.width(), b.height()));
            int left = b.centerX() - size / 2;
            int top = b.centerY() - size / 2;
            // A null source rect scales the whole bitmap into the square.
            canvas.drawBitmap(icon, null, new Rect(left, top, left + size, top + size), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        drawAlpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
