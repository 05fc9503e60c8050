/*
 * Supplies the empty-state view for a ViewLoader as a centered grey text, and exposes createTip so
 * other state views build the same styled TextView.
 */
package com.tortatix.show.libcommon.utlis.viewHelper.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tortatix.show.libcommon.utlis.viewHelper.interfaces.ViewLoader;

/**
 * 默认的空数据视图：居中的提示文字，点击可重新加载
 */
public class SimpleEmptyView extends ViewLoader {

    public SimpleEmptyView(Context context) {
        super(context);
    }

    public static TextView createTip(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        // The size is in scaled pixels, the TextView default unit.
        tv.setTextSize(14);
        tv.setText(text);
        return tv;
    }

    @Override
    public View createView() {
        return createTip(getContext(), "暂无数据，点击刷新");
    }
}
