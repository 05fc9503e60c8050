/*
 * Data-binding adapter for visit rows built from voice_visit_item_layout; bindItem sets nothing
 * and the count is zero, so no rows are created.
 */
package com.tortatix.show.module_play.voice.adapter

import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.databinding.VoiceVisitItemLayoutBinding

class VoiceVisitAdapter : BaseAdapter<VoiceVisitItemLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.voice_visit_item_layout

    }

    override fun bindItem(binding: VoiceVisitItemLayoutBinding?, position: Int) {
    }

    override fun getItemCount(): Int {
    return 0
    }


}
