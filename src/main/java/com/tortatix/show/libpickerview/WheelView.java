/*
 * Shows a list of strings as a vertical picker and turns finger drags into a selected index. Drag
 * distance builds up in offset, and each whole row of it is moved into currentItem through moveBy,
 * so onDraw only ever shifts rows by less than one row. On release the remainder is rounded to the
 * nearest row, offset returns to zero and the listener receives currentItem. Row height comes from
 * a 17sp text size, and the view asks for seven rows of height.
 */
package com.tortatix.show.libpickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：中间一行为选中项，上下拖动后停在最近的一项。cyclic 为 true 时首尾相接
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public static final int VISIBLE_ITEMS = 7;
    public static final int COLOR_CENTER = 0xff2a2a2a;
    public static final int COLOR_OUTER = 0xffa8a8a8;
    public static final int COLOR_DIVIDER = 0xffd5d5d5;

    public List<String> items = new ArrayList<>();
    public boolean cyclic;
    public int currentItem;
    public float offset;
    public float lastY;
    public final float itemHeight;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint();
    public OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(COLOR_DIVIDER);
        // A row is 2.2 text sizes tall: at a scale of 3 the text is 51px and a row 112.2px, so
        // onMeasure asks for (int) 785.4 = 785px.
        itemHeight = textSize * 2.2f;
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        offset = 0;
        // An empty list clamps to max(0, min(n, -1)) = 0, so currentItem stays 0 rather than -1.
        currentItem = Math.max(0, Math.min(currentItem, this.items.size() - 1));
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // half = 7 / 2 + 1 = 4, so nine rows from -4 to 4 are drawn, one beyond each edge, so a
        // row sliding in mid-drag is already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Negative indices wrap too: with 5 items, currentItem 1 and i = -4, index -3
                // gives ((-3 % 5) + 5) % 5 = 2.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? COLOR_CENTER : COLOR_OUTER);
            // Subtracting half of ascent (negative) plus descent puts the text's vertical middle
            // on y instead of its baseline.
            canvas.drawText(items.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // The int cast truncates toward zero: with itemHeight 100 and offset 250, steps is
                // 2, offset drops to 50 and the selection moves two items back, so dragging down
                // shows earlier items.
                int steps = (int) (offset / itemHeight);
                if (steps != 0) {
                    offset -= steps * itemHeight;
                    moveBy(-steps);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest row: offset 60 of 100 rounds to 1 and selects the previous
                // item, while -40 rounds to 0 and keeps it. The listener is called on every
                // release, even when nothing changed.
                moveBy(-Math.round(offset / itemHeight));
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 选中项移动 steps 行；不循环时停在首尾
     */
    public void moveBy(int steps) {
        int index = currentItem + steps;
        if (cyclic) {
            // Cyclic mode needs a non-empty list, since the size is the divisor.
            index = ((index % items.size()) + items.size()) % items.size();
        } else {
            if (index < 0 || index >= items.size()) {
                // At either end the leftover drag is dropped, so the end row does not stay pulled
                // away from the centre.
                offset = 0;
            }
            index = Math.max(0, Math.min(index, items.size() - 1));
        }
        currentItem = index;
    }
}
