/*
 * Interface with one no-argument, no-return callback, so any lambda or method reference fits it.
 */
package com.tortatix.show.libcommon.common.listener;

public interface IgnoreResultListener {
    void onResult();
}
