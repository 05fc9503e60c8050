/*
 * Shows a grid dialog of room activities and routes a tap to the matching screen. onCreateDialog
 * binds the views and calls loadActivities. loadActivities reuses the static activities list when
 * one is present; otherwise it fetches the list, passes it through filterActivities, and hands it
 * to setupList for the grid. A tapped item goes to handleActivity, which checks the PlaceType and
 * liveType read from the arguments that showForRoom wrote, then opens a rank, treasure or web
 * page; the dialog is dismissed afterwards. The request is tagged per instance so that onDetach
 * can cancel it.
 */
package com.tortatix.show.module_play.room_activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatix.show.libcommon.common.WebViewActivity;
import com.tortatix.show.libcommon.model.ActivityBean;
import com.tortatix.show.libcommon.net.common.deprecated.Result;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.DataEmptyUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.AdapterItem;
import com.tortatix.show.libcommon.widget.SimpleItemAdapter;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.rank.hour.GiftRankFragment;
import com.tortatix.show.module_play.rank.month.MonthStarDialogFragment;
import com.tortatix.show.module_play.rank.week.WeekStarFragment;
import com.tortatix.show.module_play.room_activitys.treasure.TreasureHuntFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitiesDialogFragment extends DialogFragment {
    @BindView(R2.id.empty_layout)
    public FrameLayout mEmptyLayout;
    @BindView(R2.id.list)
    public RecyclerView mRecyclerView;
    /**
     * Unique per instance through hashCode, so cancelling in onDetach targets only this dialog's
     * request.
     */
    public final String requestTag = ActivitiesDialogFragment.class.getSimpleName() + hashCode();
    public DataEmptyUtil emptyUtil;

    /**
     * Indexed by activity id minus one, so id 1 maps to index 0. icons, titles and ids must keep
     * the same order and a length of ten.
     */
    public static final int[] icons = new int[] {
            R.drawable.icon_activity_zhouxing,      // 周星
            R.drawable.icon_activity_yuexing,       // 月星
            R.drawable.icon_activity_zhenggu,       // 盘
            R.drawable.icon_activity_shouchong,     // 首充
            R.drawable.icon_activity_chongzeng,     // 充赠
            R.drawable.icon_activity_hongbao,     // 红包
            R.drawable.icon_activity_xiaoshibang,   // 小时榜
            R.drawable.transparent,
            R.drawable.transparent,
            R.drawable.transparent,
    };
    public static final String[] titles = new String[]{
            "周星", "月星", "盘", "首充", "充赠", "红包", "小时榜", "仙力寻宝", "头条", "自定义活动",
    };
    public static final int[] ids = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Ids kept after filtering. The array must stay ascending because filterActivities looks ids
     * up with Arrays.binarySearch.
     */
    public static final int[] enabledIds = new int[]{1, 2, 3, 7, 8, 10};
    /**
     * Static, so a non-empty list loaded once is shared by every later dialog, and no new request
     * is made while it is set.
     */
    public static List<ActivityBean> activities;

    /**
     * UI类型：浅色、深色、横屏深色
     */
    public enum UIType {
        LIGHT(0), DARK(1), LAND_DARK(2);
        public int value;

        UIType(int v) {
            this.value = v;
        }

        /**
         * Unknown values fall back to LIGHT; a missing UIType argument reads as 0, which is LIGHT
         * anyway.
         */
        public static UIType enumOfValue(int value) {
            for (UIType v : values())
                if (v.value == value) return v;
            return LIGHT;
        }
    }

    /**
     * 活动列表使用的地方，直播间，首页，推流助手...
     */
    public enum PlaceType {
        /**
         * 推流助手对应的id
         */
        STREAM_HELPER(4, 1, 2, 7, 8, 10),
        /**
         * 直播间的类型
         */
        STREAM(0, 1, 2, 4, 5, 6, 7, 8, 9, 10),
        /**
         * 录播(点播)或者宣传片的类型
         */
        VIDEO(1, 1, 2, 4, 5, 7),
        /**
         * 其他的活动
         */
        OTHER(2, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
        BANNER(3, 1, 2, 4, 5, 6, 7, 8, 9, 10);
        public int value;
        /**
         * Activity ids allowed at this place. The first constructor argument is value and the rest
         * fill this array, which must stay ascending for containEnable's binary search.
         */
        public int[] enables;

        PlaceType(int value, int... enables) {
            this.value = value;
            this.enables = enables;
        }

        /**
         * Unmatched values fall back to OTHER, which enables every id from 1 to 10.
         */
        public static PlaceType enumOfValue(int value) {
            for (PlaceType v : values())
                if (v.value == value) return v;
            return OTHER;
        }

        public boolean containEnable(int id) {
            // Example: VIDEO enables {1, 2, 4, 5, 7}, so id 8 gives a negative search result and
            // this returns false.
            return Arrays.binarySearch(enables, id) >= 0;
        }
    }

    /**
     * Keeps only entries whose ids are in enabledIds. Each kept entry is rebuilt with the local
     * icon as its resource id, the server picture, and either the server title or the local
     * default title. The given list is modified in place, so the caller's reference sees the
     * result.
     */
    private void filterActivities(List<ActivityBean> list) {
        if (list == null) return;
        List<ActivityBean> filtered = new ArrayList<>();
        for (ActivityBean item : list) {
            if (Arrays.binarySearch(enabledIds, item.getActivity_id()) >= 0) {
                // The constructor takes no link, so the link is saved here and restored after
                // rebuilding.
                String link = item.getLink();
                // Example: id 7 with an empty title gets icons[6] and titles[6], "小时榜".
                item = new ActivityBean(item.getActivity_id(),
                        ActivitiesDialogFragment.icons[item.getActivity_id() - 1],
                        item.getPic(),
                        TextUtils.isEmpty(item.getTitie()) ? ActivitiesDialogFragment.titles[item.getActivity_id() - 1] : item.getTitie()
                );
                item.setLink(link);
                filtered.add(item);
            }
        }
        // The list is cleared and refilled rather than reassigned because the caller keeps using
        // the same list object.
        list.clear();
        list.addAll(filtered);
    }

    /**
     * Needs the views bound and activities non-null; the colors and column count come from the
     * UIType argument.
     */
    private void setupList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        int bgColor;
        int textColor;
        int columns;
        UIType type = UIType.enumOfValue(getArguments().getInt("UIType"));
        switch (type) {
            case DARK:
                // DARK and LAND_DARK share a translucent black background and grey text; landscape
                // widens the grid from 4 to 7 columns.
                bgColor = 0x99000000;
                textColor = 0xFFAAAAAA;
                columns = 4;
                break;
            case LAND_DARK:
                bgColor = 0x99000000;
                textColor = 0xFFAAAAAA;
                columns = 7;
                break;
            default:
                bgColor = 0xFFFFFFF6;
                textColor = 0xFF222222;
                columns = 4;
                break;
        }
        mEmptyLayout.setBackgroundColor(bgColor);
        mRecyclerView.setBackgroundColor(bgColor);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        // The adapter reads the static activities list, the same list onItemClick indexes into.
        mRecyclerView.setAdapter(new SimpleItemAdapter<ActivityBean>(activities) {
            @Override
            public AdapterItem<ActivityBean> createAdapterItem(int position) {
                // textColor is assigned exactly once in each switch branch, so the anonymous item
                // can capture it.
                return new ActivityItem(textColor) {
                    @Override
                    public void onItemClick(int position) {
                        handleActivity(activities.get(position));
                        // Dismiss runs after handleActivity in every case, including its early
                        // returns and the not-allowed toast.
                        dismiss();
                    }
                };
            }
        });
    }

    private void loadActivities() {
        // A cached list skips the network; an empty one shows the empty view instead of the grid.
        List<ActivityBean> list = activities;
        if (list != null) {
            if (list.isEmpty()) {
                emptyUtil.setContentText("暂无活动").addTo(mEmptyLayout);
            } else {
                setupList();
            }
            return;
        }
        // Removes any previous empty or error view before a new request, such as one started by
        // the refresh tap.
        if (emptyUtil != null) emptyUtil.remove();
        RetrofitUtils.getInstance().getActivityList(requestTag, new Callback<Result<List<ActivityBean>>>() {
            @Override
            public void onResponse(Call<Result<List<ActivityBean>>> call, @NonNull Response<Result<List<ActivityBean>>> response) {
                // Data is used only when the transport succeeds and the body carries code 0;
                // everything else falls to the error branch.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getCode() == 0) {
                    List<ActivityBean> list = response.body().getData();
                    // Filtering can empty a non-empty response, and that case shows the empty
                    // text.
                    filterActivities(list);
                    if (list == null || list.isEmpty()) {
                        emptyUtil.setContentText("暂无活动").addTo(mEmptyLayout);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        // Only a non-empty filtered list is cached, so an empty result leads to a
                        // new request the next time.
                        activities = list;
                        setupList();
                    }
                } else {
                    // A server message replaces the default text when there is one.
                    String str = "网络不给力~请点击刷新";
                    if (response.body() != null
                            && !TextUtils.isEmpty(response.body().getMessage()))
                        str = response.body().getMessage();
                    emptyUtil.setContentText(str).addTo(mEmptyLayout);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Result<List<ActivityBean>>> call, Throwable t) {
                // A transport failure shows the same refresh prompt; tapping it calls
                // loadActivities again.
                emptyUtil.setContentText("网络不给力~请点击刷新").addTo(mEmptyLayout);
                mRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 点击服务按钮，处理服务逻辑
     */
    private void handleActivity(ActivityBean bean) {
        // Returns when the fragment is detached, since every fragment manager used below comes
        // from the activity.
        if (getActivity() == null) return;
        int id = bean.getActivity_id();
        // place是从哪里跳到活动列表界面的
        PlaceType place = PlaceType.enumOfValue(
                getArguments().getInt("PlaceType"));
        // 判断place是否相应ids列表
        if (!place.containEnable(id)) {
            // Example: the dialog was opened from VIDEO and the user tapped id 8.
            ToastUtils.show(getActivity(), "抱歉！观看直播才能使用哦～", Toast.LENGTH_SHORT);
            return;
        }
        // May be null, since showForPlace passes none; ids 1, 7 and 8 then do nothing.
        LiveControlManager.LiveType liveType = (LiveControlManager.LiveType) getArguments().getSerializable("liveType");
        switch (id) {
            case 1: {
                if (liveType == null) return;
                WeekStarFragment.show(getActivity().getSupportFragmentManager(), liveType);
                break;
            }
            case 2: {
                // 月星
                MonthStarDialogFragment.show(getActivity().getSupportFragmentManager(), liveType);
                break;
            }
            // Ids 3 to 6 pass the place check but trigger no action here.
            case 3:
            case 4:
            case 5:
            case 6:
                // 盘/首充/充赠/红包
                break;
            case 7: {
                // 小时榜
                if (liveType == null) return;
                GiftRankFragment.show(getActivity().getSupportFragmentManager(), liveType);
                break;
            }
            case 8: {
                // 仙力寻宝
                if (getArguments() == null || getActivity() == null) return;
                String roomId = getArguments().getString("roomId");
                // Treasure hunt needs both a room id and liveType; showForPlace supplies an empty
                // room id, so such calls stop here.
                if (TextUtils.isEmpty(roomId)) return;
                if (liveType == null) return;
                TreasureHuntFragment.show(roomId, liveType, getActivity().getSupportFragmentManager());
                break;
            }
            default: {
                // Ids 9 and 10, and any other id, go to openActivity.
                openActivity(getActivity(), bean);
            }
        }
    }

    /**
     * Only id 10 acts, by opening the bean's link in WebViewActivity; id 9 and any other id do
     * nothing.
     */
    public static void openActivity(Activity activity, ActivityBean bean) {
        int id = bean.getActivity_id();
        switch (id) {
            case 9: // 头条
                break;
            case 10: {
                WebViewActivity.start(activity, bean.getLink(), true);
                break;
            }
            default: {
                break;
            }
        }
    }

    @OnClick(R2.id.space)
    public void clickSpace() {
        dismiss();
    }

    /**
     * Shortcut for callers outside a room: it passes an empty roomId and a null liveType.
     */
    public static void showForPlace(FragmentActivity activity,
                                    UIType uiType, PlaceType placeType) {
        showForRoom(activity, uiType, placeType, "", null);
    }

    /**
     * @param uiType    UI 样式
     * @param placeType 列表代表的位置，决定了活动的可用性
     */
    public static void showForRoom(FragmentActivity activity, UIType uiType,
                                   PlaceType placeType, String roomId,
                                   LiveControlManager.LiveType liveType) {
        if (PlaceType.OTHER != placeType) {
            PlaceType streamType = PlaceType.STREAM;
        }
        // The choices travel as arguments, so the keys written here must match the ones read in
        // setupList and handleActivity.
        ActivitiesDialogFragment f = new ActivitiesDialogFragment();
        Bundle args = new Bundle();
        args.putInt("UIType", uiType.value);
        args.putInt("PlaceType", placeType.value);
        args.putSerializable("liveType", liveType);
        args.putString("roomId", roomId);
        f.setArguments(args);
        f.show(activity.getSupportFragmentManager(),
                ActivitiesDialogFragment.class.getSimpleName());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_activities, null);
        // Views must be bound before loadActivities, which touches mEmptyLayout and mRecyclerView.
        ButterKnife.bind(this, dialogView);
        Dialog dialog = new Dialog(getContext(), R.style.custom_room_activity_dialog);
        dialog.setContentView(dialogView);
        // Created before the first load because both the cached-empty path and the network
        // callbacks call into it.
        emptyUtil = new DataEmptyUtil(getContext()).setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadActivities();
            }
        });
        loadActivities();
        return dialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the dialog instead of rebuilding
        // it. dismissAllowingStateLoss avoids the exception that dismiss throws once state has
        // been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDetach() {
        // Cancels the request tagged for this instance when the fragment leaves its activity.
        RetrofitUtils.getInstance().cancel(requestTag);
        super.onDetach();
    }
}
