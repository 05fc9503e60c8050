/*
 * Paints a white speech bubble behind its children: a rectangle below the top padding plus an
 * upward triangle drawn inside that padding near the right edge. A corner path effect softens
 * every corner, the arrow tip included.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortatix.show.libcommon.utlis.DeviceUtils;

public class BubbleConstraintLayout extends ConstraintLayout {
  public static final String TAG = "BubbleConstraintLayout";

  public Path path;
  public Paint paint;
  public RectF rect;

  public int cornerRadius;
  public int arrowOffset;

  public BubbleConstraintLayout(Context context) {
    this(context, null);
  }

  public BubbleConstraintLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BubbleConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    Log.d(TAG, "init: ");
    arrowOffset = DeviceUtils.dipToPxInt(context, 25.0F);
    cornerRadius = DeviceUtils.dipToPxInt(context, 4.0F);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
    path = new Path();
    rect = new RectF();
    // A background, even a fully transparent one, keeps this ViewGroup from skipping onDraw as it
    // would without one.
    setBackgroundColor(Color.parseColor("#00FFFFFF"));
  }

  private void drawTopBubble(Canvas canvas) {
    // The arrow is as tall as the top padding and twice as wide. E.g. padding 30, width 300,
    // arrowOffset 75: the base runs from x 165 to 225 at y 30 and the tip is at (195, 0).
    int arrowWidth = getPaddingTop();
    path.reset();
    rect.top = getPaddingTop();
    rect.left = 0;
    rect.right = getWidth();
    rect.bottom = getHeight();
    path.addRect(rect, Path.Direction.CCW);
    path.moveTo(getWidth() - arrowOffset - arrowWidth * 2, getPaddingTop());
    path.lineTo(getWidth() - arrowOffset - arrowWidth, 0);
    path.lineTo(getWidth() - arrowOffset, getPaddingTop());
    paint.setPathEffect(new CornerPathEffect(cornerRadius));
    canvas.drawPath(path, paint);
  }


  @Override
  public void onDraw(Canvas canvas) {
    Log.d(TAG, "onDraw: ");
    super.onDraw(canvas);
    canvas.save();
    drawTopBubble(canvas);
    canvas.restore();
  }
}
