/*
 * Base for the request classes: a direct subclass fixes T to a Retrofit service interface, and the
 * constructor builds that service against the back end with Gson conversion and 5-second timeouts.
 * Requests start through enqueue, enqueueCmd or enqueueResponse. Each of these records the call
 * under a tag chosen by the caller in pendingCalls and removes it when Retrofit reports a response
 * or a failure. cancelCalls uses that map to cancel every call still pending for a tag. The
 * parameter helpers delegate to HttpUtil.
 */
package com.tortatix.show.libcommon.net.common.deprecated;

import com.tortatix.show.libcommon.net.common.HttpUtil;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.libcommon.utlis.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class RetrofitBaseUtils<T> {

    /**
     * Built once in the constructor; getService returns this same object.
     */
    public T service;
    /**
     * Maps each tag to its calls that have started but not yet been answered; removeCall and
     * cancelCalls drop a tag as soon as its list is empty or cancelled.
     */
    public Map<String, List<Call>> pendingCalls = new HashMap<>();

    public RetrofitBaseUtils(String baseUrl) {
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(Constants.backendUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .client(createClient());
        // the service interface is the type argument of the subclass
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Retrofit's create requires T to be an interface.
        service = retrofit.build().create(cls);
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Calls HttpUtil.signParams with no caller parameters; withParams passes the caller's map to
     * the same method.
     */
    public Map<String, String> getDefaultParams() {
        return HttpUtil.signParams(null);
    }

    public Map<String, String> getUserParams() {
        return HttpUtil.getUserParams();
    }

    public Map<String, String> getUuidParams() {
        return HttpUtil.getUuidParams();
    }

    private void trustAllCertificates(OkHttpClient.Builder builder) {
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return true;
            }
        });
        final TrustManager[] trustManagers = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, trustManagers, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public T getService() {
        return service;
    }

    public Map<String, String> withParams(Map<String, String> userParams) {
        return HttpUtil.signParams(userParams);
    }

    /**
     * The call is recorded before it is enqueued, so it is tracked from the moment it starts;
     * OnCallBack removes it again before forwarding to callback.
     */
    public <M> void enqueue(String tag, Call<M> call, Callback<M> callback) {
        addCall(call, tag);
        call.enqueue(new OnCallBack<M>(tag, callback));
    }

    /**
     * Creates the list the first time a tag is used; later calls with the same tag join that list.
     */
    private void addCall(Call call, String tag) {
        List<Call> callList;
        if (!pendingCalls.containsKey(tag)) {
            callList = new ArrayList<>();
            pendingCalls.put(tag, callList);
        } else {
            callList = pendingCalls.get(tag);
        }
        callList.add(call);
    }

    /**
     * Unknown tags are ignored. After a cancel, Retrofit still delivers onFailure; removeCall then
     * finds no entry for the tag and does nothing, and OnCallBack keeps the cancellation from
     * reaching its delegate.
     */
    public void cancelCalls(String tag) {
        if (!pendingCalls.containsKey(tag)) {
            return;
        }

        for (Call call : pendingCalls.get(tag)) {
            call.cancel();
        }
        pendingCalls.remove(tag);
    }

    /**
     * Dropping an empty list keeps the map limited to tags that still have pending calls, so
     * finished tags do not pile up.
     */
    private void removeCall(Call call, String tag) {
        if (pendingCalls.containsKey(tag)) {
            List<Call> callList = pendingCalls.get(tag);
            callList.remove(call);
            if (callList.isEmpty()) {
                pendingCalls.remove(tag);
            }
        }

    }

    /**
     * Inner (non-static) class so it can call removeCall on the RetrofitBaseUtils that started the
     * call; the bookkeeping runs first, so the delegate already sees the call removed.
     */
    public class OnCallBack<P> implements Callback<P> {

        public Callback<P> delegate;
        public String tag;

        private OnCallBack(String tag, Callback<P> callBack) {
            this.delegate = callBack;
            this.tag = tag;
        }

        @Override
        public void onResponse(Call<P> call, Response<P> response) {
            removeCall(call, tag);
            delegate.onResponse(call, response);
        }

        @Override
        public void onFailure(Call<P> call, Throwable t) {
            removeCall(call, tag);
            // a cancelled call is not reported as a failure
            if (!call.isCanceled()) {
                delegate.onFailure(call, t);
            }
        }
    }

    /**
     * Tracks the call like enqueue does, but hands the response to OnCMDCallBack.beforeSuccess for
     * unpacking; transport failures are logged and passed on as the Throwable.
     */
    public <M> void enqueueCmd(final String tag, final Call<Result<M>> call, final com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack<M> callBack) {
        addCall(call, tag);
        call.enqueue(new Callback<Result<M>>() {

            @Override
            public void onResponse(Call<Result<M>> call, Response<Result<M>> response) {
                removeCallFrom(RetrofitBaseUtils.this,call, tag);
                callBack.beforeSuccess(call, response);

            }

            @Override
            public void onFailure(Call<Result<M>> call, Throwable t) {
                removeCallFrom(RetrofitBaseUtils.this,call, tag);
                LogUtil.logError("httpResponse onFailure = " + t.getMessage());
                callBack.onFailure(t);

            }
        });
    }

    /**
     * Static route to the private removeCall of a given instance; the anonymous callbacks pass
     * RetrofitBaseUtils.this.
     */
    public static void removeCallFrom(RetrofitBaseUtils retrofitBaseUtils,Call call, String tag) {
        retrofitBaseUtils.removeCall(call, tag);
    }

    /**
     * Transport failures reach onFailure with code -1 and an empty message, the same values
     * OnResponseCallBack uses for a missing body, so -1 alone does not tell the two cases apart.
     */
    public <M> void enqueueResponse(final String tag, final Call<Result<M>> call, final com.tortatix.show.libcommon.net.common.deprecated.OnResponseCallBack<M> callBack) {
        addCall(call, tag);
        call.enqueue(new Callback<Result<M>>() {

            @Override
            public void onResponse(Call<Result<M>> call, Response<Result<M>> response) {
                removeCallFrom(RetrofitBaseUtils.this,call, tag);
                callBack.beforeSuccess(call, response);

            }

            @Override
            public void onFailure(Call<Result<M>> call, Throwable t) {
                removeCallFrom(RetrofitBaseUtils.this,call, tag);
                LogUtil.logError("httpResponse onFailure = " + t.getMessage());
                callBack.onFailure(-1,"", t);

            }
        });
    }

}
