/*
 * AndroidViewModel base that holds a view action and a lifecycle owner, both set by the MVVM
 * screen bases, and offers Rx helpers built on them. createAutoDisposeConverter and
 * getLifecycleOwner throw if setLifecycleOwner has not run, so subscriptions must be built after
 * initView. onDestroy drops the view action and sets destroyed, which async results can check
 * before calling back into the screen.
 */
package com.tortatix.show.libcommon.base.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDisposeConverter;
import com.tortatix.show.libcommon.base.ILifecycleObserver;
import com.tortatix.show.libcommon.base.IViewAction;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.RxHelper;

import io.reactivex.ObservableTransformer;

public class BaseViewModel extends AndroidViewModel implements ILifecycleObserver {

    public boolean destroyed;
    public IViewAction viewAction;
    public LifecycleOwner lifecycleOwner;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setViewAction(IViewAction viewAction) {
        this.viewAction = viewAction;
    }

    public <T> ObservableTransformer<T, T> getSchedulerTransformer() {
        // The threads used come entirely from RxHelper.applySchedulers.
        return RxHelper.applySchedulers();
    }

    public <T> AutoDisposeConverter<T> createAutoDisposeConverter() {

        if (lifecycleOwner == null) {
            throw new NullPointerException("lifecycleOwner is null");
        }
        // Subscription disposal is tied to the owner's lifecycle through RxHelper.
        return RxHelper.bindLifecycle(lifecycleOwner);
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        LogUtil.logError("onCreate");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clearing the field cuts later callbacks off from the destroyed screen, so any code using
        // viewAction afterwards must check it for null.
        viewAction = null;
        destroyed = true;
        LogUtil.logError("onDestroy");
    }

    @Override
    public void onLifecycleChange(@NonNull LifecycleOwner owner) {
        LogUtil.logError("onLifecycleChange  = " + owner.getLifecycle().getCurrentState());
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;

    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        if (lifecycleOwner == null) {
            throw new NullPointerException("mLifecycleOwner = null");
        }
        return lifecycleOwner;
    }
}
