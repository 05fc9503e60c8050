/*
 * Adapts a flat item list so that row 0 shows the first three items together and each later row
 * shows one item.
 */
package com.tortatix.show.module_play.rank;

import com.tortatix.show.libcommon.widget.ItemRecyclerViewAdapter;
import com.tortatix.show.libcommon.widget.SimpleItemAdapter;

import java.util.List;

public abstract class TopSimpleItemAdapter<T> extends SimpleItemAdapter<T> {

    public static final int TYPE_TOP = 1000;

    public TopSimpleItemAdapter(List<T> items) {
        super(items);
    }

    @Override
    public final int getItemViewType(int position) {
        // Row 0 gets its own view type so that createAdapterItem can give it a layout with three
        // slots.
        if(position == 0) {
            return TYPE_TOP;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public final int getItemCount() {
        // the first row holds the top three items
        return super.getItemCount() >= 0 ? (super.getItemCount() > 3 ? super.getItemCount() - 2 : 1) : 0;
    }

    @Override
    public final void onBindViewHolder(ItemRecyclerViewAdapter.BaseViewHolder<T> holder, int position) {
        if(position == 0) {
            holder.item.bind(holder, getItem(0), 0);
            holder.item.bind(holder, getItem(1), 1);
            holder.item.bind(holder, getItem(2), 2);
        } else {
            // Row p shows item p + 2; if the base count is ten, getItemCount gives 8 rows, and
            // rows 1 to 7 show items 3 to 9.
            holder.data = items.get(position + 2);
            holder.item.bind(holder, holder.data, position + 2);
        }
    }
}
