package com.tortatix.show.module_play.voice.dialog

import android.view.View
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.databinding.DialogVoiceApplyListLayoutBinding
import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment

/**
 * 嘉宾申请列表
 */
class VoiceApplyListDialog : BaseDialogFragment<DialogVoiceApplyListLayoutBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): VoiceApplyListDialog {
            return VoiceApplyListDialog()
        }
    }

    override fun initView(rootView: View) {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_apply_list_layout
    }


}
