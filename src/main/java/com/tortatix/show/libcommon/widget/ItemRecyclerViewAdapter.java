/*
 * A RecyclerView adapter in which each ViewHolder owns an AdapterItem made for its view type.
 * onCreateViewHolder asks the subclass for the item, inflates the item's layout, binds the item's
 * ButterKnife fields to that view, and then asks the subclass to wrap both in a holder.
 * onBindViewHolder stores the row's data on the holder and passes holder, data and position to
 * that holder's item. Every row has view type 0 unless a subclass overrides getItemViewType.
 */
package com.tortatix.show.libcommon.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 每个 ViewHolder 配一个 AdapterItem：按 viewType 创建条目，加载其布局并绑定 ButterKnife 注解的视图
 */
public abstract class ItemRecyclerViewAdapter<T, VH extends ItemRecyclerViewAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * Read on every call. A null list shows no rows.
     */
    public List<T> items;

    public ItemRecyclerViewAdapter(List<T> items) {
        this.items = items;
    }

    public abstract AdapterItem<T> createAdapterItem(int viewType);

    public abstract VH createViewHolder(View root, AdapterItem<T> item);

    /**
     * 越界（或列表为空）时返回 null
     */
    public T getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterItem<T> item = createAdapterItem(viewType);
        View root = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutId(), parent, false);
        // Binding happens before the holder is created, so the item's annotated view fields are
        // already filled when the subclass or bind uses them.
        ButterKnife.bind(item, root);
        return createViewHolder(root, item);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // getItem returns null outside the list, so the item's bind may receive null data.
        holder.data = getItem(position);
        holder.item.bind(holder, holder.data, position);
    }

    /**
     * A recycled holder keeps the AdapterItem made for its view, so every rebind goes through that
     * same item instance.
     */
    public static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public AdapterItem<T> item;
        public T data;

        public BaseViewHolder(View root, AdapterItem<T> item) {
            super(root);
            this.item = item;
        }
    }
}
