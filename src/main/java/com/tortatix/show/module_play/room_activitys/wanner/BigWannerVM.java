/*
 * View model for the wanner step dialogs. It adds nothing and only passes the Application on to
 * BaseViewModel.
 */
package com.tortatix.show.module_play.room_activitys.wanner;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;

public class BigWannerVM extends BaseViewModel {
    public BigWannerVM(@NonNull Application application) {
        super(application);
    }

}
