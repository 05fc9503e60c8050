/*
 * Gives pages one object through which they start requests on five request classes and cancel
 * those requests by tag. The static getters return each class's createClient result. The instance
 * methods pass their arguments on to Request or NobleRequest in the same order. cancelByTag reads
 * the static instance field of all five classes and calls cancelCalls on each one that is set.
 */
package com.tortatix.show.libcommon.net.common.deprecated;

import com.tortatix.show.libcommon.model.ActivityBean;
import com.tortatix.show.libcommon.model.EnableModeBean;
import com.tortatix.show.libcommon.model.GetTreasureGiftBean;
import com.tortatix.show.libcommon.model.HuntTreasureMaterialBean;
import com.tortatix.show.libcommon.model.HuntTreasureRankBean;
import com.tortatix.show.libcommon.model.LatestPrizeBean;
import com.tortatix.show.libcommon.model.NoblePrivilegeBean;
import com.tortatix.show.libcommon.model.NobleUserInfoBean;
import com.tortatix.show.libcommon.model.NobleVipBean;
import com.tortatix.show.libcommon.model.OpenNobleBean;
import com.tortatix.show.libcommon.model.ShareWordsInfo;
import com.tortatix.show.libcommon.model.TreasureHistoryBean;
import com.tortatix.show.libcommon.model.WeekStarChildBean;
import com.tortatix.show.libcommon.model.WeekStarGiftsBean;
import com.tortatix.show.libcommon.model.WeekStarOwnBean;
import com.tortatix.show.libcommon.net.common.deprecated.request.CommonRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.HttpsPayRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.HttpsShowRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.NobleRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.Request;

import java.util.List;

import retrofit2.Callback;

/**
 * Static entry points, each returning whatever createClient of the named request type returns;
 * nothing is cached in this class. The instance methods forward page requests to those clients.
 */
@Deprecated
public class RetrofitUtils {

    public static CommonRequest getCommonRequest() {
        return CommonRequest.createClient();
    }

    public static HttpsPayRequest getHttpsPayRequest() {
        return HttpsPayRequest.createClient();
    }

    public static HttpsShowRequest getHttpsShowRequest() {
        return HttpsShowRequest.createClient();
    }

    public static Request getRequest() {
        return Request.createClient();
    }

    public static NobleRequest getNobleRequest() {
        return NobleRequest.createClient();
    }

    /**
     * Created when the class loads; getInstance returns this same object every time.
     */
    public static final RetrofitUtils INSTANCE = new RetrofitUtils();

    /**
     * 页面使用的统一入口：每个请求交给已有的请求类，tag 用于按页面取消
     */
    public static RetrofitUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 取消所有请求类中该 tag 下的请求；尚未创建的请求类没有请求，不为取消而创建
     */
    public void cancelByTag(String tag) {
        // Each request class keeps its own pendingCalls, so a tag has to be cancelled in all five
        // to stop every request started under it.
        if (CommonRequest.instance != null) CommonRequest.instance.cancelCalls(tag);
        if (HttpsPayRequest.instance != null) HttpsPayRequest.instance.cancelCalls(tag);
        if (HttpsShowRequest.instance != null) HttpsShowRequest.instance.cancelCalls(tag);
        if (Request.instance != null) Request.instance.cancelCalls(tag);
        if (NobleRequest.instance != null) NobleRequest.instance.cancelCalls(tag);
    }

    /**
     * Another name for cancelByTag.
     */
    public void cancel(String tag) {
        cancelByTag(tag);
    }

    /**
     * The callback receives ShareWordsInfo directly, without the Result wrapper used by the other
     * Request methods here.
     */
    public void getShareWords(String tag, Callback<ShareWordsInfo> callBack) {
        getRequest().loadShareWords(tag, callBack);
    }

    public void getActivityList(String tag, Callback<Result<List<ActivityBean>>> callBack) {
        getRequest().loadActivitiesType1(tag, callBack);
    }

    /**
     * In most methods tag comes after the other arguments; here it comes before artistId.
     */
    public void requestWeekStarOwn(String tag, String artistId, Callback<Result<List<WeekStarOwnBean>>> callBack) {
        getRequest().loadWeekStarOwn(tag, artistId, callBack);
    }

    public void getWeekStarGifts(String yearWeek, String tag, Callback<Result<List<WeekStarGiftsBean>>> callBack) {
        getRequest().loadWeekStarGifts(yearWeek, tag, callBack);
    }

    /**
     * The host rank and user rank methods take the same yearWeek and giftId and differ only in
     * which Request method they call.
     */
    public void getWeekStarHostRank(String yearWeek, int giftId, String tag, Callback<Result<List<WeekStarChildBean>>> callBack) {
        getRequest().loadWeekStarArtistRank(yearWeek, giftId, tag, callBack);
    }

    public void getWeekStarUserRank(String yearWeek, int giftId, String tag, Callback<Result<List<WeekStarChildBean>>> callBack) {
        getRequest().loadWeekStarUserRank(yearWeek, giftId, tag, callBack);
    }

    /**
     * getNobleUserInfo and requestNobleUserInfo both call the same NobleRequest method, so they
     * behave the same. OnCMDCallBack delivers data only when the body code is 0.
     */
    public void getNobleUserInfo(String tag, OnCMDCallBack<NobleUserInfoBean> callBack) {
        getNobleRequest().getNobleUserInfo(tag, callBack);
    }

    public void requestNobleUserInfo(String tag, OnCMDCallBack<NobleUserInfoBean> callBack) {
        getNobleRequest().getNobleUserInfo(tag, callBack);
    }

    public void requestNoblePrivileges(String tag, OnCMDCallBack<List<NoblePrivilegeBean>> callBack) {
        getNobleRequest().getNoblePrivileges(tag, callBack);
    }

    /**
     * Unlike the other NobleRequest methods here, this one takes a plain Retrofit Callback, which
     * receives the whole Response rather than unpacked data.
     */
    public void openNoble(int levelId, String roomId, String tag, Callback<Result<OpenNobleBean>> callBack) {
        getNobleRequest().openNoble(levelId, roomId, tag, callBack);
    }

    public void getNobleVipList(String roomId, String tag, OnCMDCallBack<List<NobleVipBean>> callBack) {
        getNobleRequest().getNobleVips(roomId, tag, callBack);
    }

    /**
     * Calls getBarrageSwitch; setCommentEnabled, huntTreasure and getTreasureRank likewise have
     * names that differ from the request methods they call.
     */
    public void getEnableMode(String tag, OnCMDCallBack<EnableModeBean> callBack) {
        getNobleRequest().getBarrageSwitch(tag, callBack);
    }

    public void setCommentEnabled(boolean enable, String tag, OnCMDCallBack<String> callBack) {
        getNobleRequest().updateBarrageSwitch(enable, tag, callBack);
    }

    public void getHuntTreasureMaterial(String tag, OnCMDCallBack<HuntTreasureMaterialBean> callBack) {
        getNobleRequest().getHuntTreasureMaterial(tag, callBack);
    }

    public void getLatestPrize(String tag, OnCMDCallBack<LatestPrizeBean> callBack) {
        getNobleRequest().getLatestPrize(tag, callBack);
    }

    public void huntTreasure(String roomId, String methodId, String tag, OnCMDCallBack<GetTreasureGiftBean> callBack) {
        getNobleRequest().startTreasureLottery(roomId, methodId, tag, callBack);
    }

    /**
     * offset and limit are passed on as given, with no range check here.
     */
    public void getTreasureHistory(int offset, int limit, String tag, OnCMDCallBack<List<TreasureHistoryBean>> callBack) {
        getNobleRequest().getTreasureHistory(offset, limit, tag, callBack);
    }

    public void getTreasureRank(int type, String tag, OnCMDCallBack<HuntTreasureRankBean> callBack) {
        getNobleRequest().getHuntTreasureRank(type, tag, callBack);
    }

}
