/*
 * Base activity that inflates a data-binding layout, owns a loading dialog and listens on EventBus
 * so a broadcast FinishAllEvent can close it. On a first start, onCreate registers with EventBus,
 * sets the content view from getLayoutId, creates the dialog, and only then calls initView
 * followed by initData. When a saved-state bundle is present it restarts the app instead and
 * returns early, so binding and loadingDialog stay null. finish and onDestroy both unregister from
 * EventBus.
 */
package com.tortatix.show.libcommon.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.libcommon.bus_events.FinishAllEvent;
import com.tortatix.show.libcommon.utlis.AppUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the binding class generated for the layout that getLayoutId returns.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements IViewAction {
    public T binding;
    /**
     * Subclasses set this to false to stay open when a FinishAllEvent is posted.
     */
    public boolean finishOnFinishAll = true;
    public LoadingDialog loadingDialog;

    @Override
    public void dismissLoading() {
        // The null check matters because on the restart path loadingDialog is never created, yet
        // finish still calls this.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is dismissed before show is called again; the dialog exists
        // only after a normal onCreate.
        dismissLoading();
        loadingDialog.show();
    }

    public T getBinding() {
        return binding;
    }

    /*
     * 1、先销毁dataBinding
     * 2、解绑eventBus
     * 3、调用super.finish()
     * */
    @Override
    public void finish() {
        dismissLoading();
        if (binding != null) {
            binding.unbind();
        }
        // Unregistering here stops further events from reaching a finishing activity; onDestroy
        // then finds it unregistered and skips its own call.
        EventBus.getDefault().unregister(this);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.logError("onCreate = ");
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated; the app is restarted rather
        // than restored, and the return skips registration and binding.
        if (savedInstanceState != null) {
            LogUtil.logError("onCreate = " + savedInstanceState.toString());
            AppUtils.restartApp();
            return;
        }
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The dialog is created before initView and initData, so subclasses may call showLoading
        // from either.
        loadingDialog = new LoadingDialog(this);
        binding.setLifecycleOwner(this);
        initView();
        // savedInstanceState is always null here, since a non-null bundle returned above.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The isRegistered guard is needed because finish() may already have unregistered this
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        LogUtil.logError("onDestroy = ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishAllEvent event) {
        if (finishOnFinishAll) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logError("onPause = ");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil.logError("onRestart = ");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        LogUtil.logError("onRestoreInstanceState = ");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        LogUtil.logError("onResume = ");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        LogUtil.logError("onSaveInstanceState = ");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.logError("onStart = ");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logError("onStop = ");
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    // setContentView 之后、initData 之前调用
    public void initView() {
    }

    @LayoutRes
    public abstract int getLayoutId();
}
