/*
 * Holds the Application for static access, and closes or restarts the app using the activity list
 * that BaseApplication's lifecycle manager keeps. restartApp resolves the launch intent first,
 * finishes every tracked activity, then starts the launcher in a cleared new task.
 */
package com.tortatix.show.libcommon.utlis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tortatix.show.libcommon.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用级工具：持有 Application；存活的 Activity 由 BaseApplication.activityLifecycleManager 记录，用于退出和重启应用
 */
public class AppUtils {

    public static Application app;

    public static void init(Context context) {
        // Only the first call takes effect; later contexts are ignored.
        if (app != null) {
            return;
        }
        app = (Application) context.getApplicationContext();
    }

    /**
     * init 之前返回 BaseApplication 实例
     */
    public static Application getApp() {
        return app != null ? app : BaseApplication.getInstance();
    }

    /**
     * 关闭所有 Activity
     */
    public static void exitApp() {
        // Iterates over a copy, so changes to the tracked list during the loop do not affect it.
        List<Activity> list = new ArrayList<>(BaseApplication.activityLifecycleManager.activities);
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有 Activity，并在新任务中重新打开启动页
     */
    public static void restartApp() {
        Application application = getApp();
        // Resolved before exitApp runs; it is null when the package has no launcher activity, and
        // then nothing is restarted.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        exitApp();
        if (intent != null) {
            // NEW_TASK is needed to start from the Application context, and CLEAR_TASK starts the
            // launcher on an empty task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
    }
}
