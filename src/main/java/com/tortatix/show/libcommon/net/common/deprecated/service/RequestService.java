/*
 * Gathers most of the app's older Retrofit endpoints: watch and live history, headline records and
 * coupons, mounts, redeem codes, teenager mode, phone binding, channels, videos with comments and
 * barrage, likes, follows, activities, week-star rankings, artist revenue and media lookups. Most
 * methods pass inputs through a query map and return a Call of the Result envelope, with path
 * variables naming the video, channel, comment or artist. Paths starting with a slash resolve from
 * the host root and drop any path in the base URL; the others append beneath it.
 */
package com.tortatix.show.libcommon.net.common.deprecated.service;

import com.tortatix.show.libcommon.model.ActivityBean;
import com.tortatix.show.libcommon.model.ApplyRecordBean;
import com.tortatix.show.libcommon.model.BarrageResult;
import com.tortatix.show.libcommon.model.BindAccountBean;
import com.tortatix.show.libcommon.model.ChannelVideoResult;
import com.tortatix.show.libcommon.model.CheckPhoneCodeBean;
import com.tortatix.show.libcommon.model.CommentResult;
import com.tortatix.show.libcommon.model.CouponsResult;
import com.tortatix.show.libcommon.model.EnableModeBean;
import com.tortatix.show.libcommon.model.HeadLineConsumeBean;
import com.tortatix.show.libcommon.model.IncomeCheckBean;
import com.tortatix.show.libcommon.model.IncomeDetailBean;
import com.tortatix.show.libcommon.model.IncomeRecordBean;
import com.tortatix.show.libcommon.model.LabelResult;
import com.tortatix.show.libcommon.model.LiveHistoryResult;
import com.tortatix.show.libcommon.model.MountsResult;
import com.tortatix.show.libcommon.model.PackBean;
import com.tortatix.show.libcommon.model.RechargeOptionModel;
import com.tortatix.show.libcommon.model.RecommendArtistsBean;
import com.tortatix.show.libcommon.model.RedeemCodeBean;
import com.tortatix.show.libcommon.model.RemoveAccountBean;
import com.tortatix.show.libcommon.model.ShareWordsInfo;
import com.tortatix.show.libcommon.model.UploadImageResult;
import com.tortatix.show.libcommon.model.VideoHistoryResult;
import com.tortatix.show.libcommon.model.VideoInfoBean;
import com.tortatix.show.libcommon.model.VideoResult;
import com.tortatix.show.libcommon.model.WeekStarChildBean;
import com.tortatix.show.libcommon.model.WeekStarGiftsBean;
import com.tortatix.show.libcommon.model.WeekStarOwnBean;
import com.tortatix.show.libcommon.model.WelcomePicInfo;
import com.tortatix.show.libcommon.net.common.deprecated.Result;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RequestService {
    /**
     * 获取短信验证码
     */
    @GET("/api/persona/verify_code")
    Call<Result> getVerifyCode(@QueryMap Map<String, String> params);

    /**
     * 绑定手机号码
     */
    @POST("account/phone")
    Call<Result> bindPhone(@QueryMap Map<String, String> params);

    /**
     * Read, clear-all, single-item delete and addVideoHistory share this path; the HTTP verb and
     * the optional {vid} segment choose the action.
     */
    @GET("/api/user/video-history")
    Call<Result<List<VideoHistoryResult.VideoHistoryBean>>> getVideoHistory(@QueryMap Map<String, String> params);

    /**
     * Uses the raw Result type, so no payload type is bound for conversion; the other raw Result
     * methods here behave the same way.
     */
    @DELETE("/api/user/video-history")
    Call<Result> clearVideoHistory(@QueryMap Map<String, String> params);

    /**
     * The id fills {vid} after Retrofit path encoding, so characters such as spaces or slashes are
     * escaped rather than adding URL segments.
     */
    @DELETE("/api/user/video-history/{vid}")
    Call<Result> deleteVideoHistory(@Path("vid") String videoId,
                                    @QueryMap Map<String, String> params);

    /**
     * Drops one artist's entries from live history, while deleteLiveHistory clears the whole list
     * on the parent path.
     */
    @DELETE("/api/user/live-history/{artistID}")
    Call<Result> deleteArtistLiveHistory(@Path("artistID") String artistId,
                                         @QueryMap Map<String, String> params);

    @DELETE("/api/user/live-history")
    Call<Result> deleteLiveHistory(@QueryMap Map<String, String> params);

    /**
     * Reads headline consumption records; deleteHeadlineRecord uses the same path with DELETE and
     * takes its selection only from the query map.
     */
    @GET("/api/user/headline-record")
    Call<Result<List<HeadLineConsumeBean>>> getHeadlineRecords(@QueryMap Map<String, String> params);

    @DELETE("/api/user/headline-record")
    Call<Result> deleteHeadlineRecord(@QueryMap Map<String, String> params);

    @GET("/api/user/headline_coupons")
    Call<Result<CouponsResult>> getHeadlineCoupons(@QueryMap Map<String, String> params);

    /**
     * Unlike the other history calls, this one sends the bean as the request body through the
     * Retrofit instance's converter, while params still go in the query string.
     */
    @POST("/api/user/video-history")
    Call<Result> addVideoHistory(@QueryMap Map<String, String> params, @Body VideoHistoryResult.VideoHistoryBean body);

    @POST("/api/user/live-history")
    Call<Result> addLiveHistory(@QueryMap Map<String, String> params, @Body LiveHistoryResult.LiveHistoryBean body);

    @GET("/api/user/live-history")
    Call<Result<List<LiveHistoryResult.LiveHistoryBean>>> getLiveHistory(@QueryMap Map<String, String> params);

    /**
     * Returns the same MountsResult shape as getMounts and differs only by path, so callers pick
     * the endpoint rather than parse a different type.
     */
    @GET("/api/noble/all_mounts")
    Call<Result<MountsResult>> getAllMounts(@QueryMap Map<String, String> params);

    @GET("/api/noble/mounts")
    Call<Result<MountsResult>> getMounts(@QueryMap Map<String, String> params);

    /**
     * Combine and ride are POSTs with no body, so the mount id and other inputs must be in the
     * query map.
     */
    @POST("/api/noble/combine_mounts")
    Call<Result> combineMounts(@QueryMap Map<String, String> params);

    @POST("/api/noble/ride_mounts")
    Call<Result> rideMounts(@QueryMap Map<String, String> params);

    /**
     * The pack id becomes the final path segment; the server's reply arrives as a String payload.
     */
    @POST("/api/user/redeem-code/{packid}")
    Call<Result<String>> redeemCode(@Path("packid") String packId,
                                    @QueryMap Map<String, String> params);

    @GET("/api/user/redeem-code")
    Call<Result<RedeemCodeBean>> getRedeemCode(@QueryMap Map<String, String> params);

    @POST("/user/uploadpic")
    @Multipart
    Call<UploadImageResult> uploadPic(@QueryMap Map<String, String> params,
                                    @Part MultipartBody.Part part);

    @GET("/api/user/following-channel")
    Call<Result<List<VideoInfoBean>>> getFollowingChannels(@QueryMap Map<String, String> params);

    /**
     * Teenager mode uses a PUT for the password, and a GET and a PUT on one status path, with the
     * status read as EnableModeBean.
     */
    @PUT("/api/persona/teenager_passwd")
    Call<Result> updateTeenagerPassword(@QueryMap Map<String, String> params);

    @GET("/api/persona/teenager_status")
    Call<Result<EnableModeBean>> getTeenagerStatus(@QueryMap Map<String, String> params);

    @PUT("/api/persona/teenager_status")
    Call<Result> updateTeenagerStatus(@QueryMap Map<String, String> params);

    /**
     * A PUT that unbinds an account and reports the outcome as RemoveAccountBean.
     */
    @PUT("/api/account/remove_bind")
    Call<Result<RemoveAccountBean>> removeBindAccount(@QueryMap Map<String, String> params);

    /**
     * Charge, gift-consume and red-packet send and receive records each have their own DELETE
     * path; the query map selects what is removed.
     */
    @DELETE("/api/user/charge_record")
    Call<Result> deleteChargeRecord(@QueryMap Map<String, String> params);

    @DELETE("/api/user/gift_consume_record")
    Call<Result> deleteGiftConsumeRecord(@QueryMap Map<String, String> params);

    @DELETE("/api/user/redpacket_send_record")
    Call<Result> deleteRedpacketSendRecord(@QueryMap Map<String, String> params);

    @DELETE("/api/user/redpacket_receive_record")
    Call<Result> deleteRedpacketReceiveRecord(@QueryMap Map<String, String> params);

    /**
     * The phone number path takes a PUT to change it and a GET returning BindAccountBean;
     * applyModifyPhoneNumber is a separate POST.
     */
    @PUT("/api/persona/phone_number")
    Call<Result> updatePhoneNumber(@QueryMap Map<String, String> params);

    @POST("/api/persona/apply_modify_phone_number")
    Call<Result> applyModifyPhoneNumber(@QueryMap Map<String, String> params);

    @GET("/api/persona/phone_number")
    Call<Result<BindAccountBean>> getPhoneNumber(@QueryMap Map<String, String> params);

    /**
     * Fetches the labels used to filter channels; getChannelVideos, getChannels and getVideoList
     * are plain GETs that take paging and filter values from the query map.
     */
    @GET("/api/channels/labels")
    Call<Result<LabelResult>> getChannelLabels(@QueryMap Map<String, String> params);

    @GET("/api/channels/{channelID}/videos")
    Call<Result<ChannelVideoResult>> getChannelVideos(@Path("channelID") String channelId,
                                                      @QueryMap Map<String, String> params);

    @GET("/api/channels")
    Call<Result<VideoResult>> getChannels(@QueryMap Map<String, String> params);

    @GET("/api/video")
    Call<Result<VideoResult>> getVideoList(@QueryMap Map<String, String> params);

    /**
     * Fetches one video as VideoInfoBean; the publish-code variant returns only its nested
     * DataBean.
     */
    @GET("/api/video/{vid}")
    Call<Result<VideoInfoBean>> getVideo(@Path("vid") String videoId,
                                         @QueryMap Map<String, String> params);

    @GET("/api/video/{vid}/publish-code")
    Call<Result<VideoInfoBean.DataBean>> getVideoPublishCode(@Path("vid") String videoId,
                                                             @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/video/{vid}/comment")
    Call<Result> addVideoComment(@Path("vid") String videoId,
                                 @FieldMap Map<String, String> params);

    @GET("/api/video/{vid}/comment")
    Call<Result<CommentResult>> getVideoComments(@Path("vid") String videoId,
                                                 @QueryMap Map<String, String> params);

    /**
     * Edits a comment by PATCHing form fields to the collection path, so the comment being changed
     * must be named inside the fields.
     */
    @FormUrlEncoded
    @PATCH("/api/video/{vid}/comment")
    Call<Result> updateVideoComment(@Path("vid") String videoId,
                                    @FieldMap Map<String, String> params);

    /**
     * Here the comment id is a path segment, unlike in updateVideoComment, and getVideoComment
     * reads one comment through the same pair of segments.
     */
    @DELETE("/api/video/{vid}/comment/{cid}")
    Call<Result> deleteVideoComment(@Path("vid") String videoId,
                                    @Path("cid") String commentId,
                                    @QueryMap Map<String, String> params);

    @GET("/api/video/{vid}/comment/{cid}")
    Call<Result<CommentResult>> getVideoComment(@Path("vid") String videoId,
                                                @Path("cid") String commentId,
                                                @QueryMap Map<String, String> params);

    /**
     * Posts a barrage entry as form fields; getVideoBarrage reads from the same path with query
     * parameters.
     */
    @FormUrlEncoded
    @POST("/api/video/{vid}/barrage")
    Call<Result> addVideoBarrage(@Path("vid") String videoId,
                                 @FieldMap Map<String, String> params);

    @GET("/api/video/{vid}/barrage")
    Call<Result<BarrageResult>> getVideoBarrage(@Path("vid") String videoId,
                                                @QueryMap Map<String, String> params);

    /**
     * Play and share counters are PATCHes with no body, so the server sees the video id and the
     * query map alone.
     */
    @PATCH("/api/video/{vid}/play")
    Call<Result> recordVideoPlay(@Path("vid") String videoId,
                                 @QueryMap Map<String, String> params);

    @PATCH("/api/video/{vid}/share")
    Call<Result> recordVideoShare(@Path("vid") String videoId,
                                 @QueryMap Map<String, String> params);


    /**
     * Like and unlike share one path and differ only by POST versus DELETE.
     */
    @POST("/api/user/liked-videos/{vid}")
    Call<Result> likeVideo(@Path("vid") String videoId,
                           @QueryMap Map<String, String> params);

    @DELETE("/api/user/liked-videos/{vid}")
    Call<Result> unlikeVideo(@Path("vid") String videoId,
                             @QueryMap Map<String, String> params);

    /**
     * Sends the same GET to the same path as getRecommendArtists, returning the same list type.
     */
    @GET("/api/activity/recommend-artists")
    Call<Result<List<RecommendArtistsBean>>> getRecommendedArtists(@QueryMap Map<String, String> params);

    /**
     * Follow and unfollow mirror the like pair: one path per channel, POST to add and DELETE to
     * remove.
     */
    @DELETE("/api/user/following-channel/{cid}")
    Call<Result> unfollowChannel(@Path("cid") String channelId,
                                 @QueryMap Map<String, String> params);

    @POST("/api/user/following-channel/{cid}")
    Call<Result> followChannel(@Path("cid") String channelId,
                               @QueryMap Map<String, String> params);

    /**
     * Activity lists each return their payload as a List inside Result.
     */
    @GET("/api/activity/recommend-messages")
    Call<Result<List<String>>> getRecommendMessages(@QueryMap Map<String, String> params);

    @GET("/api/activity/online")
    Call<Result<List<ActivityBean>>> getOnlineActivities(@QueryMap Map<String, String> params);

    @GET("/api/activity/packs")
    Call<Result<List<PackBean>>> getActivityPacks(@QueryMap Map<String, String> params);

    @GET("/api/activity/recommend-artists")
    Call<Result<List<RecommendArtistsBean>>> getRecommendArtists(@QueryMap Map<String, String> params);

    /**
     * Ranks entries for one artist, named by {artistID}.
     */
    @GET("/api/activity/weekstar/artist-ranking/{artistID}")
    Call<Result<List<WeekStarOwnBean>>> getArtistRanking(@Path("artistID") String artistId,
                                                         @QueryMap Map<String, String> params);

    /**
     * Week-star paths lack a leading slash, so they resolve under the base URL's path instead of
     * the host root.
     */
    @GET("api/activity/weekstar/gifts/{yearweek}")
    Call<Result<List<WeekStarGiftsBean>>> getWeekStarGifts(@Path("yearweek") String yearweek,
                                                           @QueryMap Map<String, String> params);

    /**
     * The int gift id is turned into text for the path, so giftId 7 with a week value w yields
     * user-rank/7/w.
     */
    @GET("api/activity/weekstar/user-rank/{giftID}/{yearweek}")
    Call<Result<List<WeekStarChildBean>>> getWeekStarUserRank(@Path("giftID") int giftId,
                                                              @Path("yearweek") String yearweek,
                                                              @QueryMap Map<String, String> params);

    @GET("api/activity/weekstar/artist-rank/{giftID}/{yearweek}")
    Call<Result<List<WeekStarChildBean>>> getWeekStarArtistRank(@Path("giftID") int giftId,
                                                                @Path("yearweek") String yearweek,
                                                                @QueryMap Map<String, String> params);

    /**
     * POST answered with WelcomePicInfo directly, outside the Result envelope, like
     * getRechargeRebate and getShareWords.
     */
    @POST("media/query/apppic")
    Call<WelcomePicInfo> getWelcomePic(@QueryMap Map<String, String> params);

    /**
     * Apply returns IncomeCheckBean, while commitRevenueApply returns a raw Result; they are
     * separate POSTs under artist/revenue.
     */
    @POST("artist/revenue/apply")
    Call<Result<IncomeCheckBean>> applyRevenue(@QueryMap Map<String, String> params);

    @POST("artist/revenue/applyCommit")
    Call<Result> commitRevenueApply(@QueryMap Map<String, String> params);

    /**
     * POST used as a read: the withdraw records come back as ApplyRecordBean, with paging or
     * filters carried in the query map.
     */
    @POST("artist/revenue/withdral/record")
    Call<Result<ApplyRecordBean>> getWithdrawRecords(@QueryMap Map<String, String> params);

    /**
     * 获取收益提取记录
     */
    @POST("artist/revenue/record")
    Call<Result<IncomeRecordBean>> getRevenueRecords(@QueryMap Map<String, String> params);

    /**
     * 获取收益明细
     */
    @POST("artist/revenue/detail")
    Call<Result<List<IncomeDetailBean>>> getRevenueDetail(@QueryMap Map<String, String> params);

    /**
     * Verifies a phone code through a POST with no body, answered as CheckPhoneCodeBean.
     */
    @POST("artist/CheckPhoneCode")
    Call<Result<CheckPhoneCodeBean>> checkPhoneCode(@QueryMap Map<String, String> params);

    /**
     * Recharge rebate options come back as RechargeOptionModel, not wrapped in Result.
     */
    @POST("media/query/rebate")
    Call<RechargeOptionModel> getRechargeRebate(@QueryMap Map<String, String> params);

    @POST("media/query/sharewords")
    Call<ShareWordsInfo> getShareWords(@QueryMap Map<String, String> params);
}
