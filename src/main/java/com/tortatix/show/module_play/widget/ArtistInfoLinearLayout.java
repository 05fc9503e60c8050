/*
 * Paints a translucent dark pill behind the layout's children: a full-height circle at the left
 * end joined to a rounded rectangle inset top and bottom, both added clockwise to one path so the
 * fill covers their union.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.tortatix.show.libcommon.utlis.DeviceUtils;

public class ArtistInfoLinearLayout extends LinearLayout
{

    public static final int BACKGROUND_COLOR = 0x66222222;

    /**
     * The starting 2 is in dp; init overwrites it with pixels, so init must run only once.
     */
    public int inset = 2;

    public Path path;
    public RectF rect;

    public Paint paint;

    public ArtistInfoLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        inset = DeviceUtils.dipToPxInt(getContext(), inset);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(BACKGROUND_COLOR);
        rect = new RectF();
        path = new Path();
        // LinearLayout skips onDraw when it has no background; clearing this flag lets the pill
        // draw.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        rect.set(0, inset, getWidth(), getHeight() - inset);
        path.reset();
        // E.g. height 60 and inset 6: the rectangle spans y 6 to 54, while the circle centred at
        // (30, 30) with radius 30 reaches the full height at the left end.
        path.addCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2, Path.Direction.CW);
        path.addRoundRect(rect, getHeight() / 2, getHeight() / 2, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }
}
