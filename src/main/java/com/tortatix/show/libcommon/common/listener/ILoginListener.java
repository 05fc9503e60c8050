/*
 * Callback contract a login flow reports to: success, failure with a code and message, or cancel.
 */
package com.tortatix.show.libcommon.common.listener;

public interface ILoginListener {


    /**
     *登录成功回调
     */
    void onLoginSuccess();

    /**
     *登录失败回调
     */
    void onLoginFailure(int code, String msg);

    /**
     * 取消登录回调
     */
    default void onLoginCancel(){}
}
