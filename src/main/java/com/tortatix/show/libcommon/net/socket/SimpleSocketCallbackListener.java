package com.tortatix.show.libcommon.net.socket;

/**
 * A SocketCallbackListener that ignores the timeout.
 */
public abstract class SimpleSocketCallbackListener implements SocketCallbackListener {
    @Override
    public void onTimeout() {
    }
}
