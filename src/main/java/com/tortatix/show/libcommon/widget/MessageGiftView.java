/*
 * Draws a gift badge as a Drawable: a rounded pill in the given color, a square icon bitmap over
 * its left half, and white count text centered in the pill. Each draw measures the text, rebuilds
 * badgeRect from it and then resets the bounds, so the bounds follow the text width. setAlpha only
 * stores a value, and draw applies it to both paint colors.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.drawee.drawable.DrawableUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;

public class MessageGiftView extends Drawable {
    public int textSize;
    public Bitmap bitmap;
    public Context context;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color;
    public String text = "0";
    public RectF badgeRect;
    public int iconSize;
    private int alpha = 255;

    public MessageGiftView(Context context, String text, Bitmap icon, int size, int textSize, int color) {
        this.context = context;
        this.color = color;

        if (!TextUtils.isEmpty(text)) {
            this.text = text;
        }

        bitmap = icon;
        // The icon side is fixed at 24dp converted to pixels for this device.
        this.iconSize = DeviceUtils.dipToPxInt(this.context, 24);
        this.textSize = textSize;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        // The alpha set through setAlpha scales the color's own alpha.
        paint.setColor(DrawableUtils.multiplyColorAlpha(color, alpha));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text);

        int badgeHeight = DeviceUtils.dipToPxInt(context, 14);
        // The pill starts at the icon's horizontal center and is vertically centered on it. At
        // density 3, with 30px of text, it spans left 36, top 15, right 72+30+45=147 and bottom
        // 57. A corner radius of half the height gives it round ends.
        badgeRect = new RectF(iconSize / 2, (iconSize - badgeHeight) / 2, iconSize + (int) textWidth + DeviceUtils.dipToPxInt(context, 15), (iconSize + badgeHeight) / 2);
        canvas.drawRoundRect(badgeRect, badgeHeight / 2, badgeHeight / 2, paint);

        Rect rect = new Rect(0, 0, iconSize, iconSize);
        canvas.drawBitmap(bitmap, null, rect, paint);

        paint.setColor(DrawableUtils.multiplyColorAlpha(Color.WHITE, alpha));
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Subtracting half of top plus bottom from the pill's center moves the baseline so the
        // glyphs sit vertically centered.
        canvas.drawText(text + "", badgeRect.centerX(), badgeRect.centerY() - (fontMetrics.top + fontMetrics.bottom) / 2, paint);

        canvas.restore();
        // The bounds run from the icon's left edge to the pill's right edge at icon height, so
        // anything that measures this drawable sees a width that depends on the text.
        setBounds(0, 0, (int) badgeRect.right, iconSize);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
