package com.tortatix.show.libcommon.net.common;

import com.tortatix.show.libcommon.model.ValidateCaptcha;
import com.tortatix.show.libcommon.net.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 需要Https请求的接口
 */
public interface HttpsApi {

    /**
     * 校验验证码
     */
    @POST("captcha/validate")
    Observable<BaseResult<ValidateCaptcha>> validateCaptcha(@QueryMap Map<String, String> params);
}
