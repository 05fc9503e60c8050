// Small working replacement for BaseRecyclerViewAdapterHelper's util (com.chad.library, which no registry
// serves): inflates an item layout for a RecyclerView without attaching it.
package com.chad.library.adapter.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.getItemView(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
