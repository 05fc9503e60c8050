/*
 * Callback pair for loadImage: a decoded bitmap on success, or failure.
 */
package com.tortatix.show.libshare.interfaces;

import android.graphics.Bitmap;

public interface IImageListener {
    void onSuccess(Bitmap icon);
    void onFailure();
}
