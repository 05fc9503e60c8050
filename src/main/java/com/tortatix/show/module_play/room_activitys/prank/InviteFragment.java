/*
 * Shows a prank invite dialog whose arguments are packed into a Bundle by newInstance and read
 * back into public fields in onCreate. The framework calls onCreateDialog after onCreate, and it
 * builds a plain Dialog from dialog_prank_invite, where btn1 closes the dialog.
 */
package com.tortatix.show.module_play.room_activitys.prank;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;

/**
 * Desc: 向主播发起整蛊邀请的弹窗（RejectedFragment 的"再次邀请"）。
 * 协议里还没有发起邀请的请求，所以"发送邀请"按钮保持不可用。
 */
public class InviteFragment extends DialogFragment {

    public String artistId;
    public String roomId;
    public LiveControlManager.LiveType liveType;

    /**
     * Values go into the arguments Bundle rather than only into fields, so a fragment recreated by
     * the framework can read them again in onCreate. The keys written here must match the keys
     * read there.
     */
    public static InviteFragment newInstance(String artistId, String roomId, LiveControlManager.LiveType liveType) {
        InviteFragment dialog = new InviteFragment();
        Bundle args = new Bundle();
        args.putString("artist_id", artistId);
        args.putString("room_id", roomId);
        args.putSerializable("liveType", liveType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; a fragment built
        // any other way leaves all three fields null.
        if (getArguments() != null) {
            artistId = getArguments().getString("artist_id");
            roomId = getArguments().getString("room_id");
            liveType = (LiveControlManager.LiveType) getArguments().getSerializable("liveType");
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent, so layout_ attributes on its root view are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_prank_invite, null);
        view.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn2).setEnabled(false);
        Dialog dialog = new Dialog(getContext(), R.style.PrankReplyDialog);
        dialog.setContentView(view);
        return dialog;
    }
}
