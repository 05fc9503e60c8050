package com.tortatix.show.libcommon.net.socket;

/**
 * One answer from the socket: the body that follows the frame's head, the serialized response message.
 */
public class WResponse {
    public byte[] body;

    public WResponse(byte[] body) {
        this.body = body;
    }
}
