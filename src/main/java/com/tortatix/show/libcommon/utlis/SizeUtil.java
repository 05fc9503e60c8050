/*
 * Measures a view that has not been laid out by building measure specs from its own LayoutParams
 * and calling measure directly; measureWidth takes the first element of the result.
 */
package com.tortatix.show.libcommon.utlis;

import android.view.View;
import android.view.ViewGroup;

/**
 * 测量尚未布局的 View
 */
public class SizeUtil {

    /**
     * 按 View 自身的 LayoutParams 测量（wrap_content 不受限制），返回 {宽, 高}
     */
    public static int[] measureView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // UNSPECIFIED is used for null params and for MATCH_PARENT or WRAP_CONTENT, whose negative
        // values fail the greater-than-zero checks below.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (lp != null && lp.width > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
        }
        if (lp != null && lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        }
        // Fixed sizes are forced with EXACTLY, e.g. a width of 200 px measures as 200 whatever the
        // content.
        view.measure(widthSpec, heightSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    public static int measureWidth(View view) {
        return measureView(view)[0];
    }
}
