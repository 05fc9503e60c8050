/*
 * Base FragmentActivity that ties a screen's lifetime to a loading dialog, a Retrofit request tag
 * and the default EventBus. On a fresh start, onCreate registers for FinishAllEvent and creates
 * the dialog; a start from saved state restarts the app instead. finish cancels requests under
 * requestTag and unregisters from the bus. onDestroy unregisters only if the activity is still
 * registered, so it and finish can run in either order.
 */
package com.tortatix.show.libcommon.base.deprecated;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tortatix.show.libcommon.bus_events.FinishAllEvent;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.AppUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class BaseActivity extends FragmentActivity {
    /**
     * The tag comes from this instance's hash code, and any network call issued under it is
     * cancelled in finish.
     */
    public final String requestTag = String.valueOf(hashCode());
    public LoadingDialog loadingDialog;

    private void createLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    public void showLoading() {
        // Dismissing a dialog that is already showing first keeps repeated calls from stacking
        // dialogs.
        hideLoading();

        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            if (!isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void finish() {
        RetrofitUtils.getInstance().cancelByTag(requestTag);

        EventBus.getDefault().unregister(this);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated. It is logged and the app
        // restarted, with no bus registration and no dialog, so showLoading then does nothing.
        if (savedInstanceState != null) {
            LogUtil.logError("onCreate = " + savedInstanceState.toString());
            AppUtils.restartApp();
        } else {
            EventBus.getDefault().register(this);

            createLoadingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishAllEvent event) {
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // finish may already have unregistered this activity, so the check avoids a second
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
