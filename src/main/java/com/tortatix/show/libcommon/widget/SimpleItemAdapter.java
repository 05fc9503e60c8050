/*
 * Adapter for lists that need no custom view holder: each item view is wrapped in a plain
 * BaseViewHolder, and setItems swaps the list and refreshes every row.
 */
package com.tortatix.show.libcommon.widget;

import android.view.View;

import java.util.List;

public abstract class SimpleItemAdapter<T> extends ItemRecyclerViewAdapter<T, ItemRecyclerViewAdapter.BaseViewHolder<T>> {

    public SimpleItemAdapter(List<T> items) {
        super(items);
    }

    public void setItems(List<T> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<T> createViewHolder(View root, AdapterItem<T> item) {
        return new BaseViewHolder<T>(root, item);
    }
}
