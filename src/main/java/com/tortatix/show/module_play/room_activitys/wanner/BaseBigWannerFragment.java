/*
 * Base for the wanner step dialogs: it keeps the live type a caller gives, carries it across state
 * saves, and uses it to place the dialog on screen. setLiveType has to run before onCreateDialog
 * reads liveType, because the placement is fixed there. After the fragment is recreated, the value
 * comes back from the bundle that onSaveInstanceState wrote. Subclasses supply the layout and view
 * model through BaseMvvmFragment and register this class as their click listener.
 */
package com.tortatix.show.module_play.room_activitys.wanner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.base.mvvm.BaseMvvmFragment;
import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;

public abstract class BaseBigWannerFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment<T, VM> implements View.OnClickListener {

    /**
     * Public and set directly by setLiveType. It stays null until set or restored, and null gets
     * the same side-panel placement as any non-STREAM value.
     */
    public LiveControlManager.LiveType liveType;

    private static final String KEY_LIVE_TYPE = "liveType";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment, which is built without setLiveType, can still restore the
        // type in onCreateDialog. This compiles only because LiveType is Serializable.
        outState.putSerializable(KEY_LIVE_TYPE, liveType);
    }

    public void setLiveType(LiveControlManager.LiveType liveType) {
        this.liveType = liveType;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close and rule ids lead to the same result, a dismiss that allows state loss, so
        // neither one fails after the host state is saved.
        if (id == R.id.close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.rule) {
            dismissAllowingStateLoss();
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A value that is already set wins over the saved one, so the bundle is only a fallback
        // for recreation.
        if (liveType == null && savedInstanceState != null) {
            liveType = (LiveControlManager.LiveType) savedInstanceState.getSerializable(KEY_LIVE_TYPE);
        }
        Dialog dialog = new Dialog(context, R.style.Dialog_FullScreen);

        // Any type other than STREAM, including null, gets a full-height panel at the end edge
        // whose width comes from dipToPxInt(context, 100f). STREAM gets a dialog that fills the
        // screen, anchored at the bottom.
        if (LiveControlManager.LiveType.STREAM != liveType) {
            CustomDialogUtil.applyDialogLayout(dialog, Gravity.END, DeviceUtils.dipToPxInt(context, 100f), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            CustomDialogUtil.applyDialogLayout(dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }


        return dialog;
    }
}
