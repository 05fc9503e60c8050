/*
 * Pairs a row's layout resource id with a bind call that receives the holder, the data and the
 * position.
 */
package com.tortatix.show.libcommon.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表中一种条目的视图：布局与数据绑定
 */
public interface AdapterItem<T> {

    int getLayoutId();

    void bind(RecyclerView.ViewHolder holder, T item, int position);
}
