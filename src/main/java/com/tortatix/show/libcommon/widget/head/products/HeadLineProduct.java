/*
 * Supplies the view that shows one headline notification.
 */
package com.tortatix.show.libcommon.widget.head.products;

import android.view.View;

/**
 * 一条头条通知的展示视图
 */
public interface HeadLineProduct {
    View getView();
}
