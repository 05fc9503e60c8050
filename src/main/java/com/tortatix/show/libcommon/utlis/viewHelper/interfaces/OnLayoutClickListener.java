/*
 * Argument-free callback fired when the empty or error view is clicked.
 */
package com.tortatix.show.libcommon.utlis.viewHelper.interfaces;

public interface OnLayoutClickListener {
    void onLayoutClick();
}
