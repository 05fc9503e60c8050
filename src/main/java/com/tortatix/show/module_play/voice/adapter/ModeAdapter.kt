/*
 * Data-binding adapter for voice mode rows built from voice_mode_item; its item count is zero, so
 * the list it backs shows no rows.
 */
package com.tortatix.show.module_play.voice.adapter

import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.databinding.VoiceModeItemBinding

class ModeAdapter : BaseAdapter<VoiceModeItemBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.voice_mode_item
    }

    override fun bindItem(binding: VoiceModeItemBinding?, position: Int) {

    }

    override fun getItemCount(): Int {
         return 0
    }
}
