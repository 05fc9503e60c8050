/*
 * Shows a received prank invitation taken from the fragment arguments and sends the user's accept
 * or reject choice to a ReceivedPresenter. onCreate reads the invite and attaches the presenter.
 * onCreateDialog binds the views and starts a countdown that closes the dialog when the 30-second
 * answer window runs out. While a reply is pending, both buttons are disabled; showError and
 * onReplySuccess re-enable them, and success also dismisses the dialog. onDismiss stops the timer,
 * unbinds the views, detaches the presenter and then notifies an optional outside listener.
 */
package com.tortatix.show.module_play.room_activitys.prank.received;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_play.R;

public class ReceivedDialogFragment extends DialogFragment implements ReceivedContract.View {
    /**
     * Key under which callers must put the parcelable InvitePrankItem, because newInstance sets no
     * arguments itself.
     */
    public static final String INVITE_ARG_KEY = "gift_invite_desc";

    public Unbinder unbinder;
    public ReceivedContract.Presenter presenter;

    public CountDownTimer countDownTimer;
    public InvitePrankItem invite;
    public DialogInterface.OnDismissListener dismissListener;

    @BindView(R.id.tv_inviter)
    public TextView tvInviter;
    @BindView(R.id.tv_prank_name)
    public TextView tvPrankName;
    @BindView(R.id.iv_prank_gift)
    public SimpleDraweeView ivPrankGift;
    @BindView(R.id.tv_prank_gift_count)
    public TextView tvPrankGiftCount;
    @BindView(R.id.btn1)
    public TextView btnReject;
    @BindView(R.id.btn2)
    public TextView btnAccept;

    public static ReceivedDialogFragment newInstance() {
        return new ReceivedDialogFragment();
    }

    private void startCountdown() {
        // With no invite the layout stays unpopulated and no timer runs, so the dialog never
        // closes by itself.
        if (invite == null) {
            return;
        }

        // the invitation is answerable for 30 seconds after it was sent
        long remaining = 30_000 - (System.currentTimeMillis() - invite.sendTime);
        populateViews();
        // Example: an invite sent 12 s ago gives remaining = 30000 − 12000 = 18000 ms, so the
        // reject button counts down from about 18 seconds once per second before onFinish closes
        // the dialog.
        countDownTimer = new CountDownTimer(remaining, 1000) {

            @Override
            public void onTick(long remaining) {
                // Skips the label update while the host activity is finishing.
                if (!getActivity().isFinishing()) {
                    btnReject.setText(String.format(getString(R.string.prank_reject), remaining / 1000));
                }
            }

            @Override
            public void onFinish() {
                // dismiss needs an attached fragment manager; if the fragment is already gone, the
                // end of the timer is ignored.
                if (getFragmentManager() != null) {
                    ReceivedDialogFragment.this.dismiss();
                }
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void populateViews() {
        tvInviter.setText(invite.inviterName);
        tvPrankName.setText(invite.prankName);
        // The gift image URL is looked up by giftId; passing the old controller lets Fresco reuse
        // it for the new request.
        Uri uri = Uri.parse(GiftUtils.getGift(invite.giftId).url);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(ivPrankGift.getController())
                .build();
        ivPrankGift.setController(controller);
        tvPrankGiftCount.setText(String.valueOf(invite.giftCount));
    }

    @Override
    public void showError(int errorCode) {
        // Re-enables the buttons so the user can answer again after a failed reply.
        setButtonsBusy(false);

        // -5000: the reply request timed out
        if (errorCode == -5000) {
            ToastUtils.showTimeout(getContext());
        }
    }

    @Override
    public void onReplySuccess() {
        setButtonsBusy(false);

        dismiss();
    }

    @OnClick(R.id.btn2)
    public void onAcceptInvite() {
        // The buttons are disabled right after sending so a second reply cannot go out while the
        // first is pending; the presenter's callback turns them back on.
        presenter.replyPrank(invite.inviteId, ReceivedPresenter.ACTION_ACCEPT);
        setButtonsBusy(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The invite must be present before onCreateDialog, because startCountdown reads it
            // there.
            invite = getArguments().getParcelable(INVITE_ARG_KEY);
        }
        // Attaching here, before the dialog exists, ensures the presenter has a view before any
        // button can be clicked.
        setPresenter(new ReceivedPresenter());
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog popDialog = new Dialog(getContext(), R.style.PrankReplyDialog);
        popDialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_receive_prank, null));
        // Taps outside the dialog do not close it, so the user has to use a button or wait for the
        // timer.
        popDialog.setCanceledOnTouchOutside(false);
        // Binds against the dialog's content, because this fragment builds its own Dialog instead
        // of returning a view from onCreateView.
        unbinder = ButterKnife.bind(this, popDialog);
        // The countdown starts after binding because populateViews and onTick write to the bound
        // fields.
        startCountdown();
        return popDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The timer is stopped before unbinding so a later tick cannot reach the fields that
        // unbind sets to null; detaching the presenter makes it drop any late socket response.
        cancelCountdown();
        unbinder.unbind();
        presenter.detachView();

        // The outside listener runs last, after this dialog has released its timer, views and
        // presenter.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @OnClick(R.id.btn1)
    public void onRejectInvite() {
        presenter.replyPrank(invite.inviteId, ReceivedPresenter.ACTION_REJECT);
        setButtonsBusy(true);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Both buttons always share one enabled state.
     */
    private void setButtonsBusy(boolean busy) {
        btnReject.setEnabled(!busy);
        btnAccept.setEnabled(!busy);
    }

    @Override
    public void setPresenter(ReceivedContract.Presenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }
}
