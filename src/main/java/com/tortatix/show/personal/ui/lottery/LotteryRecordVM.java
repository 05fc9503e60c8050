/*
 * Holds no state or logic of its own; it only passes the Application to BaseViewModel for the
 * lottery record screen.
 */
package com.tortatix.show.personal.ui.lottery;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;

public class LotteryRecordVM extends BaseViewModel {

    public LotteryRecordVM(@NonNull Application application) {
        super(application);
    }
}
