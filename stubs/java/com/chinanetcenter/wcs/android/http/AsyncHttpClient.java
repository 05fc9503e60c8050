// Small working replacement for the WCS (Wangsu cloud storage) SDK's bundled HTTP client, which no registry
// serves: asynchronous GET (parameters in the query) and POST (parameters as a form) over okhttp, with the
// headers added to this client; results reach the handler on the main thread.
package com.chinanetcenter.wcs.android.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AsyncHttpClient {
    public static final OkHttpClient HTTP = new OkHttpClient();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String header, String value) {
        headers.put(header, value);
    }

    public void get(String url, SimpleRequestParams params, AsyncHttpResponseHandler handler) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            fail(handler, 0, null, null, new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(builder.build()), handler);
    }

    public void post(String url, SimpleRequestParams params, AsyncHttpResponseHandler handler) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            fail(handler, 0, null, null, new IllegalArgumentException("bad url: " + url));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(parsed).post(form.build()), handler);
    }

    private void send(Request.Builder request, final AsyncHttpResponseHandler handler) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.addHeader(e.getKey(), e.getValue());
        }
        HTTP.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handler, 0, null, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final Header[] headers = new Header[response.headers().size()];
                for (int i = 0; i < headers.length; i++) {
                    headers[i] = new BasicHeader(response.headers().name(i), response.headers().value(i));
                }
                final byte[] body = response.body().bytes();
                response.close();
                if (!response.isSuccessful()) {
                    fail(handler, code, headers, body, new IOException("HTTP " + code));
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onSuccess(code, headers, body);
                    }
                });
            }
        });
    }

    private static void fail(final AsyncHttpResponseHandler handler, final int code, final Header[] headers,
                             final byte[] body, final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(code, headers, body, error);
            }
        });
    }
}
