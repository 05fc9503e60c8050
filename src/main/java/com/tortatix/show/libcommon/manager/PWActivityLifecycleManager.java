/*
 * Receives lifecycle callbacks for every activity once registered with the Application. It keeps
 * the list of live activities, tracks whether an activity is currently resumed, and forwards start
 * and stop events to switch listeners. Listeners are told on each activity start and each stop,
 * not only when the whole app changes state. When one activity opens another, the new one starts
 * before the old one stops, so onForeground for the new activity comes before onBackground for the
 * old.
 */
package com.tortatix.show.libcommon.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tortatix.show.libcommon.utlis.LogUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 管理Application中所有Activity的生命周期的管理类
 */
public class PWActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Duplicates are allowed: a listener added twice is called twice, and one remove drops one
     * copy.
     */
    public List<OnApplicationSwitchListener> listeners = new ArrayList<>();

    /**
     * Static, so the value is shared by all instances. Moving from A to B pauses A (false) and
     * then resumes B (true), ending true.
     */
    public static boolean resumed;

    /**
     * Activities created and not yet destroyed, oldest first; AppUtils.exitApp finishes them. Only
     * touched from the lifecycle callbacks and exitApp, all on the main thread.
     */
    public final List<Activity> activities = new LinkedList<>();

    public interface OnApplicationSwitchListener {

        void onBackground(Activity activity);

        void onForeground(Activity activity);
    }

    private void dispatchForeground(Activity activity) {
        for (OnApplicationSwitchListener l : listeners) l.onForeground(activity);
    }

    private void dispatchBackground(Activity activity) {
        for (OnApplicationSwitchListener l : listeners) l.onBackground(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.logError("onActivityCreated() " + activity.getLocalClassName());
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtil.logError("onActivityStarted() " + activity.getLocalClassName());
        // This is called on every activity start, so a listener that needs app-level switches must
        // keep its own count.
        dispatchForeground(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.logError("onActivityResumed() " + activity.getLocalClassName());
        resumed = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.logError("onActivityPaused() " + activity.getLocalClassName());
        resumed = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.logError("onActivityStopped() " + activity.getLocalClassName());
        // This is called for every stopped activity, including one hidden by another activity of
        // the same app.
        dispatchBackground(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtil.logError("onActivitySaveInstanceState() " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.logError("onActivityDestroyed() " + activity.getLocalClassName());
        // The activity is removed by equality, and only its first occurrence.
        activities.remove(activity);
    }

    public void addSwitchListener(OnApplicationSwitchListener listener) {
        listeners.add(listener);
    }

    public void removeSwitchListener(OnApplicationSwitchListener listener) {
        listeners.remove(listener);
    }

}
