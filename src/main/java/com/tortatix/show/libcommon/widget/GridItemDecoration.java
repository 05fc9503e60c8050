/*
 * Leaves a gap of dividerSize pixels below every grid cell, and to the right of every cell that is
 * not in the last column, then paints those gaps in one colour beneath the items. The column is
 * taken as the adapter position modulo the GridLayoutManager span count, which matches the layout
 * only when every item spans one column.
 */
package com.tortatix.show.libcommon.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：每个格子右侧和下方留出 dividerSize 像素并以 color 填充（最后一列不画右侧线）
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final int dividerSize;
    public final Paint paint = new Paint();

    public GridItemDecoration(int dividerSize, int color) {
        this.dividerSize = dividerSize;
        paint.setColor(color);
    }

    public int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column. Every position is then in the last
        // column, and only bottom gaps appear.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spans = spanCount(parent);
        // For example, with 3 spans position 5 gives 5 % 3 = 2, the last column, so it gets no
        // right gap. A view with no adapter position (-1) is not treated as last column.
        boolean lastColumn = position >= 0 && (position % spans) == spans - 1;
        outRect.set(0, 0, lastColumn ? 0 : dividerSize, dividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spans = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The bottom strip extends dividerSize past the cell's right edge. This fills the
            // corner where a right gap meets a bottom gap.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerSize, child.getBottom() + dividerSize, paint);
            // This is the same last-column test as getItemOffsets, so the painted strips line up
            // with the reserved gaps.
            if (position >= 0 && (position % spans) != spans - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
            }
        }
    }
}
