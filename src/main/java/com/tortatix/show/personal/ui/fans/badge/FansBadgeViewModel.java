/*
 * Sends a changed fans badge nick through HttpUtil and reports the outcome on resultLiveData as
 * one String: empty on success, otherwise an error text that the activity shows.
 */
package com.tortatix.show.personal.ui.fans.badge;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.HttpUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;

public class FansBadgeViewModel extends BaseViewModel {

    public MutableLiveData<String> resultLiveData;

    public FansBadgeViewModel(@NonNull Application application) {
        super(application);
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<String> getResultLiveData() {
        return resultLiveData;
    }

    public void saveNick(String nick) {
        HttpUtil.getInstance().modifyFansBadgeNick(nick, createAutoDisposeConverter(), new ApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.logError("onSuccess data = " + data);
                // The empty string is the success signal that the activity checks for.
                resultLiveData.setValue("");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.logError("onFailure code = " + code + " msg = " + msg);
                // A failure without a message still gets a non-empty text, so it is never read as
                // success.
                resultLiveData.setValue(TextUtils.isEmpty(msg) ? "修改失败" : msg);
            }
        });
    }

}
