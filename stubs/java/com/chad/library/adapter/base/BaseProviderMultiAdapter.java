// Stand-in for BaseRecyclerViewAdapterHelper's multi-provider adapter (com.chad.library, which no registry
// serves): the app only names the type (BaseItemProvider keeps one in a WeakReference); no rows of its own.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseProviderMultiAdapter(List<T> data) {
        super(0, data);
    }
}
