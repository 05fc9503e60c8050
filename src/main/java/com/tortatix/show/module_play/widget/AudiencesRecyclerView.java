/*
 * Shows a horizontal row of overlapping items. The decoration gives every item after the first a
 * negative left offset, which pulls it over its predecessor. drawChild then cuts a circle out of
 * each attached child except the last one, at the spot where the next child sits. When a scroll
 * settles in a horizontal, non-reversed LinearLayoutManager list, the scroll listener snaps to the
 * nearer edge of the first visible item. The snapping flag stops the settle at the end of that
 * snap from snapping again.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatix.show.libcommon.utlis.DeviceUtils;

public class AudiencesRecyclerView extends RecyclerView
{

    /**
     * This starts in dp; init converts it to pixels (-6dp is -18px at 3x density), and both the
     * decoration and drawChild read the pixel value.
     */
    public int itemSpacing = -6;
    /**
     * This is set once a snap scroll starts and cleared when the user starts dragging. Without it,
     * the idle state reached at the end of the snap scroll would trigger another snap.
     */
    public boolean snapping;

    public AudiencesRecyclerView(Context context)
    {
        super(context);
        init();
    }

    public AudiencesRecyclerView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public AudiencesRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        itemSpacing = DeviceUtils.dipToPxInt(getContext(), itemSpacing);

        addOnScrollListener(new OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    snapping = false;
                }

                //只有LinearLayoutManager才有查找最后一个完全可见view位置的方法
                if (!(getLayoutManager() instanceof LinearLayoutManager))
                {
                    return;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && recyclerView.getChildCount() != 0
                        && !snapping
                        //最后一项已经完全可见时不再对齐
                        && (layoutManager.findLastCompletelyVisibleItemPosition() !=
                        recyclerView.getAdapter().getItemCount() - 1)
                        //判断是否是横向滑动
                        && layoutManager.getOrientation() == RecyclerView.HORIZONTAL
                        //不处理反向布局
                        && !layoutManager.getReverseLayout())
                {
                    View firstChild = recyclerView.getChildAt(0);
                    int itemWidth = firstChild.getWidth();
                    //第一个视图的左边界，负值即向左滚出屏幕的宽度
                    int offSet = firstChild.getLeft();
                    //第一个视图没有滚出屏幕，不用动
                    if (offSet > 0)
                    {
                        return;
                    }
                    // Here the offset is 0 or negative. E.g. width 40, left -15: 15 < 20, so it
                    // scrolls by -15 and the first item shows whole. With left -25 it scrolls by
                    // the second child's left instead. A left of 0 still calls smoothScrollBy(0,
                    // 0) and sets snapping.
                    if (-offSet < (itemWidth / 2))
                    {
                        //第一个视图滚出不到一半，滚回第一个视图
                        recyclerView.smoothScrollBy(offSet, 0);
                    }
                    else
                    {
                        //第一个视图滚出超过一半，滚到第二个视图
                        if (getChildCount() > 1)
                        {
                            View secondChild = recyclerView.getChildAt(1);
                            recyclerView.smoothScrollBy(secondChild.getLeft(), 0);
                        }
                    }
                    snapping = true;
                }
            }
        });

        //添加间距
        addItemDecoration(new SpaceItemDecoration());
    }

    /**
     * 抠图
     */
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime)
    {
        if (getChildAt(getChildCount() - 1) == child)
        {
            // 最后一个就不挖洞了
            return super.drawChild(canvas, child, drawingTime);
        }

        // Saving first confines the difference clip to this one child; restore removes it before
        // the next child draws.
        canvas.save();
        // 1.裁圆
        Path path = new Path();
        // The circle is centred where the next child's centre lands: this child's right plus the
        // negative spacing plus half a width, assuming equal widths. E.g. right 40, width 40,
        // spacing -18 gives centre x 42 and radius 20, so x 22 to 40 of this child is removed.
        path.addCircle(child.getRight() + child.getMeasuredWidth() / 2 + itemSpacing /*即是间距*/,
                child.getMeasuredHeight() / 2, child.getMeasuredHeight() / 2, Path.Direction.CW);
        path.close();
        canvas.clipPath(path, Region.Op.DIFFERENCE);

        // 2.绘制
        boolean result = super.drawChild(canvas, child, drawingTime);

        // 3.调用restore
        canvas.restore();

        return result;
    }

    public class SpaceItemDecoration extends ItemDecoration
    {
        private SpaceItemDecoration()
        {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state)
        {
            if (parent.getChildAdapterPosition(view) == 0)
            {
                // 第一个没间距
                return;
            }
            // The value is negative, so each item after the first overlaps the one before it by
            // that many pixels.
            outRect.left = itemSpacing;
        }
    }
}
