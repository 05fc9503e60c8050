/*
 * Draws a fan badge: the background image for the level, stretched to the bounds, with the level
 * number centred in a left strip and the nickname centred in the remaining width. Pixel sizes are
 * converted from the dp constants once, in the constructor. draw scales the strip and the text by
 * the current bounds' height relative to the default height, so the badge also renders correctly
 * at other sizes. Bounds are set at construction, so the drawable can be placed in an image span
 * straight away.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tortatix.show.libcommon.manager.FansManager;
import com.tortatix.show.libcommon.utlis.DeviceUtils;

/**
 * 粉丝徽章：按等级段取底图（FansManager.getLevelBadge），左侧画等级数字，右侧画徽章昵称。
 * 默认大小 52x20dp，构造时即设好 bounds，可直接用于 span 或背景
 */
public class FansBadgeDrawable extends Drawable {

    public static final int WIDTH_DP = 52;
    public static final int HEIGHT_DP = 20;
    /**
     * 等级数字所占的左侧宽度
     */
    public static final int LEVEL_AREA_DP = 18;

    public final int level;
    public final String badgeNick;
    /**
     * Can be null when the resource lookup yields nothing. draw and setAlpha skip it in that case.
     */
    public final Drawable background;
    /**
     * One paint serves both texts. draw sets its size again before each text.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int width;
    public final int height;
    public final int levelArea;

    public FansBadgeDrawable(Context context, int level, String badgeNick) {
        this.level = level;
        // A null nick becomes empty, so draw's isEmpty check skips the nickname text.
        this.badgeNick = badgeNick == null ? "" : badgeNick;
        // The level is mapped to a drawable resource id, which is then loaded with this context's
        // theme.
        this.background = ContextCompat.getDrawable(context, FansManager.getInstance().getLevelBadge(level));
        this.width = DeviceUtils.dipToPxInt(context, WIDTH_DP);
        this.height = DeviceUtils.dipToPxInt(context, HEIGHT_DP);
        this.levelArea = DeviceUtils.dipToPxInt(context, LEVEL_AREA_DP);
        paint.setColor(0xffffffff);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        setBounds(0, 0, width, height);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        if (background != null) {
            background.setBounds(b);
            background.draw(canvas);
        }
        // For example, a default height of 60px (20dp at density 3) and bounds 90px high give a
        // scale of 1.5, so a 54px level strip becomes 81px.
        float scale = b.height() / (float) height;
        int levelWidth = Math.round(levelArea * scale);
        paint.setTextSize(b.height() * 0.5f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Moving the baseline down by half of -(ascent+descent) centres the glyphs vertically. For
        // example, ascent -24 and descent 6 put the baseline 9px below the bounds' centre.
        float baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(String.valueOf(level), b.left + levelWidth / 2f, baseline, paint);
        if (!TextUtils.isEmpty(badgeNick)) {
            paint.setTextSize(b.height() * 0.45f);
            fm = paint.getFontMetrics();
            baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2;
            // Centre of the area right of the level strip: left edge plus the strip width plus
            // half of the remaining width.
            float nickCenter = b.left + levelWidth + (b.width() - levelWidth) / 2f;
            canvas.drawText(badgeNick, nickCenter, baseline, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha applies to both the text and the background image. The colour filter below affects
        // only the text paint.
        paint.setAlpha(alpha);
        if (background != null) {
            background.setAlpha(alpha);
        }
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
