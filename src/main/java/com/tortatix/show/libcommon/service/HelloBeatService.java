/*
 * Keeps a heartbeat running while the user is logged in. Each start command checks AccountManager:
 * if the user is logged in, a Timer calls HelloBeatManager.sendHello at once and then every
 * HELLO_INTERVAL_MS; if not, the heartbeat is stopped. START_STICKY is returned in every case, so
 * the system may restart the service. onDestroy stops the heartbeat.
 */
package com.tortatix.show.libcommon.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.manager.HelloBeatManager;
import com.tortatix.show.libcommon.utlis.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class HelloBeatService extends Service {
    /**
     * Static, so one timer is shared by every instance of this service class.
     */
    public static Timer timer;
    public Context context;
    public boolean running = false;
    public TimerTask heartbeatTask;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    public void startHeartbeat() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so stopping first nulls both,
        // and fresh ones are built below.
        stopHeartbeat();
        running = true;
        if (timer == null) {
            timer = new Timer();
        }
        if (heartbeatTask == null) {
            heartbeatTask = new TimerTask() {
                @Override
                public void run() {
                    HelloBeatManager.getInstance().sendHello();
                }
            };
        }
        timer.schedule(heartbeatTask, 0, HelloBeatManager.HELLO_INTERVAL_MS);
    }

    public void stopHeartbeat() {
        running = false;
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (heartbeatTask != null){
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }


    @Override
    public void onDestroy() {
        stopHeartbeat();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       LogUtil.logInfo("tcpHello onStartCommand");
        if (AccountManager.getInstance().isLoggedIn()) {
            // When the heartbeat is already running, a repeated start command returns without
            // rescheduling.
            if (running)
                return START_STICKY;
            startHeartbeat();
        } else {
            stopHeartbeat();
        }
        return START_STICKY;
    }
}
