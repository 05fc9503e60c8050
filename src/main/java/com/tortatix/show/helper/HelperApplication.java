/*
 * onCreate only defers to BaseApplication, adding no startup work here.
 */
package com.tortatix.show.helper;

import com.tortatix.show.libcommon.base.BaseApplication;

public class HelperApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
