/*
 * Dialog listing users on mic in the current voice room. initView puts a vertical
 * LinearLayoutManager and a SimpleListAdapter on recyclerView's refreshableView. It then requests
 * mic users, passing the socket uuid as both the first and third argument along with the room id
 * from RoomNotifcationService. Returned users are appended to the adapter's list and redrawn,
 * while failures surface as a toast.
 */
package com.tortatix.show.module_play.voice.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatix.show.libcommon.model.VoicingList
import com.tortatix.show.libcommon.net.ApiObserver
import com.tortatix.show.libcommon.net.common.VoiceRoomRequest
import com.tortatix.show.libcommon.net.socket.SocketUtils
import com.tortatix.show.module_play.R
import com.tortatix.show.module_play.databinding.DialogVoiceUserListLayoutBinding
import com.tortatix.show.module_play.voice.adapter.SimpleListAdapter
import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment
import com.tortatix.show.module_play.voice.model.SimpleTextWrapper
import com.tortatix.show.module_play.voice.room.notifcation.RoomNotifcationService

class VoiceUserListDialog : BaseDialogFragment<DialogVoiceUserListLayoutBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): VoiceUserListDialog {
            return VoiceUserListDialog()
        }
    }

    override fun initView(rootView: View) {
        val items = ArrayList<SimpleTextWrapper>()
        val adapter = SimpleListAdapter(data = items)
        // The layout manager and adapter are attached to refreshableView, not directly to
        // recyclerView.
        mBinding.recyclerView.refreshableView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.refreshableView.adapter = adapter
        val uuid = SocketUtils.getInstance().uuid
        val roomId = RoomNotifcationService.getInstance().roomId.toInt()
        VoiceRoomRequest.getInstance().getMicUsers(uuid, roomId, uuid, this, object : ApiObserver<VoicingList>() {
            override fun onSuccess(t: VoicingList?) {
                // Unlike the applicant list, each row keeps the user's mseatId as its number next
                // to the nick; a null response or user list leaves the list empty.
                t?.users?.forEach { items.add(SimpleTextWrapper(it.mseatId, it.nick)) }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(code: Int, msg: String?) {
                // No toast appears when the fragment has lost its context, and a missing message
                // falls back to the numeric code.
                context?.let { Toast.makeText(it, msg ?: code.toString(), Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_user_list_layout
    }

    /**
     * These lifecycle overrides only delegate to the superclass and add no behaviour of their own.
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
