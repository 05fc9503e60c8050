/*
 * Base RecyclerView adapter for data-binding rows. onCreateViewHolder inflates the subclass layout
 * through DataBindingUtil and wraps its root in a BaseViewHolder. onBindViewHolder then fetches
 * that binding back from the item view and passes it, with the position, to bindItem.
 */
package com.tortatix.show.module_play.voice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<DB : ViewDataBinding>() : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun getLayoutId(): Int
    abstract fun bindItem(binding: DB?, position: Int)
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getBinding yields null for a view without an attached binding, which is why bindItem
        // takes a nullable DB.
        bindItem(DataBindingUtil.getBinding<DB>(holder.itemView), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mBind = DataBindingUtil.inflate<DB>(
            LayoutInflater.from(parent.context),
            getLayoutId(),
            parent, false
        )
        return BaseViewHolder(mBind.root)
    }

    abstract override fun getItemCount(): Int
}
