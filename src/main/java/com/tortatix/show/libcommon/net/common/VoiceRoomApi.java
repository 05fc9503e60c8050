/*
 * Retrofit declarations for the mconnection endpoints that VoiceRoomRequest calls: seat layouts,
 * mic users, invitations, applications, silent mode, start and stop callbacks, and clearing
 * audiences. Methods marked @FormUrlEncoded send their map through @FieldMap as a form-encoded
 * request body. The rest put the map in the URL through @QueryMap, and that includes some POSTs.
 * Every POST here is typed BaseResult<Integer>, while each GET returns its matching model inside
 * BaseResult.
 */
package com.tortatix.show.libcommon.net.common;

import com.tortatix.show.libcommon.model.Applicants;
import com.tortatix.show.libcommon.model.ApplicationStatus;
import com.tortatix.show.libcommon.model.InvisitList;
import com.tortatix.show.libcommon.model.LayoutList;
import com.tortatix.show.libcommon.model.SeatLayout;
import com.tortatix.show.libcommon.model.TrctBasicInfo;
import com.tortatix.show.libcommon.model.VoicingList;
import com.tortatix.show.libcommon.net.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * One path can serve two verbs: /mconnection/mseat_layout is POSTed by updateSeatLayout and
 * fetched by getSeatLayout, with the map as query parameters in both.
 */
public interface VoiceRoomApi {
    /**
     * Not form-encoded, so the layout change travels in the query string, unlike the audience and
     * artist actions further down.
     */
    @POST("/mconnection/mseat_layout")
    Observable<BaseResult<Integer>> updateSeatLayout(
            @QueryMap Map<String, String> params);

    /**
     * 获取房间混音用户信息
     * @param params
     * @return
     */
    @GET("/mconnection/mc_users")
    Observable<BaseResult<VoicingList>> getMicUsers(
            @QueryMap Map<String, String> params);

    @GET("/mconnection/candidates_for_invitation")
    Observable<BaseResult<InvisitList>> getInvitationCandidates(
            @QueryMap Map<String, String> params);

    /**
     * 打烊接口
     * @param params
     * @return
     */
    @POST("/mconnection/terminate_audiences")
    Observable<BaseResult<Integer>> terminateAudiences(
            @QueryMap Map<String, String> params);

    @GET("/mconnection/application")
    Observable<BaseResult<ApplicationStatus>> getApplicationStatus(
            @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/mconnection/artist_process_audience")
    Observable<BaseResult<Integer>> processAudience(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/mconnection/audience_process_artist")
    Observable<BaseResult<Integer>> processArtist(
            @FieldMap Map<String, String> params);

    /**
     * 获取麦位布局数据集合
     * @param params
     * @return
     */
    @GET("/mconnection/mseat_layouts")
    Observable<BaseResult<LayoutList>> getSeatLayouts(
            @QueryMap Map<String, String> params);

    /**
     * Start and stop callbacks are separate form-encoded endpoints; VoiceRoomRequest sends success
     * and type to the start endpoint but only success to the stop one.
     */
    @FormUrlEncoded
    @POST("/mconnection/audience_start_callback")
    Observable<BaseResult<Integer>> startCallback(
            @FieldMap Map<String, String> params);

    /**
     * 获取当前房间布局
     * @param params
     * @return
     */
    @GET("/mconnection/mseat_layout")
    Observable<BaseResult<SeatLayout>> getSeatLayout(
            @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/mconnection/audience_close_self")
    Observable<BaseResult<Integer>> closeSelf(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/mconnection/audience_stop_callback")
    Observable<BaseResult<Integer>> stopCallback(
            @FieldMap Map<String, String> params);

    @GET("/mconnection/applicants")
    Observable<BaseResult<Applicants>> getApplicants(
            @QueryMap Map<String, String> params);

    /**
     * setSilentMode and silentModeCallback further down both POST their map as query parameters
     * rather than form fields.
     */
    @POST("/mconnection/silent_mode")
    Observable<BaseResult<Integer>> setSilentMode(
            @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/mconnection/audience_apply_artist")
    Observable<BaseResult<Integer>> applyArtist(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/mconnection/artist_invite_audience")
    Observable<BaseResult<Integer>> inviteAudience(
            @FieldMap Map<String, String> params);

    /**
     * 获取混音基本信息
     * @param params
     * @return
     */
    @GET("/mconnection/trtc_basic_data")
    Observable<BaseResult<TrctBasicInfo>> getTrtcBasicInfo(
            @QueryMap Map<String, String> params);

    @POST("/mconnection/silent_mode_callback")
    Observable<BaseResult<Integer>> silentModeCallback(
            @QueryMap Map<String, String> params);
}
