/*
 * Keeps the tab strip's layout, selection flags and colorizer state but paints nothing, since its
 * onDraw is empty: no indicator, border or dividers appear.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class SlidingTabStripNoDraw extends SlidingTabStrip {
    public SlidingTabStripNoDraw(Context context) {
        this(context, null);
    }

    public SlidingTabStripNoDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
    }
}
