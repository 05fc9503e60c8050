/*
 * Declares Retrofit requests for the captcha-need check, the user profile, basic-info updates, and
 * the mine gift box countdown and award collection. Each method takes its inputs only as a query
 * map and returns a Call wrapping its payload in the shared Result envelope; the Call does nothing
 * until it is executed or enqueued.
 */
package com.tortatix.show.libcommon.net.common.deprecated.service;

import com.tortatix.show.libcommon.model.CaptchaInfo;
import com.tortatix.show.libcommon.model.MineBoxAwardBean;
import com.tortatix.show.libcommon.model.MineBoxCountDownBean;
import com.tortatix.show.libcommon.model.UserInfo;
import com.tortatix.show.libcommon.net.common.deprecated.Result;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface CommonService {
    @GET("captcha/need")
    Call<Result<CaptchaInfo>> getCaptchaNeed(@QueryMap Map<String, String> params);

    @GET("user/info")
    Call<Result<UserInfo>> getUserInfo(@QueryMap Map<String, String> params);

    /**
     * A PUT with no body parameter, so Retrofit sends an empty body and the changed fields travel
     * in the URL query.
     */
    @PUT("persona/basic_info")
    Call<Result<String>> updateBasicInfo(@QueryMap Map<String, String> params);

    @GET("noble/mine_gift_box_count_down")
    Call<Result<MineBoxCountDownBean>> getMineBoxCountDown(@QueryMap Map<String, String> params);

    @POST("noble/collect_mine_gift_box_award")
    Call<Result<MineBoxAwardBean>> collectMineBoxAward(@QueryMap Map<String, String> params);
}
