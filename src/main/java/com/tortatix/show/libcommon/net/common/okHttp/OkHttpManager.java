/*
 * Lazily creates one shared OkHttpClient through the holder idiom. Holder.INSTANCE is built on the
 * first getInstance call, and the JVM initialises that class once even under concurrent calls.
 * Sharing the client shares its connection pool.
 */
package com.tortatix.show.libcommon.net.common.okHttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 新接口共用的 OkHttpClient，连接、读、写各 10 秒超时
 */
public class OkHttpManager {

    public static class Holder {
        public static final OkHttpManager INSTANCE = new OkHttpManager();
    }

    public static OkHttpManager getInstance() {
        return Holder.INSTANCE;
    }

    public final OkHttpClient client;

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
