/*
 * Base for API repositories: a subclass names its Retrofit interface and host, and the constructor
 * builds one proxy of that interface, kept in api. The other methods hand parameter building and
 * signing to HttpUtil.
 */
package com.tortatix.show.libcommon.net;

import com.tortatix.show.libcommon.net.common.HttpUtil;
import com.tortatix.show.libcommon.net.common.okHttp.OkHttpManager;
import com.tortatix.show.libcommon.utlis.Constants;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Http api 请求协议模板
 */
public abstract class HttpTemplate<T> {
    public T api;

    /**
     * 返回API接口实例
     */
    public T getApi() {
        return api;
    }


    public Map<String, String> signParams(Map<String, String> params) {
        return HttpUtil.signParams(params);
    }

    /**
     * 返回所在接口的实例Class
     */
    public abstract Class<T> getApiClass();

    /**
     * 传入创建API接口的host，创建API接口实例
     */
    public HttpTemplate(String baseUrl) {
        // getApiClass() runs here, inside the superclass constructor before any subclass field is
        // set, so implementations must return a constant class. All repositories share the client
        // from OkHttpManager, and the RxJava2 adapter lets interface methods return Observable.
        api = new Retrofit.Builder()
                .baseUrl(Constants.backendUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpManager.getInstance().getClient())
                .build()
                .create(getApiClass());
    }


    public Map<String, String> getDefaultParams() {
        return HttpUtil.signParams(null);
    }

    public Map<String, String> getUserParams() {
        return HttpUtil.getUserParams();
    }

    public Map<String, String> getUuidParams() {
        return HttpUtil.getUuidParams();
    }
}
