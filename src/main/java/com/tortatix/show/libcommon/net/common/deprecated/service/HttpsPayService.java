/*
 * Declares one Retrofit request for a payment page URL, answered in a PayResult envelope instead
 * of Result.
 */
package com.tortatix.show.libcommon.net.common.deprecated.service;

import com.tortatix.show.libcommon.model.PayResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface  HttpsPayService {
    @GET("order/android/getpageurl")
    Call<PayResult<String>> getPayPageUrl(@QueryMap Map<String, String> params);
}
