/*
 * Handles a broadcast carrying a DownloadManager download id and passes that id to
 * UpgradeUtil.installApk.
 */
package com.tortatix.show.libcommon.receive;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tortatix.show.libcommon.utlis.UpgradeUtil;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {

    @Override
    @SuppressLint("NewApi")
    public void onReceive(Context context, Intent intent) {
        // When the intent has no download id extra, -1 is passed on to installApk unchanged.
        long refernece = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        UpgradeUtil.installApk(context, refernece);
    }

}
