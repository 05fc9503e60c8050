package com.tortatix.show.libcommon.net.common;

import com.tortatix.show.libcommon.model.BadgeNick;
import com.tortatix.show.libcommon.model.CaptchaInfo;
import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.libcommon.model.UserInfo;
import com.tortatix.show.libcommon.net.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 通用请求接口
 */
public interface CommonApi {

    /**
     * 获取验证码
     */
    @GET("captcha/need")
    Observable<BaseResult<CaptchaInfo>> getCaptcha(@QueryMap Map<String, String> params);

    /**
     * 获取个人信息接口
     */
    @GET("user/info")
    Observable<BaseResult<UserInfo>> getUserInfo(@QueryMap Map<String, String> params);

    /**
     * 修改粉丝徽章接口
     */
    @POST("persona/intimacy_badge_nick/update")
    Observable<BaseResult<String>> updateBadgeNick(@QueryMap Map<String, String> params);

    /**
     * 查询亲密度粉丝信息 接口
     */
    @FormUrlEncoded
    @POST("persona/intimacy_fans/query")
    Observable<BaseResult<IntimacyFansUserInfos>> queryIntimacyFans(@FieldMap Map<String, String> params);

    /**
     * 查询亲密度粉丝昵称 接口
     */
    @POST("persona/intimacy_badge_nick/query")
    Observable<BaseResult<BadgeNick>> queryBadgeNick(@QueryMap Map<String, String> params);

}
