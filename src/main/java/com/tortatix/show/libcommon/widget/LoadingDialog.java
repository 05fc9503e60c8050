/*
 * Shows a title-less loading dialog with the dialog_loading layout that neither back press nor an
 * outside touch can dismiss; each constructor hands its arguments to Dialog and then applies the
 * same window setup.
 */
package com.tortatix.show.libcommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.R;

/**
 * <p> 加载对话框</p>
 */

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context);
        setupWindow();
    }

    private void setupWindow() {
        // The no-title feature must be requested before setContentView, because window features
        // cannot change once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_loading);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setupWindow();
    }

    public LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setupWindow();
    }
}
