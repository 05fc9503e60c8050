// Small working replacement for the WCS (Wangsu cloud storage) upload SDK, which no registry serves: the
// upload domain that FileUploader posts to, set by the app.
package com.chinanetcenter.wcs.android;

public class Config {
    public static String baseUrl = "";

    private Config() {
    }
}
