/*
 * Plain RecyclerView holder that only keeps the inflated item view.
 */
package com.tortatix.show.module_play.voice.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

}
