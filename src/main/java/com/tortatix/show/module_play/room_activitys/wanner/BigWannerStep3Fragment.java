/*
 * Dialog that shows the step-three wanner layout, with the same flow as the other step dialogs.
 * show sets liveType first so onCreateDialog can choose the side-panel or bottom placement, and
 * initData hooks up clicks and the spacer. It shares BigWannerVM and the close and rule handling
 * from BaseBigWannerFragment.
 */
package com.tortatix.show.module_play.room_activitys.wanner;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.databinding.FragmentBigWannerStep3Binding;
import com.tortatix.show.module_play.manager.LiveControlManager;

public class BigWannerStep3Fragment extends BaseBigWannerFragment<FragmentBigWannerStep3Binding, BigWannerVM> implements View.OnClickListener {

    /**
     * liveType is set before showAllowingStateLoss so that onCreateDialog sees it. Each call
     * builds a new fragment.
     */
    public static void show(FragmentManager fragmentManager, LiveControlManager.LiveType liveType) {
        BigWannerStep3Fragment dialog = new BigWannerStep3Fragment();
        dialog.setLiveType(liveType);
        dialog.showAllowingStateLoss(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_wanner_step3;
    }

    @Override
    public Class<BigWannerVM> getViewModelClass() {
        return BigWannerVM.class;
    }

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Logs whether the root view is already available from getView() at this point.
        LogUtil.logError("init getView = " + (getView() != null ? getView().toString() : "getView()= =null"));

        // Sets this fragment as the click handler, so the inherited onClick dismisses on the close
        // or rule ids.
        binding.setClickEvent(this);
        // The spacer layout follows the same liveType that placed the dialog, either from show or
        // restored from the saved bundle.
        LiveControlManager.getInstance().applyLiveLayout(binding.spacer, liveType);

    }
}
