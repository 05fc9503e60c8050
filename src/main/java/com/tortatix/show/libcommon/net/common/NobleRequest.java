/*
 * Wraps each NobleService endpoint in a method that returns nothing: it builds a String parameter
 * map, adds its own arguments as strings, hands the map to the matching NobleService call,
 * composes RxHelper.applySchedulers, binds to the caller's LifecycleOwner and subscribes the
 * ApiObserver. The caller gets results only through that callback. Parameter maps come from
 * getUserParams or getDefaultParams, and only maps from getUserParams go through signParams before
 * sending. One shared instance lives in a static field and is handed out by getInstance; the class
 * declares no other fields.
 */
package com.tortatix.show.libcommon.net.common;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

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
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.HttpTemplate;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.RxHelper;

import java.util.List;
import java.util.Map;

/**
 * 贵族相关的网络请求
 */
public class NobleRequest extends HttpTemplate<NobleService> {
    /**
     * Null until the first getInstance call; the constructor stays public, so separate instances
     * can still be built beside this shared one.
     */
    public static NobleRequest instance;

    public NobleRequest() {
        super("https://api.example/api/");
    }

    /**
     * Synchronized so two threads making the first call at the same moment cannot each build an
     * instance; every later call returns the stored one.
     */
    public static synchronized NobleRequest getInstance() {
        if (instance == null) {
            instance = new NobleRequest();
        }
        return instance;
    }

    @Override
    public Class<NobleService> getApiClass() {
        // Tells the HttpTemplate base which service interface this class wraps, so keep it in step
        // with the NobleService type argument above.
        return NobleService.class;
    }

    //获取房间座位贵族信息
    public void getRoomSeats(String roomId, LifecycleOwner owner,
                             ApiObserver<List<NobleVipBean>> callback) {
        // The room id goes under roomId in camel case here, while openNoble uses roomid and
        // startHuntTreasure uses room_id, so copy keys from the method at hand, not from a
        // neighbour.
        Map<String, String> params = getUserParams();
        params.put("roomId", roomId);
        // This tail is the same in every method: schedulers are applied first, the stream is then
        // tied to owner through RxHelper.bindLifecycle, and subscribe starts the request with
        // callback as its observer.
        getApi().getRoomSeats(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 开通贵族
     *
     * @param dstLevelId 开通的贵族id
     * @param roomid     当前房间id
     * @param owner
     * @param callback
     */
    public void openNoble(int dstLevelId, String roomid, LifecycleOwner owner, ApiObserver<OpenNobleBean> callback) {
        Map<String, String> params = getUserParams();
        params.put("dstLevelId", String.valueOf(dstLevelId));
        // TextUtils.isEmpty is true for both null and "", so a call with no room leaves the roomid
        // key out of the map rather than sending it empty.
        if (!TextUtils.isEmpty(roomid)) {
            params.put("roomid", roomid);
        }
        getApi().openNoble(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取最近的抽奖用户
     */
    public void getLatestPrize(LifecycleOwner owner, ApiObserver<LatestPrizeBean> callback) {
        // Reads like this one start from getDefaultParams and pass the map to the service
        // unsigned, whereas every method built on getUserParams signs its map first.
        Map<String, String> params = getDefaultParams();
        getApi().getLatestPrize(params)
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取贵族等级及对应权限
     */
    public void getNoblePrivileges(LifecycleOwner owner, ApiObserver<List<NoblePrivilegeBean>> callback) {
        Map<String, String> params = getDefaultParams();
        getApi().getNoblePrivileges(params)
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取用户贵族等级信息
     */
    public void getUserInfo(LifecycleOwner owner, ApiObserver<NobleUserInfoBean> callback) {
        Map<String, String> params = getDefaultParams();
        getApi().getUserInfo(params)
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取贵族用户进入房间播报开关状态
     */
    public void getBarrageSwitch(LifecycleOwner owner, ApiObserver<EnableModeBean> callback) {
        Map<String, String> params = getDefaultParams();
        getApi().getBarrageSwitch(params)
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取排行榜
     */
    public void getHuntTreasureRank(int rankType, LifecycleOwner owner, ApiObserver<HuntTreasureRankBean> callback) {
        Map<String, String> params = getUserParams();
        // rankType is sent as its decimal string under the key type, with no range check here.
        params.put("type", String.valueOf(rankType));
        getApi().getHuntTreasureRank(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取夺宝奇兵材料
     */
    public void getHuntTreasureMaterial(LifecycleOwner owner, ApiObserver<HuntTreasureMaterialBean> callback) {
        Map<String, String> params = getDefaultParams();
        getApi().getHuntTreasureMaterial(params)
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    public void startHuntTreasure(String roomId, String methodId, LifecycleOwner owner,
                           ApiObserver<GetTreasureGiftBean> callback) {
        LogUtil.logDebug("startTreasureLottery = room_id " + roomId + "method_id = " + methodId);
        Map<String, String> params = getUserParams();
        params.put("room_id", roomId);
        params.put("method_id", methodId);
        getApi().startHuntTreasure(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取夺宝奇兵历史记录
     *
     * @param offset   获取偏移位置
     * @param limit    每页大小
     * @param owner
     * @param callback
     */
    public void getHuntTreasureHistory(int offset, int limit, LifecycleOwner owner, ApiObserver<List<TreasureHistoryBean>> callback) {
        Map<String, String> params = getUserParams();
        // Paging is by raw offset and limit, with no bounds check: offset 20 and limit 10 send
        // "20" and "10", which asks for the third page of ten.
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        getApi().getHuntTreasureHistory(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 设置贵族用户进入房间播报开关状态
     */
    public void setBarrageSwitch(boolean enable, LifecycleOwner owner, ApiObserver<String> callback) {
        Map<String, String> params = getUserParams();
        // true is sent as "1" and false as "0", which is the opposite of the mapping in
        // setEnterRoomSwitch.
        params.put("enable", enable ? "1" : "0");
        getApi().setBarrageSwitch(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取仙力消费记录
     *
     * @param offset   获取偏移位置
     * @param limit    每页大小
     * @param owner
     * @param callback
     */
    public void getXianliConsumeHistory(int offset, int limit, LifecycleOwner owner, ApiObserver<ConsumeXianliBean> callback) {
        Map<String, String> params = getUserParams();
        // Uses the same offset and limit paging as getHuntTreasureHistory, but the result arrives
        // as one ConsumeXianliBean rather than a list.
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        getApi().getXianliConsumeHistory(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 设置进场提醒开关状态
     */
    public void setEnterRoomSwitch(boolean enable, LifecycleOwner owner, ApiObserver<String> callback) {
        Map<String, String> params = getUserParams();
        //设置进场提醒为不提醒相反
        params.put("enable", enable ? "0" : "1");
        getApi().setEnterRoomSwitch(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 获取进场提醒开关状态
     */
    public void getEnterRoomSwitch(LifecycleOwner owner, ApiObserver<EnableModeBean> callback) {
        Map<String, String> params = getDefaultParams();
        getApi().getEnterRoomSwitch(params)
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }

    /**
     * 删除消费仙力记录
     *
     * @param type 0:清空全部 1:清理单条
     */
    public void deleteXianliConsumeHistory(int type, String recordId, LifecycleOwner owner,
                                           ApiObserver<String> callback) {
        Map<String, String> params = getUserParams();
        params.put("type", String.valueOf(type));
        // Only type 1 carries record_id. For type 0, or any other value, the request sends type
        // alone and recordId is ignored, so recordId may be null in those cases.
        if (type == 1) {
            params.put("record_id", recordId);
        }
        getApi().deleteXianliConsumeHistory(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(callback);
    }
}
