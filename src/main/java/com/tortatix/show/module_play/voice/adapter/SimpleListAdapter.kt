/*
 * Quick adapter that writes each SimpleTextWrapper's text into the tv_item view. The layout
 * defaults to item_simple_list, and the caller's list is passed to BaseQuickAdapter as its data,
 * so the dialogs fill that list and then notify.
 */
package com.tortatix.show.module_play.voice.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.voice.model.SimpleTextWrapper

class SimpleListAdapter(layoutResId: Int = R.layout.item_simple_list, data: List<SimpleTextWrapper>) :
    BaseQuickAdapter<SimpleTextWrapper, BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder, item: SimpleTextWrapper) {
        holder.getView<TextView>(R.id.tv_item).text = item.text
        holder.setText(R.id.tv_item,item.text)
    }
}
