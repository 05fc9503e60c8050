// Small working replacement for the WCS (Wangsu cloud storage) upload SDK, which no registry serves: why an
// upload failed (the HTTP status, or -1 when no answer came, and the message).
package com.chinanetcenter.wcs.android.entity;

public class OperationMessage {
    private final int status;
    private final String message;

    public OperationMessage(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
