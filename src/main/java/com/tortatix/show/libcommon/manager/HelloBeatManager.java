/*
 * Keeps the login session alive with a periodic TCP hello. startHelloBeat schedules a repeating
 * wake-up alarm that starts HelloBeatService, and sendHello sends one hello through SocketUtils
 * and judges the reply. The shared counter timeoutNum counts consecutive failed hellos; a good
 * reply clears it, and a server result of 1 or reaching MAX_TIMEOUT_COUNT posts a ReLoginEvent on
 * the default EventBus. Every caller gets the one instance from Holder, so they all share the
 * counter.
 */
package com.tortatix.show.libcommon.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tortatix.show.fans.http.protos.TcpOpProtos;
import com.tortatix.show.libcommon.bus_events.ReLoginEvent;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.service.HelloBeatService;
import com.tortatix.show.libcommon.utlis.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 登陆心跳包
 */
public class HelloBeatManager {

    public static final int HELLO_INTERVAL_MS = 60 * 1000;
    public static final String HELLO_BEAT_ACTION = "com.tortatix.show.fans.service.HelloBeatService";
    /**
     * Read only when startHelloBeat schedules, so the first alarm fires this long after the call
     * and a change applies from the next start.
     */
    public static int initialDelayMs = 10 * 1000;
    public static final int MAX_TIMEOUT_COUNT = 2;

    /**
     * Consecutive failed hellos. It is cleared by result 0 or 1 and when it reaches
     * MAX_TIMEOUT_COUNT.
     */
    public int timeoutNum = 0;

    private HelloBeatManager() {
    }

    public static HelloBeatManager getInstance() {
        return HelloBeatManager.Holder.getInstance();
    }

    public static class Holder {

        /**
         * The JVM builds this when Holder is first initialised, which happens on the first
         * getInstance call, so creation needs no locking.
         */
        public static HelloBeatManager instance = new HelloBeatManager();

        public static HelloBeatManager getInstance() {
            return instance;
        }
    }

    /**
     * Example: a timeout raises the count to 1, and a later bad result raises it to 2, which meets
     * the limit, resets it to 0 and asks for a re-login.
     */
    private void incrementTimeout() {
        timeoutNum = timeoutNum + 1;

        LogUtil.logError("Hello TimeoutNum:" + timeoutNum);
        if (timeoutNum >= MAX_TIMEOUT_COUNT) {
            timeoutNum = 0;
            EventBus.getDefault().post(new ReLoginEvent("HelloBeatManager doTimeoutNum"));
        }
    }


    public void startHelloBeat(Context context) {
        LogUtil.logError("tcpHello startHelloBeat");
        if (null == context) {
            return;
        }
        //having down first
        stopHelloBeat(context);

        AlarmManager mgr = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (null == mgr) {
            return;
        }

        Intent intent = new Intent(context.getApplicationContext(), HelloBeatService.class);
        intent.setAction(HELLO_BEAT_ACTION);
        // Request code 1, the same component and the same action must match in stopHelloBeat, or
        // cancel will not find this alarm.
        PendingIntent pi = PendingIntent.getService(context.getApplicationContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long startTime = System.currentTimeMillis() + initialDelayMs;
        // RTC_WAKEUP uses wall-clock time and wakes the device. A call at T fires at T+10s, then
        // T+70s, T+130s and so on.
        mgr.setRepeating(AlarmManager.RTC_WAKEUP,
                startTime,
                HELLO_INTERVAL_MS, pi);
    }

    public void stopHelloBeat(Context context) {
        LogUtil.logError("tcpHello stopHelloBeat");
        if (null == context) {
            return;
        }

        AlarmManager mgr = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (null == mgr) {
            return;
        }

        Intent intent = new Intent(context.getApplicationContext(), HelloBeatService.class);
        intent.setAction(HELLO_BEAT_ACTION);
        PendingIntent pi = PendingIntent.getService(context.getApplicationContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This cancels the future alarms, and stopService ends an instance that is already
        // running.
        mgr.cancel(pi);
        context.stopService(intent);
    }

    public void sendHello() {
        SocketUtils.getInstance().requestTcpHello(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse resp) {
                try {
                    TcpOpProtos.TcpHelloRsp rsq = TcpOpProtos.TcpHelloRsp.parseFrom(resp.body);
                    LogUtil.logError("tcpHello result=" + rsq.getResult() + ",timespan="+rsq.getTimespan());
                    // Result 0 is a healthy session. Result 1 asks for an immediate re-login
                    // without counting. Any other value counts as one failure.
                    if (rsq.getResult() == 0) {
                        timeoutNum = 0;
                    } else if (rsq.getResult() == 1) {
                        timeoutNum = 0;
                        EventBus.getDefault().post(new ReLoginEvent("HelloBeatManager helloBeat"));
                    } else {
                        incrementTimeout();
                    }
                } catch (Exception e) {
                    incrementTimeout();
                }
            }

            @Override
            public void onTimeout() {
                incrementTimeout();
            }
        });
    }

}
