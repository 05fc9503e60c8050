package com.tortatix.show.module_play.voice.dialog

import android.os.Bundle
import android.view.View
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.databinding.DialogVoiceUserListLayoutBinding
import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment

class VoiceUserListDialog : BaseDialogFragment<DialogVoiceUserListLayoutBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): VoiceUserListDialog {
            return VoiceUserListDialog()
        }
    }

    override fun initView(rootView: View) {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_user_list_layout
    }

    /**
     * These lifecycle overrides only call super, so behaviour matches BaseDialogFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
