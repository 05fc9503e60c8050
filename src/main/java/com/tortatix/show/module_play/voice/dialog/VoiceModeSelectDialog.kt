/*
 * Dialog for choosing a voice mode. initView makes cancelText dismiss it and gives recyclerView a
 * vertical LinearLayoutManager and a ModeAdapter. Since that adapter reports zero items, the list
 * renders empty.
 */
package com.tortatix.show.module_play.voice.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.voice.adapter.ModeAdapter
import com.tortatix.show.module_play.databinding.DialogVoiceSelectModeLayoutBinding
import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment

class VoiceModeSelectDialog : BaseDialogFragment<DialogVoiceSelectModeLayoutBinding>() {
    override fun initView(rootView: View) {
        mBinding.cancelText.setOnClickListener { dismiss() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = ModeAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_select_mode_layout
    }
}
