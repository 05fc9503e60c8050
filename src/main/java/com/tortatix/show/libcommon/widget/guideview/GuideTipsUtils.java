/*
 * Shows a series of guide tips over an activity. showTips adds a clickable translucent mask over
 * the content view. showTip then builds one tip from its Component, positions it beside its
 * anchor, and moves to the next index when the tip's next view is clicked. After the last tip, or
 * once the activity is finishing, the mask is removed. Tips missing a component or an anchor are
 * skipped.
 */
package com.tortatix.show.libcommon.widget.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.utlis.DeviceUtils;

import java.util.List;

/**
 * 新手引导：在页面上盖一层半透明遮罩，按顺序在各锚点旁显示提示，点"下一步"进入下一条，最后一条点完移除遮罩。
 * shown 为 true 的提示在显示时让锚点可见
 */
public class GuideTipsUtils {

    public static final int MASK_COLOR = Color.parseColor("#99000000");
    public static final int ARROW_ABOVE = 2;

    public static class Holder {
        /**
         * The nested holder class is only initialised on the first getInstance call, which creates
         * the single instance then.
         */
        public static final GuideTipsUtils INSTANCE = new GuideTipsUtils();
    }

    public static GuideTipsUtils getInstance() {
        return Holder.INSTANCE;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT_BOLD;
    }

    public void showTips(Activity activity, List<TipInfo> tips) {
        if (activity == null || tips == null || tips.isEmpty()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout mask = new FrameLayout(activity);
        mask.setBackgroundColor(MASK_COLOR);
        // The clickable mask consumes touches, so the page beneath cannot be operated while tips
        // are shown.
        mask.setClickable(true);
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posting waits until the mask has been laid out, so its width and window location are
        // valid when the first tip is placed.
        mask.post(() -> showTip(activity, mask, tips, 0));
    }

    public void showTip(Activity activity, FrameLayout mask, List<TipInfo> tips, int index) {
        // The previous tip is cleared before anything else, so neither the end case nor a skipped
        // tip leaves it on screen.
        mask.removeAllViews();
        if (index >= tips.size() || activity.isFinishing()) {
            if (mask.getParent() != null) {
                ((ViewGroup) mask.getParent()).removeView(mask);
            }
            return;
        }
        TipInfo tip = tips.get(index);
        Component component = tip.getComponent();
        View anchor = tip.getView();
        if (component == null || anchor == null) {
            // Tips with no component or anchor are passed over by moving straight to the next
            // index.
            showTip(activity, mask, tips, index + 1);
            return;
        }
        if (tip.isShown()) {
            anchor.setVisibility(View.VISIBLE);
        }
        View tipView = component.createView(LayoutInflater.from(activity));
        // If the tip layout has no view with the next id, the whole tip view acts as the next
        // button.
        View next = tipView.findViewById(R.id.next);
        (next != null ? next : tipView).setOnClickListener(v -> showTip(activity, mask, tips, index + 1));
        // Measuring without limits gives the tip's natural size. That size is needed to place the
        // tip above the anchor and to keep it inside the mask's right edge.
        tipView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int[] anchorLoc = new int[2];
        int[] maskLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        mask.getLocationInWindow(maskLoc);
        // The anchor's window position is made relative to the mask, because the tip's margins are
        // in mask coordinates.
        int anchorX = anchorLoc[0] - maskLoc[0];
        int anchorY = anchorLoc[1] - maskLoc[1];
        // The arrow sits tipSize dp from the tip's left edge, so the tip is shifted left by that
        // much from the anchor's centre. For example, an anchor at x 100 and 60px wide, with
        // tipSize 20dp at density 2, gives x = 130 - 40 = 90 before xOffset is added.
        int x = anchorX + anchor.getWidth() / 2 - DeviceUtils.dipToPxInt(activity, component.getTipSize())
                + DeviceUtils.dipToPxInt(activity, component.getXOffset());
        // When the tip goes above, its bottom meets the anchor's top. Otherwise its top starts at
        // the anchor's bottom.
        int y = component.getArrowIndex() == ARROW_ABOVE
                ? anchorY - tipView.getMeasuredHeight() + DeviceUtils.dipToPxInt(activity, component.getYOffset())
                : anchorY + anchor.getHeight() + DeviceUtils.dipToPxInt(activity, component.getYOffset());
        // Keeps the tip inside the mask horizontally. Vertically it is only stopped at the top.
        x = Math.max(0, Math.min(x, mask.getWidth() - tipView.getMeasuredWidth()));
        y = Math.max(0, y);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        mask.addView(tipView, lp);
    }
}
