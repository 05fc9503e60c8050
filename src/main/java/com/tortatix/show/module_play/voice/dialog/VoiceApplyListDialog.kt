/*
 * Dialog listing applicants for the current voice room. initView wires cancel to dismiss and binds
 * an empty list to a SimpleListAdapter. It then requests applicants using the socket uuid and the
 * room id held by RoomNotifcationService. On success each applicant's nick is appended to that
 * same list before the adapter is told to redraw; on failure a toast is shown.
 */
package com.tortatix.show.module_play.voice.dialog

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatix.show.libcommon.model.Applicants
import com.tortatix.show.libcommon.net.ApiObserver
import com.tortatix.show.libcommon.net.common.VoiceRoomRequest
import com.tortatix.show.libcommon.net.socket.SocketUtils
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.databinding.DialogVoiceApplyListLayoutBinding
import com.tortatix.show.module_play.voice.adapter.SimpleListAdapter
import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment
import com.tortatix.show.module_play.voice.model.SimpleTextWrapper
import com.tortatix.show.module_play.voice.room.notifcation.RoomNotifcationService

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
        mBinding.cancelText.setOnClickListener { dismiss() }
        val items = ArrayList<SimpleTextWrapper>()
        val adapter = SimpleListAdapter(data = items)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        val uuid = SocketUtils.getInstance().uuid
        val roomId = RoomNotifcationService.getInstance().roomId.toInt()
        VoiceRoomRequest.getInstance().getApplicants(uuid, roomId, this, object : ApiObserver<Applicants>() {
            override fun onSuccess(t: Applicants?) {
                // Rows go into the list the adapter was built with, so the following
                // notifyDataSetChanged is what makes them visible; each wrapper gets 0 as its
                // number, and a null response or applicant list adds nothing.
                t?.applicants?.forEach { items.add(SimpleTextWrapper(0, it.nick)) }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(code: Int, msg: String?) {
                // context is null once the fragment is detached, and then no toast is shown; a
                // null msg falls back to the code, e.g. code 500 shows "500".
                context?.let { Toast.makeText(it, msg ?: code.toString(), Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_apply_list_layout
    }


}
