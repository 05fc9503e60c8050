/*
 * Shows a dialog offering a new prank invitation after one was turned down. newInstance puts the
 * artist id, room id and live type into the fragment arguments, and onCreate copies them back into
 * fields. onCreateDialog inflates the layout and binds its two buttons through ButterKnife, and
 * onDestroyView releases that binding. The second button opens an InviteFragment with the same
 * three values and then closes this dialog. Rotating to landscape closes it.
 */
package com.tortatix.show.module_play.room_activitys.prank;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;

/**
 * Desc: 整蛊邀请被拒绝后的弹窗，可重新发起邀请
 */
public class RejectedFragment extends DialogFragment {

    public String artistId;
    public String roomId;
    public LiveControlManager.LiveType liveType;

    public Unbinder unbinder;

    /**
     * The values are stored in the arguments bundle so the system can restore them when it
     * recreates the fragment; the keys must match the ones read in onCreate.
     */
    public static RejectedFragment newInstance(String artistId, String roomId, LiveControlManager.LiveType liveType) {
        RejectedFragment dialog = new RejectedFragment();
        Bundle args = new Bundle();
        args.putString("artist_id", artistId);
        args.putString("room_id", roomId);
        args.putSerializable("liveType", liveType);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape closes the dialog; a change back to portrait leaves it open.
        if( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, and a retry would hand those nulls on to
        // InviteFragment.
        if(getArguments() != null ){
            artistId = getArguments().getString("artist_id");
            roomId = getArguments().getString("room_id");
            liveType = (LiveControlManager.LiveType) getArguments().getSerializable("liveType");
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        View extraView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_prank_rejected, null);
        // Binding the inflated view wires both buttons to onViewClicked; the returned Unbinder is
        // kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, extraView);
        Dialog popDialog = new Dialog(getContext(), R.style.PrankReplyDialog);
        popDialog.setContentView(extraView);
        return popDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind removes the click listeners and throws if the binding was already cleared.
        unbinder.unbind();
    }

    @OnClick({R.id.btn1, R.id.btn2})
    public void onViewClicked(View view) {
        int id = view.getId();
        // btn1 only closes the dialog; btn2 first shows a new InviteFragment on the activity's
        // fragment manager with the stored ids and live type, then closes this one.
        if (id == R.id.btn1) {
            dismiss();
        } else if (id == R.id.btn2) {
            InviteFragment.newInstance(artistId, roomId, liveType).show(getActivity().getSupportFragmentManager(), InviteFragment.class.getSimpleName());
            dismiss();
        }
    }
}
