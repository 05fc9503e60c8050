/*
 * Bottom dialog holding a plain text list. initView makes firstText dismiss the dialog, gives
 * listView a vertical LinearLayoutManager and attaches a SimpleListAdapter over a new, empty list.
 */
package com.tortatix.show.module_play.voice.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.voice.adapter.SimpleListAdapter
import com.tortatix.show.module_play.databinding.DialogVoiceSimpleListBinding
import com.tortatix.show.module_play.voice.fragment.BottomDialogFragment

class SimpleListDialog : BottomDialogFragment<DialogVoiceSimpleListBinding>() {


    companion object {
        fun newInstance(): SimpleListDialog {
            return SimpleListDialog()
        }
    }

    override fun initView(rootView: View) {
        mBinding.firstText.setOnClickListener { dismiss() }
        mBinding.listView.layoutManager = LinearLayoutManager(context)
        // The backing list is not stored in any field, so no code keeps a handle to add rows to it
        // later.
        mBinding.listView.adapter = SimpleListAdapter(data = ArrayList())
    }

    override fun getLayoutId(): Int {
        return  R.layout.dialog_voice_simple_list
    }


}
