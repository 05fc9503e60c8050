/*
 * Hosts the gift display list inside a frame and lays out its children itself. Each child that is
 * not gone goes at its left margin, and its vertical place comes from the vertical part of its
 * gravity. onLayout hands only the top and bottom edges to layoutChildren, so the parent's height
 * is the only size it uses. Incoming gift notifications go through receiverGift, which drops any
 * gift id that GiftUtils does not contain and passes the rest to the list view.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.bean.GiftNotifyInfo;

public class GiftMenuView extends FrameLayout {

    /**
     * Found in the inflated layout during init, so that layout must contain a GiftShowListView
     * with the id gift_show, or receiverGift has nothing to forward to.
     */
    public GiftShowListView giftShowListView;

    public GiftMenuView(Context context) {
        super(context);
        init();
    }

    public GiftMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true makes the layout's views children of this frame, which
        // findViewById on the next line depends on.
        LayoutInflater.from(getContext()).inflate(R.layout.play_layout_gift_menu_stream, this, true);
        giftShowListView = (GiftShowListView) findViewById(R.id.gift_show);
        setClickable(false);
    }

    /**
     * Horizontal gravity and the right margin are never read, and sizes come from the last measure
     * pass, so children must be measured before this runs.
     */
    public void layoutChildren(int top, int bottom) {
        int count = getChildCount();
        final int parentBottom = bottom - top;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                        child.getLayoutParams();

                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                int childLeft;
                int childTop;
                int gravity = lp.gravity;
                // FrameLayout.LayoutParams uses -1 when no gravity was set, so such children fall
                // back to top-start and land at their top margin.
                if (gravity == -1) {
                    gravity = Gravity.TOP | Gravity.START;
                }

                final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

                // Padding is ignored; children are positioned by their margins only
                childLeft = lp.leftMargin;
                switch (verticalGravity) {
                    case Gravity.TOP:
                        childTop = lp.topMargin;
                        break;
                    case Gravity.CENTER_VERTICAL:
                        // Example: parent height 400, child height 100 and zero margins give (400
                        // - 100) / 2 = 150 as the child's top.
                        childTop = (parentBottom + 0 - height) / 2 +
                                lp.topMargin - lp.bottomMargin;
                        break;
                    case Gravity.BOTTOM:
                        // Example: parent height 400, child height 100 and bottom margin 20 give
                        // 400 - 100 - 20 = 280.
                        childTop = (0 + parentBottom) - 0 - height -
                                lp.bottomMargin;
                        break;
                    default:
                        childTop = lp.topMargin;
                }
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutChildren(top, bottom);
    }

    /**
     * info must not be null, because its gift id is read before any other check.
     */
    public void receiverGift(final GiftNotifyInfo info) {
        if (!GiftUtils.containsGift(info.getGiftId())){
            return;
        }
        giftShowListView.addOtherGift(info);
    }
}
