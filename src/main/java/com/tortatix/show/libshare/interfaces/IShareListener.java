/*
 * Share outcome callbacks; onStart and onFinish are optional no-op defaults.
 */
package com.tortatix.show.libshare.interfaces;

public interface IShareListener {

    default void onStart() {
    }

    void onComplete();

    void onError(String errMsg);

    void onCancel();

    default void onFinish(){
    }
}
