/*
 * Shows one noble level in a centered dialog: the level's badge, its name, how many privileges it
 * grants and a start label, all read from a NoblePrivilegeBean. setNoblePrivilege must be called
 * before initViews runs, because initViews reads the bean with no null check.
 * NewPrivilegeFragment_ViewBinding fills the four view fields and sends taps on the start view to
 * onViewClicked, which closes the dialog.
 */
package com.tortatix.show.module_play.noble;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.NoblePrivilegeBean;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

import java.util.Locale;

public class NewPrivilegeFragment extends BaseDialogFragment {

    @BindView(3046)
    public ImageView mMedal;
    @BindView(3016)
    public TextView mLevelName;
    @BindView(3116)
    public TextView mPrivilegeCount;
    @BindView(3207)
    public TextView mStart;

    /**
     * Set only through setNoblePrivilege and read only by initViews; if it is still null there,
     * the first getter call throws a NullPointerException.
     */
    public NoblePrivilegeBean noblePrivilege;

    public void setNoblePrivilege(NoblePrivilegeBean noblePrivilege) {
        this.noblePrivilege = noblePrivilege;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_privilege;
    }

    @Override
    public void initViews() {
        // NobleManger picks the badge image by level id, so two levels that share a name still get
        // their own badge.
        NobleManger.getInstance().setBadge(mMedal, noblePrivilege.getLevelId());
        mLevelName.setText(context.getString(R.string.noble_level_name, noblePrivilege.getLevelName()));
        // The count is the size of the privilege list, so getPrivileges must not return null; a
        // level with 3 entries fills %d with 3.
        mPrivilegeCount.setText(String.format(Locale.getDefault(), "已获得%s%d项特权", noblePrivilege.getLevelName(), noblePrivilege.getPrivileges().size()));
        // Unlike the line above, this format passes no Locale, so it uses the default locale
        // implicitly.
        mStart.setText(String.format("开启%s之旅", noblePrivilege.getLevelName()));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tapping outside cancels the dialog, and CustomDialogUtil centers it on screen.
        Dialog dialog =  new Dialog(context, R.style.custom_fragment_dialog);
        dialog.setCanceledOnTouchOutside(true);
        CustomDialogUtil.setDialogGravity(dialog, Gravity.CENTER);
        return dialog;
    }

    @OnClick(R2.id.start)
    public void onViewClicked() {
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where a plain dismiss could throw IllegalStateException.
        dismissAllowingStateLoss();
    }
}
