/*
 * Backs a RecyclerView with an observable list. Each row's view is inflated from the layout that
 * getLayoutId names and wrapped in a BindingViewHolder. The subclass fills it in onBindItem, and
 * pending bindings are then run at once. The constructor hooks the list, so adding, removing or
 * replacing entries in items notifies the RecyclerView of just those ranges, while moves and
 * whole-list changes trigger a full refresh. Row clicks reach the optional click listener with the
 * item at the row's current position.
 */
package com.tortatix.show.libcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据绑定列表的适配器：每项用 getLayoutId() 的布局生成绑定，由 onBindItem 填充。
 * items 是可观察列表，对它的增删改会自动刷新列表。
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T bean, int position);
    }

    public Context context;
    public ObservableArrayList<T> items = new ObservableArrayList<>();
    public OnItemClickListener<T> onItemClickListener;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        // Registered once, in the constructor. Each callback forwards straight to a notify method,
        // so callers only change items and never call notify themselves.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            // A moved range is reported as a full data change, so every visible row rebinds rather
            // than animating the move.
            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public ObservableArrayList<T> getItems() {
        return items;
    }

    /**
     * Returns the same live list object as getItems, not a copy, so changes made through either
     * getter update the rows.
     */
    public ObservableArrayList<T> getDataList() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int getLayoutId();

    public abstract void onBindItem(B binding, T item, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast to B in onBindViewHolder is unchecked, so getLayoutId must name a layout whose
        // generated binding class is B.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding);
        // Set once per holder: the position is looked up at click time, so it follows rebinding.
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION comes back while the row is being removed or is not yet laid out. Such a
            // click is dropped rather than reading a stale index.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(items.get(pos), pos);
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        T item = items.get(position);
        onBindItem((B) holder.binding, item, position);
        // Applies the values that onBindItem set right away instead of on the next frame, so the
        // row shows its final content before it is measured.
        holder.binding.executePendingBindings();
    }

    /**
     * Stores the binding as the base ViewDataBinding type, so this one holder class serves every
     * subclass and its B.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
