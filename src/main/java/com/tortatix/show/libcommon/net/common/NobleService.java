/*
 * Retrofit declarations for the noble, xianli-history and hunt-treasure endpoints, each called by
 * NobleRequest with a prepared map whose Observable is then wrapped. Every method takes a single
 * @QueryMap, so its entries become URL query parameters even on the PUT, POST and DELETE calls.
 * Each response is typed as a BaseResult around the model named in the signature. One path can
 * carry two verbs: noble/barrage_switch and noble/enter_room_switch are read with GET and written
 * with PUT, and noble/xianli_consume_history is read with GET and cleared with DELETE.
 */
package com.tortatix.show.libcommon.net.common;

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
import com.tortatix.show.libcommon.net.BaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves each against the base URL's path rather than
 * the host root; adding a slash would change every target URL. The parameter names are not fixed
 * by this interface but by the map each caller builds.
 */
public interface NobleService {
    /**
     * 获取贵族等级及对应权限
     */
    @GET("noble/levels_and_privileges")
    Observable<BaseResult<List<NoblePrivilegeBean>>> getNoblePrivileges(
            @QueryMap Map<String, String> map);

    /**
     * 获取用户贵族等级信息
     */
    @GET("noble/userinfo")
    Observable<BaseResult<NobleUserInfoBean>> getUserInfo(
            @QueryMap Map<String, String> map);

    /**
     * 开通贵族
     * @param map (dstLevelId  贵族等级
     *             roomid      当前房间id)
     * @return
     */
    @PUT("noble/open")
    Observable<BaseResult<OpenNobleBean>> openNoble(
            @QueryMap Map<String, String> map);
    /**
     * 获取房间wxuid与贵族等级映射
     */
    @GET("noble/room_seats")
    Observable<BaseResult<List<NobleVipBean>>> getRoomSeats(
            @QueryMap Map<String, String> map);
    /**
     * 获取最近的抽奖用户
     */
    @GET("noble/latest_prize_users")
    Observable<BaseResult<LatestPrizeBean>> getLatestPrize(
            @QueryMap Map<String, String> map);
    /**
     * 获取贵族用户进入房间播报开关状态
     */
    @GET("noble/barrage_switch")
    Observable<BaseResult<EnableModeBean>> getBarrageSwitch(
            @QueryMap Map<String, String> map);
    /**
     * 设置贵族用户进入房间播报开关状态
     */
    @PUT("noble/barrage_switch")
    Observable<BaseResult<String>> setBarrageSwitch(
            @QueryMap Map<String, String> map);
    /**
     * 获取仙力消费记录
     */
    @GET("noble/xianli_consume_history")
    Observable<BaseResult<ConsumeXianliBean>> getXianliConsumeHistory(
            @QueryMap Map<String, String> map);
    /**
     * 删除仙力使用记录
     */
    @DELETE("noble/xianli_consume_history")
    Observable<BaseResult<String>> deleteXianliConsumeHistory(
            @QueryMap Map<String, String> map);
    /**
     * 设置进场提醒开关状态
     */
    @PUT("noble/enter_room_switch")
    Observable<BaseResult<String>> setEnterRoomSwitch(
            @QueryMap Map<String, String> map);
    /**
     * 获取进场提醒开关状态
     */
    @GET("noble/enter_room_switch")
    Observable<BaseResult<EnableModeBean>> getEnterRoomSwitch(
            @QueryMap Map<String, String> map);
    /**
     * 获取排行榜
     */
    @GET("noble/hunt_treasure_ranking_list")
    Observable<BaseResult<HuntTreasureRankBean>> getHuntTreasureRank(
            @QueryMap Map<String, String> map);

    /**
     * 获取夺宝奇兵材料
     */

    @GET("noble/hunt_treasure_material")
    Observable<BaseResult<HuntTreasureMaterialBean>> getHuntTreasureMaterial(
            @QueryMap Map<String, String> map);

    /**
     *获取夺宝奇兵抽奖奖品
     */
    @POST("noble/start_hunt_treasure")
    Observable<BaseResult<GetTreasureGiftBean>> startHuntTreasure(
            @QueryMap Map<String, String> map);

    /**
     * 获取夺宝奇兵历史记录
     * @param map
     * @return
     */
    @GET("noble/hunt_treasure_history")
    Observable<BaseResult<List<TreasureHistoryBean>>> getHuntTreasureHistory(
            @QueryMap Map<String, String> map);

}
