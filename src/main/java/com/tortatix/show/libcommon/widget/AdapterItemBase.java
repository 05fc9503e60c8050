/*
 * Gives row types a template: subclasses supply the layout, binding and click handling, while this
 * class owns the shared position field and the rank badge logic that reads MRankItem's peerage.
 */
package com.tortatix.show.libcommon.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.MRankItem;

/**
 * 条目基类：bind 记下位置、设置点击、再交给 bindData；整行点击回调 onItemClick(position)
 */
public abstract class AdapterItemBase<T> implements AdapterItem<T> {

    /**
     * Read when the click happens, not when the listener is set, so a click reports the latest
     * bind of this object.
     */
    public int position;
    /**
     * 榜单的时间类型，由创建条目的页面设置
     */
    public int rankType;

    @Override
    public abstract int getLayoutId();

    public abstract void bindData(RecyclerView.ViewHolder holder, T item);

    public abstract void onItemClick(int position);

    @Override
    public void bind(RecyclerView.ViewHolder holder, T item, int position) {
        // Stored before the listener is attached and before bindData runs, so bindData can already
        // read it.
        this.position = position;
        setupClickListener(holder);
        bindData(holder, item);
    }

    public void setupClickListener(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> onItemClick(position));
    }

    /**
     * 榜单条目的徽章：有爵位（peerage 大于 0）时显示贵族徽章，否则隐藏；榜单数据不带粉丝徽章，粉丝徽章隐藏
     */
    public void updateBadges(ImageView vipPic, View fansBadge, RecyclerView.ViewHolder holder, T item) {
        // Data that is not an MRankItem counts as peerage 0, so the noble badge is hidden.
        int peerage = item instanceof MRankItem ? ((MRankItem) item).getPeerage() : 0;
        if (vipPic != null) {
            if (peerage > 0) {
                vipPic.setVisibility(View.VISIBLE);
                NobleManger.getInstance().setBadge(vipPic, peerage);
            } else {
                vipPic.setVisibility(View.GONE);
            }
        }
        if (fansBadge != null) {
            // Hidden whenever a view is passed, whatever the item holds.
            fansBadge.setVisibility(View.GONE);
        }
    }
}
