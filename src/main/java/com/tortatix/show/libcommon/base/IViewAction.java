/*
 * Loading-indicator contract for screens, with a default toast helper that delegates to
 * ToastUtils.
 */
package com.tortatix.show.libcommon.base;

import com.tortatix.show.libcommon.utlis.ToastUtils;

public interface IViewAction {
    default void showToast(String msg) {
        ToastUtils.show(msg);
    }

    void dismissLoading();

    void showLoading();
}
