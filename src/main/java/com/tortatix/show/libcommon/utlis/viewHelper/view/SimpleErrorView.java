/*
 * Provides the load-failure view for a ViewLoader by reusing SimpleEmptyView.createTip, so it
 * shares the empty view's centered grey text style.
 */
package com.tortatix.show.libcommon.utlis.viewHelper.view;

import android.content.Context;
import android.view.View;

import com.tortatix.show.libcommon.utlis.viewHelper.interfaces.ViewLoader;

/**
 * 默认的加载失败视图
 */
public class SimpleErrorView extends ViewLoader {

    public SimpleErrorView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return SimpleEmptyView.createTip(getContext(), "加载失败，请检查网络");
    }
}
