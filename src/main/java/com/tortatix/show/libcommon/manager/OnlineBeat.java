/*
 * Sends a room hello every 10 seconds while a room is open, and reports the room as lost after
 * repeated failures. startBeat starts an RxJava interval whose ticks call sendHello on the main
 * thread. A reply with result 0 clears timeoutNum; any other result, an unparsable body, a timeout
 * or an exception while sending adds one through countTimeout. stopBeat disposes the interval, and
 * startBeat calls it first so each instance runs at most one interval.
 */
package com.tortatix.show.libcommon.manager;

import android.content.Context;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 在线心跳包
 */
public class OnlineBeat {

    /**
     * Two failed room hellos in a row call onRoomTimeout and reset the count.
     */
    public static final int MAX_TIMEOUT_COUNT = 2;

    /**
     * Consecutive failed room hellos, shared by every path in sendHello and the tick handler.
     */
    public int timeoutNum = 0;

    public Disposable timer;
    public String roomId;

    public OnRoomTimeoutListener timeoutListener;

    public interface OnRoomTimeoutListener {

        void onRoomTimeout();
    }

    public OnlineBeat(Context context, String roomId, OnRoomTimeoutListener timeoutListener) {
        this.roomId = roomId;
        this.timeoutListener = timeoutListener;
    }

    /**
     * Example: two timeouts in a row raise the count to 1, then 2, which resets it and calls
     * onRoomTimeout once. A success between them restarts the count.
     */
    private void countTimeout() {
        timeoutNum = timeoutNum + 1;

        if (timeoutNum >= MAX_TIMEOUT_COUNT) {
            timeoutNum = 0;
            if(null != timeoutListener) timeoutListener.onRoomTimeout();
        }
    }

    private void sendHello() {
        // The device's local IP, as an int, goes with every hello.
        int localIpInt = Utils.getLocalIpInt();
        SocketUtils.getInstance().roomHello(roomId, localIpInt, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse resp) {
                try {
                    RoomsSvrProtos.RoomHelloRsp rsp = RoomsSvrProtos.RoomHelloRsp.parseFrom(resp.body);
                    LogUtil.logError("roomHello result=" + rsp.getResult() + ",timespan=" + rsp.getHelloTimespan());
                    if (rsp.getResult() == 0) {
                        timeoutNum = 0;
                    } else {
                        countTimeout();
                    }
                } catch (Exception e) {
                    countTimeout();
                }
            }

            @Override
            public void onTimeout() {
                countTimeout();
            }
        });
    }

    public void stopBeat() {
        // Disposing stops future ticks. Nulling the field makes a second stopBeat call a no-op.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
    }

    public void startBeat() {
        stopBeat();
        // The first tick fires at once (delay 0) and then every 10 seconds. Ticks come from the
        // computation scheduler and are moved to the main thread.
        timer = Observable.interval(0, 10, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((trigger) -> {
                    try {
                        sendHello();
                    } catch (Exception e) {
                        countTimeout();
                    }
                }, (error) -> {
                });
    }

}
