/*
 * Sends noble-membership, treasure-hunt and consumption-history requests to the api host through a
 * lazily created shared client. A method with no arguments of its own passes getDefaultParams()
 * straight to its NobleService call. The others start from getUserParams(), add their fields as
 * strings and wrap the map with withParams. The resulting call goes to enqueueCmd with an
 * OnCMDCallBack, except in openNoble, which uses enqueue with a raw Retrofit callback.
 */
package com.tortatix.show.libcommon.net.common.deprecated.request;

import android.text.TextUtils;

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
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.Result;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitBaseUtils;
import com.tortatix.show.libcommon.net.common.deprecated.service.NobleService;
import com.tortatix.show.libcommon.utlis.LogUtil;

import java.util.List;
import java.util.Map;

/**
 * 贵族方面的请求
 */
public class NobleRequest extends RetrofitBaseUtils<NobleService> {

    public static NobleRequest instance;

    public NobleRequest() {
        super("https://service.example/api/");
    }

    /**
     * Synchronized lazy creation, so concurrent first callers cannot each build a client; later
     * calls reuse the stored instance while it is non-null.
     */
    public static synchronized NobleRequest createClient() {
        if (instance == null) {
            instance = new NobleRequest();
        }
        return instance;
    }

    /**
     * 升级贵族
     *
     * @param dstLevelId
     * @param roomId
     * @param TAG
     * @param responseCallBack
     */
    public void openNoble(int dstLevelId, String roomId,
                          String TAG, retrofit2.Callback<Result<OpenNobleBean>> responseCallBack) {
        Map<String, String> map = getUserParams();
        map.put("dstLevelId", String.valueOf(dstLevelId));
        // roomid is added only when roomId is non-empty, so null or "" sends just dstLevelId on
        // top of the user parameters; the level goes as a decimal string, so 3 becomes "3".
        if (!TextUtils.isEmpty(roomId)) {
            map.put("roomid", roomId);
        }
        // This is the only method here that uses enqueue, so the caller's Retrofit Callback
        // receives the Result wrapper itself rather than an OnCMDCallBack.
        enqueue(TAG, getService().openNoble(withParams(map)), responseCallBack);
    }

    /**
     * 获取寻宝材料
     *
     * @param TAG
     * @param cmdCallBack
     */
    public void getHuntTreasureMaterial(String TAG, OnCMDCallBack<HuntTreasureMaterialBean> cmdCallBack) {
        // There are no fields for this request, so the default parameter set is sent and neither
        // getUserParams nor withParams is used.
        enqueueCmd(TAG, getService().getHuntTreasureMaterial(getDefaultParams()), cmdCallBack);
    }

    /**
     * 获取最新中奖信息
     *
     * @param TAG
     * @param cmdCallBack
     */
    public void getLatestPrize(String TAG, OnCMDCallBack<LatestPrizeBean> cmdCallBack) {
        enqueueCmd(TAG, getService().getLatestPrizeUsers(getDefaultParams()), cmdCallBack);
    }

    /**
     * 获取不同的贵族对应的等级特权
     *
     * @param TAG
     * @param cmdCallBack
     */
    public void getNoblePrivileges(String TAG, OnCMDCallBack<List<NoblePrivilegeBean>> cmdCallBack) {
        enqueueCmd(TAG, getService().getLevelsAndPrivileges(getDefaultParams()), cmdCallBack);
    }

    /**
     * 获取贵族开启入口
     *
     * @param TAG
     * @param cmdCallBack
     */
    public void getBarrageSwitch(String TAG, OnCMDCallBack<EnableModeBean> cmdCallBack) {
        // Reads the switch that updateBarrageSwitch writes; the reply has the same EnableModeBean
        // type that getEnterRoomSwitch returns.
        enqueueCmd(TAG, getService().getBarrageSwitch(getDefaultParams()), cmdCallBack);
    }

    /**
     * 获取寻宝历史列表
     * @param offset
     * @param limit
     * @param TAG
     * @param cmdCallBack
     */
    public void getTreasureHistory(int offset, int limit, String TAG, OnCMDCallBack<List<TreasureHistoryBean>> cmdCallBack) {
        Map<String, String> map = getUserParams();
        // offset and limit go out unchecked as decimal strings, so offset 20 with limit 10 asks
        // for the third page of ten, and zero or negative values are sent as they are.
        map.put("offset", String.valueOf(offset));
        map.put("limit", String.valueOf(limit));
        enqueueCmd(TAG, getService().getHuntTreasureHistory(withParams(map)), cmdCallBack);
    }

    /**
     * 贵族用户信息
     *
     * @param TAG
     * @param cmdCallBack
     */
    public void getNobleUserInfo(String TAG, OnCMDCallBack<NobleUserInfoBean> cmdCallBack) {
        enqueueCmd(TAG, getService().getNobleUserInfo(getDefaultParams()), cmdCallBack);
    }

    /**
     * 获取当前房间贵族
     *
     * @param roomId
     * @param TAG
     * @param cmdCallBack
     */
    public void getNobleVips(String roomId, String TAG, OnCMDCallBack<List<NobleVipBean>> cmdCallBack) {
        Map<String, String> map = getUserParams();
        // The room key is spelled differently in each method (roomId here, roomid in openNoble,
        // room_id in startTreasureLottery), so one shared constant would change what some of these
        // endpoints receive.
        map.put("roomId", roomId);
        enqueueCmd(TAG, getService().getRoomSeats(withParams(map)), cmdCallBack);
    }

    /**
     * 开启贵族开关
     *
     * @param isEnable
     * @param TAG
     * @param cmdCallBack
     */
    public void updateBarrageSwitch(boolean isEnable, String TAG, OnCMDCallBack<String> cmdCallBack) {
        Map<String, String> map = getUserParams();
        // true sends "1" and false sends "0".
        map.put("enable", isEnable ? "1" : "0");
        enqueueCmd(TAG, getService().updateBarrageSwitch(withParams(map)), cmdCallBack);
    }

    /**
     * 寻宝排行榜
     *
     * @param type
     * @param TAG
     * @param cmdCallBack
     */
    public void getHuntTreasureRank(int type, String TAG, OnCMDCallBack<HuntTreasureRankBean> cmdCallBack) {
        Map<String, String> map = getUserParams();
        // type goes out as a decimal string, and no range is checked here.
        map.put("type", String.valueOf(type));
        enqueueCmd(TAG, getService().getHuntTreasureRankingList(withParams(map)), cmdCallBack);
    }


    public void startTreasureLottery(String room_id, String method_id,
                                      String TAG, final OnCMDCallBack<GetTreasureGiftBean> cmdCallBack) {
        LogUtil.logDebug("startTreasureLottery = room_id " + room_id + "method_id = " + method_id);
        // Both ids are forwarded unchanged as room_id and method_id, after the debug log above
        // records them.
        Map<String, String> map = getUserParams();
        map.put("room_id", room_id);
        map.put("method_id", method_id);
        enqueueCmd(TAG, getService().startHuntTreasure(withParams(map)), cmdCallBack);
    }

    /**
     * 获取消费记录
     * @param offset
     * @param limit
     * @param TAG
     * @param cmdCallBack
     */
    public void getConsumeXianliHistory(int offset, int limit, String TAG, final OnCMDCallBack<ConsumeXianliBean> cmdCallBack){
        Map<String, String> map = getUserParams();
        // These are the same paging fields as in getTreasureHistory, and they are also sent
        // unchecked as decimal strings.
        map.put("offset",String.valueOf(offset));
        map.put("limit",String.valueOf(limit));
        enqueueCmd(TAG, getService().getXianliConsumeHistory(withParams(map)),cmdCallBack);
    }

    /**
     * 关闭贵族开关
     * @param isDisabled
     * @param TAG
     * @param cmdCallBack
     */
    public void updateEnterRoomSwitch(boolean isDisabled, String TAG, OnCMDCallBack<String> cmdCallBack) {
        Map<String, String> map = getUserParams();
        // The mapping is inverted: isDisabled true sends enable=0 and false sends enable=1. So
        // updateEnterRoomSwitch(false, ...) sends the same value as updateBarrageSwitch(true, ...),
        // but to the enter-room switch.
        map.put("enable", isDisabled ? "0" : "1");
        enqueueCmd(TAG, getService().updateEnterRoomSwitch(withParams(map)), cmdCallBack);
    }

    public void getEnterRoomSwitch(String tag, OnCMDCallBack<EnableModeBean> cmdCallBack) {
        // Reads the switch that updateEnterRoomSwitch writes, sending only the default parameters.
        enqueueCmd(tag, getService().getEnterRoomSwitch(getDefaultParams()), cmdCallBack);
    }

    /**
     * 删除仙力消费记录
     * @param type
     *  为1时附带record_id
     * @param record_id
     * @param tag
     * @param cmdCallBack
     */
    public void deleteXianliConsumeHistory(int type, String record_id, String tag, final OnCMDCallBack<String> cmdCallBack) {
        Map<String, String> map = getUserParams();
        map.put("type", String.valueOf(type));
        // record_id is added only when type is 1; for type 2, for example, record_id is ignored
        // even if it is non-null, and the map holds only type plus the user parameters.
        if (type == 1) map.put("record_id", record_id);
        enqueueCmd(tag, getService().deleteXianliConsumeHistory(withParams(map)), cmdCallBack);
    }
}
