/*
 * Declares Retrofit requests for the noble membership feature: member info, level privileges, room
 * seats, xianli consumption history, latest prize winners, barrage and room-entry switches,
 * treasure-hunt material, ranking, history and draw, and opening a membership. Reads use GET;
 * changes use PUT, POST or DELETE on the same paths. Every method takes a query map and returns a
 * Call of the Result envelope, with List payloads where the server returns arrays.
 */
package com.tortatix.show.libcommon.net.common.deprecated.service;

import com.tortatix.show.libcommon.model.ConsumeXianliBean;
import com.tortatix.show.libcommon.model.EnableModeBean;
import com.tortatix.show.libcommon.model.GetTreasureGiftBean;
import com.tortatix.show.libcommon.model.HuntTreasureMaterialBean;
import com.tortatix.show.libcommon.model.HuntTreasureRankBean;
import com.tortatix.show.libcommon.model.LatestPrizeBean;
import com.tortatix.show.libcommon.model.NoblePrivilegeBean;
import com.tortatix.show.libcommon.model.NobleUserInfoBean;
import com.tortatix.show.libcommon.model.NobleVipBean;
import com.tortatix.show.libcommon.model.OpenNobleBean;
import com.tortatix.show.libcommon.model.TreasureHistoryBean;
import com.tortatix.show.libcommon.net.common.deprecated.Result;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface NobleService {
    @GET("noble/userinfo")
    Call<Result<NobleUserInfoBean>> getNobleUserInfo(@QueryMap Map<String, String> params);

    @GET("noble/levels_and_privileges")
    Call<Result<List<NoblePrivilegeBean>>> getLevelsAndPrivileges(@QueryMap Map<String, String> params);

    @GET("noble/room_seats")
    Call<Result<List<NobleVipBean>>> getRoomSeats(@QueryMap Map<String, String> params);

    /**
     * Shares its path with deleteXianliConsumeHistory, so only the HTTP verb decides whether the
     * history is read or removed.
     */
    @GET("noble/xianli_consume_history")
    Call<Result<ConsumeXianliBean>> getXianliConsumeHistory(@QueryMap Map<String, String> params);

    @GET("noble/latest_prize_users")
    Call<Result<LatestPrizeBean>> getLatestPrizeUsers(@QueryMap Map<String, String> params);

    /**
     * Read side of the barrage switch, typed as EnableModeBean; updateBarrageSwitch PUTs to the
     * same path and gets back only a String payload.
     */
    @GET("noble/barrage_switch")
    Call<Result<EnableModeBean>> getBarrageSwitch(@QueryMap Map<String, String> params);

    /**
     * Same read-and-update pairing as the barrage switch, for the room-entry switch with
     * updateEnterRoomSwitch.
     */
    @GET("noble/enter_room_switch")
    Call<Result<EnableModeBean>> getEnterRoomSwitch(@QueryMap Map<String, String> params);

    @GET("noble/hunt_treasure_material")
    Call<Result<HuntTreasureMaterialBean>> getHuntTreasureMaterial(@QueryMap Map<String, String> params);

    @GET("noble/hunt_treasure_ranking_list")
    Call<Result<HuntTreasureRankBean>> getHuntTreasureRankingList(@QueryMap Map<String, String> params);

    @GET("noble/hunt_treasure_history")
    Call<Result<List<TreasureHistoryBean>>> getHuntTreasureHistory(@QueryMap Map<String, String> params);

    /**
     * DELETE carries no body here, so any filter choosing which history to drop must go in the
     * query map.
     */
    @DELETE("noble/xianli_consume_history")
    Call<Result<String>> deleteXianliConsumeHistory(@QueryMap Map<String, String> params);

    @PUT("noble/barrage_switch")
    Call<Result<String>> updateBarrageSwitch(@QueryMap Map<String, String> params);

    @PUT("noble/enter_room_switch")
    Call<Result<String>> updateEnterRoomSwitch(@QueryMap Map<String, String> params);

    /**
     * A PUT with no body; the membership choice goes in the query map and the result comes back as
     * OpenNobleBean.
     */
    @PUT("noble/open")
    Call<Result<OpenNobleBean>> openNoble(@QueryMap Map<String, String> params);

    /**
     * POST with an empty body that runs a treasure-hunt draw and returns the won gift as
     * GetTreasureGiftBean.
     */
    @POST("noble/start_hunt_treasure")
    Call<Result<GetTreasureGiftBean>> startHuntTreasure(@QueryMap Map<String, String> params);
}
