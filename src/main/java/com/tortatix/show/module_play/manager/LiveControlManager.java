/*
 * Singleton holding layout and dialog helpers for the live-room control zone. computeHeight picks
 * the zone height from the LiveType, and applyLiveLayout uses that height or hides the zone for
 * types that have none. showRankDialog opens a rank or VIP dialog chosen by the clicked view's id.
 * loadNobleVipList fetches the room's VIP list and hands it to a listener, skipping delivery when
 * the caller's context has gone away.
 */
package com.tortatix.show.module_play.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.model.NobleVipBean;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.noble.vip.NobleVipFragment;
import com.tortatix.show.module_play.rank.hour.GiftRankFragment;
import com.tortatix.show.module_play.rank.live.LiveRankDialogFragment;
import com.tortatix.show.module_play.rank.month.MonthStarDialogFragment;
import com.tortatix.show.module_play.rank.week.WeekStarDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理控制器，主要管理房间和直播间各个view的展示
 */

public class LiveControlManager {
    private LiveControlManager() {
    }

    public static class Holder {
        public static LiveControlManager instance = new LiveControlManager();

        public static LiveControlManager getInstance() {
            return instance;
        }
    }
    public static LiveControlManager getInstance() {
        return Holder.getInstance();
    }


    /**
     * Stream types are STREAM and STREAM_PHONE. GAME_PRO also gets a visible zone, while GAME_LAND
     * and NONE get none.
     */
    public enum LiveType {
        STREAM,STREAM_PHONE, GAME_PRO,GAME_LAND,NONE
    }


    /**
     * 自定义的直播间控制区域高度，为0时使用默认高度
     */
    public int customHeight = 0;

    /**
     * 设置固定的高度
     */
    public void setCustomHeight(int height) {
        // computeHeight returns this value unconverted, so it is taken as pixels. It applies only
        // to non-stream types.
        customHeight = height;
    }


    /**
     * @param liveType 直播间类型
     * @return 直播间控制区域的高度
     */
    public int computeHeight(LiveType liveType) {
        // Stream types always get 250dp and ignore customHeight. Other types get customHeight when
        // non-zero, e.g. 600 for GAME_PRO, or 320dp otherwise.
        if (isStreamOnly(liveType)) {
            return DeviceUtils.dipToPxInt(BaseApplication.getInstance(), 250);
        }
        int height = customHeight;
        if (height != 0) {
            return height;
        }
        return DeviceUtils.dipToPxInt(BaseApplication.getInstance(), 320);
    }


    /**
     * 设置直播间的高度，并展示
     */
    public void applyLiveLayout(View zoneLayout, LiveType liveType) {
        // The zone is visible only for STREAM, STREAM_PHONE and GAME_PRO. The NONE check gives the
        // same result as the second test.
        if (liveType==LiveType.NONE || !isStreamOrGamePro(liveType)) {
            zoneLayout.setVisibility(View.GONE);
            return;
        }
        zoneLayout.setVisibility(View.VISIBLE);
        // New LinearLayout params replace the zone's old ones, so the width becomes MATCH_PARENT
        // and the height comes from computeHeight.
        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, computeHeight(liveType));
        zoneLayout.setLayoutParams(layoutParams);
    }


    /**
     * 当前room类型是否是流类型
     */
    public boolean isStreamOnly(LiveType liveType) {
        switch (liveType) {
            case STREAM:
            case STREAM_PHONE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 当前room类型是流类型或者pro类型
     */
    public boolean isStreamOrGamePro(LiveType liveType) {
        return isStreamOnly(liveType) || liveType == LiveType.GAME_PRO;
    }

    /**
     * 通过view展示各种排行榜的弹窗
     */
    public void showRankDialog(View buttonView, FragmentManager fragmentManager, String roomId, String anchorId,LiveType liveType) {

        // A view id that matches none of these buttons opens nothing. roomId is passed only to the
        // VIP and live-rank dialogs, and anchorId only to the week-star and live-rank dialogs.
        if (buttonView.getId() == R.id.vip_layout) {
            NobleVipFragment.show(fragmentManager,liveType, roomId);
        } else if (buttonView.getId() == R.id.artist_gift_rank_layout) {
            GiftRankFragment.show(fragmentManager,liveType);
        } else if (buttonView.getId() == R.id.btn_week_star) {
            WeekStarDialogFragment.show(fragmentManager,liveType, anchorId);
        } else if (buttonView.getId() == R.id.btn_month_star) {
            MonthStarDialogFragment.show(fragmentManager,liveType);
        } else if (buttonView.getId() == R.id.btn_rank) {
            LiveRankDialogFragment.show(fragmentManager,liveType, roomId, anchorId);
        }
    }


    /**
     * 获取当前房间/直播间的vip信息
     *
     * @param roomId 房间id
     */
    public void loadNobleVipList(Context context, String roomId,String requestTag,RoomNobleVipListener nobleVipListener) {
        RetrofitUtils.getInstance().getNobleVipList(roomId,requestTag,new OnCMDCallBack<List<NobleVipBean>>() {
            @Override
            public void onFailure(Throwable t) {
                // A failed request reports an empty list rather than nothing, so the listener
                // handles failure and an empty result the same way.
                if (isInvalidContext(context)) {
                    return;
                }
                if (nobleVipListener != null) {
                    nobleVipListener.onNobleVipLoaded(new ArrayList<>());
                }
            }

            @Override
            public void onSuccess(List<NobleVipBean> data) {
                if (isInvalidContext(context)) {
                    return;
                }
                if (nobleVipListener != null) {
                    nobleVipListener.onNobleVipLoaded(data);
                }
            }
        });
    }

    /**
     * 判断传入的context是否无效
     */
    public boolean isInvalidContext(Context context) {
        // && binds before ||, so a non-Activity context counts as valid unless it is null.
        return context == null || context instanceof Activity && ((Activity) context).isFinishing();
    }



    public interface RoomNobleVipListener {
        void onNobleVipLoaded(List<NobleVipBean> data);
    }

}
