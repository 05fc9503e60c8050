/*
 * Asks for the payment result of an order through a shared Retrofit client rooted at its own
 * payment host. createClient supplies the client, and getPayResult adds the order id to the user
 * parameters before it hands the call and a raw Retrofit callback to enqueue.
 */
package com.tortatix.show.libcommon.net.common.deprecated.request;

import com.tortatix.show.libcommon.model.PayResult;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitBaseUtils;
import com.tortatix.show.libcommon.net.common.deprecated.service.HttpsPayService;

import java.util.Map;

/**
 * 支付方面的请求
 */
public class HttpsPayRequest extends RetrofitBaseUtils<HttpsPayService> {
    public static final String BASE_URL = "https://payments.example/";
    public static HttpsPayRequest instance;

    public HttpsPayRequest(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Synchronized lazy creation on BASE_URL, so two first callers cannot each build one; later
     * calls reuse the stored instance while it is non-null.
     */
    public static synchronized HttpsPayRequest createClient() {
        if (instance == null) {
            instance = new HttpsPayRequest(BASE_URL);
        }
        return instance;
    }

    /**
     * 查询订单的支付结果
     *
     * @param orderId
     * @param TAG
     * @param responseCallBack
     */
    public void getPayResult(String orderId, String TAG, retrofit2.Callback<PayResult<String>> responseCallBack) {
        Map<String, String> map = getUserParams();
        map.put("orderId", orderId);
        // The call goes out through the service's getPayPageUrl endpoint, and the caller's
        // callback receives the PayResult wrapper directly.
        enqueue(TAG, getService().getPayPageUrl(withParams(map)), responseCallBack);
    }
}
