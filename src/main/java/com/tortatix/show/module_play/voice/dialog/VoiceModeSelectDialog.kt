package com.tortatix.show.module_play.voice.dialog

import android.view.View
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.databinding.DialogVoiceSelectModeLayoutBinding
import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment

/**
 * No factory; created through the no-argument constructor, which the system also uses to recreate
 * fragments.
 */
class VoiceModeSelectDialog : BaseDialogFragment<DialogVoiceSelectModeLayoutBinding>() {
    override fun initView(rootView: View) {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_select_mode_layout
    }
}
