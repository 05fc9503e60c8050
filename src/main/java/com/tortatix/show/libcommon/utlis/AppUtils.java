package com.tortatix.show.libcommon.utlis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortatix.show.libcommon.base.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 应用级工具：持有 Application，记录存活的 Activity，用于退出和重启应用
 */
public class AppUtils {

    public static Application app;
    public static final List<Activity> activities = new LinkedList<>();

    public static void init(Context context) {
        if (app != null) {
            return;
        }
        app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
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
        List<Activity> list;
        synchronized (activities) {
            list = new ArrayList<>(activities);
        }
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
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        exitApp();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
    }
}
