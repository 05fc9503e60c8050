/*
 * Shows a small options dialog with beauty, reverse and sound buttons. show() records the click
 * callback both in a static field and on the new instance, and passes the current sound state in
 * the arguments; onCreateDialog uses that state to pick the sound icon. Tapping one of the three
 * buttons reports its view id to the static callback and dismisses the dialog. Tapping the parent
 * area, or a configuration change, only dismisses it.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

public class LiveMoreFragment extends DialogFragment {

    public static final String SOUND_OPEN_KEY = "SOUND_OPEN";

    @BindView(R2.id.sound)
    public ImageView mSound;

    public static void show(FragmentActivity fragmentActivity, boolean isSoundOpen, OnMoreClickListener moreClickListener) {
        // The callback is static so the click handler reaches it without instance state; each
        // show() replaces the previous callback.
        listener = moreClickListener;
        LiveMoreFragment fragment = new LiveMoreFragment();
        // Records which callback this instance installed, so that onDetach clears the static one
        // only if no later show() has replaced it.
        fragment.mShownListener = moreClickListener;
        Bundle bundle = new Bundle();
        bundle.putBoolean(SOUND_OPEN_KEY, isSoundOpen);
        fragment.setArguments(bundle);
        fragment.show(fragmentActivity.getSupportFragmentManager(), LiveMoreFragment.class.getSimpleName());
    }

    @OnClick(R2.id.parent)
    public void clickParent() {
        dismiss();
    }

    @OnClick({R2.id.beauty, R2.id.reverse, R2.id.sound})
    public void onClick(View view) {
        // With no callback set, a button tap does nothing and the dialog stays open.
        if (listener != null) {
            listener.onMoreClick(view.getId());
            dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflated view is bound before it becomes the dialog's content, so mSound is already
        // set when the icon is chosen below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_more, null);
        ButterKnife.bind(this, view);

        // Without arguments, the sound view keeps whatever icon the layout gives it.
        if (getArguments() != null) {
            boolean soundIsOpen = getArguments().getBoolean(SOUND_OPEN_KEY);
            mSound.setImageResource(soundIsOpen ? R.drawable.icon_live_sound_selector : R.drawable.icon_live_unsound_selector);
        }

        Dialog dialog = new Dialog(getContext(), R.style.custom_room_activity_dialog);
        dialog.setContentView(view);

        return dialog;
    }

    public static OnMoreClickListener listener;
    private OnMoreClickListener mShownListener;
    public interface OnMoreClickListener {
        void onMoreClick(int id);
    }

    @Override
    public void onDetach() {
        // Cleared on detach if it is still the one this instance was shown with, so a dialog
        // restored later gets no callback until show() is called again.
        if (listener == mShownListener) {
            listener = null;
        }
        super.onDetach();
    }
}
