/*
 * Both callbacks have empty defaults, so implementers override only the outcome they handle.
 */
package com.tortatix.show.module_main.login;

/**
 * 获取验证码回调
 */

public interface IPhoneCodeListener {

    default void onCodeSuccess(int code, String msg){

    }

    default void onCodeError(int code, String error){

    }

}
