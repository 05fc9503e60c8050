/*
 * Declares Retrofit requests for captcha validation and the payment page URL, pairing Result and
 * PayResult envelopes.
 */
package com.tortatix.show.libcommon.net.common.deprecated.service;

import com.tortatix.show.libcommon.model.PayResult;
import com.tortatix.show.libcommon.model.ValidateCaptcha;
import com.tortatix.show.libcommon.net.common.deprecated.Result;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HttpsShowService {
    /**
     * A POST with no body parameter: the validation inputs reach the server only as query
     * parameters.
     */
    @POST("api/captcha/validate")
    Call<Result<ValidateCaptcha>> validateCaptcha(
            @QueryMap Map<String, String> params
    );

    @GET("order/android/getpageurl")
    Call<PayResult<String>> getPayPageUrl(@QueryMap Map<String, String> params);
}
