package com.tortatix.show.libcommon.net.socket;

/**
 * Answer of one socket request, called on the main thread: the response, or the timeout when none came.
 */
public interface SocketCallbackListener {
    void onResponse(WResponse response);

    void onTimeout();
}
