/*
 * Shows the weekly gift-star ranking in a dialog. It first fetches the gifts for the chosen week
 * and binds up to three of them to tabs, then fetches either the host or the user ranking for the
 * selected gift and lists its first ten entries. initViews starts the chain with loadWeekGifts,
 * whose success selects the first tab and calls refreshRank; tab clicks, type clicks and
 * pull-downs reload the rank. The callbacks share state in fields: mYearWeek and mCurrentGiftId
 * are the request keys, mCurrentType picks the list and request, and mLoading is set while a
 * request runs so the week switch can be refused. Failures show one of two empty views, one
 * replacing all content and one replacing only the list.
 */
package com.tortatix.show.module_play.rank.week;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.WeekStarChildBean;
import com.tortatix.show.libcommon.model.WeekStarGiftsBean;
import com.tortatix.show.libcommon.net.common.deprecated.Result;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.DataEmptyUtil;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.widget.AdapterItem;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.rank.RankHostItem;
import com.tortatix.show.module_play.rank.TopSimpleItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 周星榜单
 */
public class WeekStarFragment extends BaseDialogFragment {

    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, which still fits in an int;
     * it is widened to long where it is subtracted from the current time.
     */
    public static final int WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000;

    /**
     * Values of mCurrentType; TYPE_HOST picks the host request and mHostList, any other value the
     * user request and mUserList.
     */
    public static final int TYPE_HOST = 0;
    public static final int TYPE_USER = 1;

    /**
     * Holds the tabs and the list. initViews hides it, bindGiftTabs and updateRankList show it,
     * and a gift-level error hides it again.
     */
    @BindView(R.id.content)
    public View mContent;

    @BindView(R.id.type1)
    public TextView mType1;
    @BindView(R.id.type2)
    public TextView mType2;

    /**
     * Container for mEmptyViewType, the error shown in place of the list when a rank request
     * fails.
     */
    @BindView(R.id.empty_layout_type)
    public FrameLayout mEmptyLayoutType;

    /**
     * Container for mEmptyView, the error shown in place of all content when the gift request
     * fails or returns no gifts.
     */
    @BindView(R.id.empty_layout)
    public FrameLayout mEmptyLayout;

    @BindView(R.id.space)
    public View mSpace;

    @BindView(R.id.tab1)
    public RadioButton mTab1;
    @BindView(R.id.tab2)
    public RadioButton mTab2;
    @BindView(R.id.tab3)
    public RadioButton mTab3;

    @BindView(R.id.list)
    public PullToRefreshRecyclerView mRecyclerView;

    @BindView(R.id.tip)
    public TextView mTip;

    @BindView(R.id.tab1_icon)
    public SimpleDraweeView mTab1Icon;
    @BindView(R.id.tab2_icon)
    public SimpleDraweeView mTab2Icon;
    @BindView(R.id.tab3_icon)
    public SimpleDraweeView mTab3Icon;

    @BindView(R.id.change_type)
    public TextView mRankType;

    /**
     * Must be set through setLiveType before initViews, which passes it to applyLiveLayout for
     * mSpace.
     */
    public LiveControlManager.LiveType mLiveType;
    /**
     * Both are created in initViews; mEmptyViewType's retry calls refreshRank and mEmptyView's
     * retry calls loadWeekGifts.
     */
    public DataEmptyUtil mEmptyViewType;
    public DataEmptyUtil mEmptyView;

    public final int[] mTypeIds = { TYPE_HOST, TYPE_USER };

    /**
     * Gift id sent with each rank request; it is set from mGifts at mCurrentTabIndex.
     */
    public int mCurrentGiftId;
    /**
     * Gifts of the current week as returned by the server; tab i (0 to 2) shows entry i when it
     * exists.
     */
    public List<WeekStarGiftsBean> mGifts = new ArrayList<>();
    /**
     * A successful rank response replaces this reference with the server's list, or leaves the
     * cleared old list when the data is null or empty.
     */
    public List<WeekStarChildBean> mHostList = new ArrayList<>();
    public List<WeekStarChildBean> mUserList = new ArrayList<>();

    /**
     * The adapter holds this instance, so updateRankList refills it in place instead of
     * reassigning it.
     */
    public List<WeekStarChildBean> mDisplayList = new ArrayList<>();

    /**
     * Index 0 to 2 of the checked tab; updateRankList reads mGifts at this index, so it must be
     * below mGifts.size().
     */
    public int mCurrentTabIndex = 0;
    public int mCurrentType = 0;
    /**
     * false targets the current week and true the week before; only onChangeWeekType toggles it.
     */
    public boolean mIsLastWeek = false;
    /**
     * Set only in loadWeekGifts, so both rank requests use the week of the most recent gift load.
     */
    public String mYearWeek = "";
    /**
     * True from the start of a gift or rank request until its callback ends; only onChangeWeekType
     * reads it.
     */
    public boolean mLoading = false;

    /**
     * Makes a pull from the top call refreshRank and installs a new adapter over mDisplayList;
     * since bindGiftTabs calls it on every bind, each week switch replaces the previous adapter
     * and listener.
     */
    private void initRankList() {
        mRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refreshRank();
            }
        });

        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.getRefreshableView().setAdapter(
            new TopSimpleItemAdapter<WeekStarChildBean>(mDisplayList) {
                @Override
                public AdapterItem<WeekStarChildBean> createAdapterItem(int type) {
                    // The row type comes from TopSimpleItemAdapter; TYPE_TOP rows use
                    // WeekStarTopItem and all other rows use RankHostItem.
                    return type == TYPE_TOP
                        ? new WeekStarTopItem() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }
                        : new RankHostItem<WeekStarChildBean>() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        };
                }
        });
    }

    // region TAB
    private void bindGiftTabs() {
        // Binds gift slots 0, 1 and 2 to the three tabs. A slot is shown only when mGifts has that
        // index and GiftUtils.giftsById knows its gift id; otherwise its icon and label become
        // INVISIBLE and keep their space. For example, two gifts show tabs 1 and 2 and hide tab 3.
        mContent.setVisibility(View.VISIBLE);

        if (!mGifts.isEmpty() && GiftUtils.giftsById.get(mGifts.get(0).getGift_id()) != null) {
            WeekStarGiftsBean giftsBean = mGifts.get(0);
            ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(GiftUtils.giftsById.get(giftsBean.getGift_id()).url)).build();
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest).setOldController(mTab1Icon.getController()).build();
            mTab1Icon.setController(draweeController);
            mTab1.setText(GiftUtils.giftsById.get(giftsBean.getGift_id()).name);
            mTab1Icon.setVisibility(View.VISIBLE);
            mTab1.setVisibility(View.VISIBLE);
        } else {
            mTab1Icon.setVisibility(View.INVISIBLE);
            mTab1.setVisibility(View.INVISIBLE);
        }

        if (mGifts.size() > 1 && GiftUtils.giftsById.get(mGifts.get(1).getGift_id()) != null) {
            WeekStarGiftsBean giftsBean = mGifts.get(1);
            ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(GiftUtils.giftsById.get(giftsBean.getGift_id()).url)).build();
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest).setOldController(mTab2Icon.getController()).build();
            mTab2Icon.setController(draweeController);

            mTab2.setText(GiftUtils.giftsById.get(giftsBean.getGift_id()).name);
            mTab2Icon.setVisibility(View.VISIBLE);
            mTab2.setVisibility(View.VISIBLE);
        } else {
            mTab2Icon.setVisibility(View.INVISIBLE);
            mTab2.setVisibility(View.INVISIBLE);
        }

        if (mGifts.size() > 2 && GiftUtils.giftsById.get(mGifts.get(2).getGift_id()) != null) {
            WeekStarGiftsBean giftsBean = mGifts.get(2);
            ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(GiftUtils.giftsById.get(giftsBean.getGift_id()).url)).build();
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest).setOldController(mTab3Icon.getController()).build();
            mTab3Icon.setController(draweeController);

            mTab3.setText(GiftUtils.giftsById.get(giftsBean.getGift_id()).name);
            mTab3Icon.setVisibility(View.VISIBLE);
            mTab3.setVisibility(View.VISIBLE);
        } else {
            mTab3Icon.setVisibility(View.INVISIBLE);
            mTab3.setVisibility(View.INVISIBLE);
        }

        initRankList();
    }
    // endregion

    // region NETWORK
    private void loadHostRank() {
        // Clears an earlier list error before asking again; a gift-level error stays.
        if (mEmptyViewType != null) {
            mEmptyViewType.remove();
        }
        RetrofitUtils.getInstance().getWeekStarHostRank(mYearWeek, mCurrentGiftId, requestTag, new Callback<Result<List<WeekStarChildBean>>>() {
            @Override
            public void onResponse(Call<Result<List<WeekStarChildBean>>> call, Response<Result<List<WeekStarChildBean>>> response) {
                // Success needs HTTP success, a body and code 0. Retrofit returns no body for a
                // non-2xx response, so such a response reaches showError with a null message and
                // shows the load_fail text.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                    mHostList.clear();
                    // Clearing first means null or empty data gives an empty ranking instead of
                    // the previous gift's entries.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mHostList = response.body().getData();
                    }
                    updateRankList();
                } else {
                    showError(response.body() != null ? response.body().getMessage() : null, false);
                }
                mLoading = false;
            }

            @Override
            public void onFailure(Call<Result<List<WeekStarChildBean>>> call, Throwable t) {
                showError(null, false);
                mLoading = false;
            }
        });
    }

    private void loadWeekGifts() {
        // mLoading stays true on success through refreshRank until the rank callback clears it.
        mLoading = true;
        if (mEmptyView != null) {
            mEmptyView.remove();
        }

        long now = System.currentTimeMillis();
        // Stepping back one WEEK_MILLIS from now gives formatWeekOfYear a time inside the previous
        // week.
        long targetWeekTimeMills = !mIsLastWeek? now : now - WEEK_MILLIS;
        mYearWeek = DateTimeUtils.formatWeekOfYear(targetWeekTimeMills);

        RetrofitUtils.getInstance().getWeekStarGifts(mYearWeek, requestTag, new Callback<Result<List<WeekStarGiftsBean>>>() {
            @Override
            public void onResponse(Call<Result<List<WeekStarGiftsBean>>> call, Response<Result<List<WeekStarGiftsBean>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                    // Without gifts there is nothing to rank, so the whole-content error is shown
                    // with its own message.
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        showError("暂无排行", true);
                        mLoading = false;
                        return;
                    }
                    mGifts = response.body().getData();
                    // Setting tab 1 and gift 0 resets the selection for the new week. setChecked
                    // calls onCheckedChanged only when tab 1 was not already checked.
                    mTab1.setChecked(true);
                    mCurrentGiftId = mGifts.get(0).getGift_id();
                    // Tabs are bound before refreshRank, so updateRankList finds mGifts filled.
                    bindGiftTabs();
                    refreshRank();
                } else {
                    showError(response.body() != null ? response.body().getMessage() : null, true);
                    mLoading = false;
                }
            }

            @Override
            public void onFailure(Call<Result<List<WeekStarGiftsBean>>> call, Throwable t) {
                showError(null, true);
                mLoading = false;
            }
        });
    }

    private void refreshRank() {
        // Marks loading and sends the request for the selected type with the current mYearWeek and
        // mCurrentGiftId; the log line runs right away, before any response.
        mLoading = true;
        if (mCurrentType == TYPE_HOST) {
            loadHostRank();
        } else {
            loadUserRank();
        }

        LogUtil.logDebug("mYearWeek = " + mYearWeek + " mCurrentGiftId = " + mCurrentGiftId + " mCurrentType = " + mCurrentType);
    }

    private void loadUserRank() {
        if (mEmptyViewType != null) {
            mEmptyViewType.remove();
        }
        RetrofitUtils.getInstance().getWeekStarUserRank(mYearWeek, mCurrentGiftId, requestTag, new Callback<Result<List<WeekStarChildBean>>>() {
            @Override
            public void onResponse(Call<Result<List<WeekStarChildBean>>> call, Response<Result<List<WeekStarChildBean>>> response) {
                // Uses the same checks and clearing as loadHostRank, here for mUserList.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                    mUserList.clear();
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mUserList = response.body().getData();
                    }
                    updateRankList();
                } else {
                    showError(response.body() != null ? response.body().getMessage() : null, false);
                }
                mLoading = false;
            }

            @Override
            public void onFailure(Call<Result<List<WeekStarChildBean>>> call, Throwable t) {
                showError(null, false);
                mLoading = false;
            }
        });
    }
    //endregion

    //region DATA TRANSFORM
    private void updateRankList() {
        // Ends both the progress dialog and the pull state, because a load can begin from
        // showProgress or from a pull.
        dismissProgress();
        mRecyclerView.onRefreshComplete();
        mContent.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);

        WeekStarGiftsBean giftsBean = mGifts.get(mCurrentTabIndex);
        // The host tip fills in the selected gift's name for %s and its threshold for %d; the user
        // tip is fixed text.
        mTip.setText(mCurrentType == TYPE_HOST ?
            String.format(Locale.getDefault(), "温馨提示：当期主播收到%s超过%d个且位于前三可额外获得\n第一名2000妖气，第二名1500妖气，第三名500妖气。", giftsBean.getName(), giftsBean.getThreshold())
            : "温馨提示：当期周星用户额外获得专属座驾一周。");

        // Copies the selected list so the trimming below never touches mHostList or mUserList.
        List<WeekStarChildBean> list = new ArrayList<>(
            mCurrentType == TYPE_HOST ? mHostList : mUserList);

        // show at most the first 10 entries
        mDisplayList.clear();
        // Example: 25 entries give subList(0, 10), entries 0 to 9; 7 entries are all shown.
        if (list.size() > 10) {
            mDisplayList.addAll(list.subList(0, 10));
        } else {
            mDisplayList.addAll(list);
        }

        // The adapter reads mDisplayList itself, so a full change notice redraws the new entries.
        mRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
    }
    // endregion

    private void showError(String errorMsg, boolean isNoGiftError) {
        // isNoGiftError picks the level. true puts mEmptyView into mEmptyLayout and hides all
        // content; false puts mEmptyViewType into mEmptyLayoutType and hides only the list. A null
        // or empty message falls back to R.string.load_fail.
        dismissProgress();
        if (mRecyclerView != null) {
            mRecyclerView.onRefreshComplete();
        }
        if (isNoGiftError) {
            mEmptyView.setContentText(TextUtils.isEmpty(errorMsg)
                ? getString(R.string.load_fail) : errorMsg).addTo(mEmptyLayout);
            mContent.setVisibility(View.GONE);
        } else {
            mEmptyViewType.setContentText(TextUtils.isEmpty(errorMsg)
                ? getString(R.string.load_fail) : errorMsg).addTo(mEmptyLayoutType);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    //region USER ACTION
    @OnCheckedChanged({ R.id.tab1, R.id.tab2, R.id.tab3 })
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only the newly checked tab acts; uncheck callbacks are ignored.
        if (!checked) { return; }

        int id = button.getId();
        if (id == R.id.tab1) {
            mCurrentTabIndex = 0;
        } else if (id == R.id.tab2) {
            mCurrentTabIndex = 1;
        } else if (id == R.id.tab3) {
            mCurrentTabIndex = 2;
        }

        // The gift id changes only when the tab has a gift; otherwise the previous id stays.
        if (mCurrentTabIndex < mGifts.size()) {
            mCurrentGiftId = mGifts.get(mCurrentTabIndex).getGift_id();
        }
        mRecyclerView.refreshing();
    }

    @OnClick(R.id.space)
    public void onClick(View view) {
        dismiss();
    }

    @OnClick(R.id.change_type)
    public void onChangeWeekType() {
        // Refused while any request runs, so week loads cannot overlap.
        if (mLoading) { return; }
        mIsLastWeek = !mIsLastWeek;
        // The label names the week the next tap switches to: this week while last week is shown,
        // and last week otherwise.
        mRankType.setText(mIsLastWeek ? "本周榜单" : "上周榜单");
        // The progress dialog is closed by updateRankList or showError.
        showProgress();
        loadWeekGifts();
    }

    @OnClick({ R.id.type1, R.id.type2 })
    public void onSelect(View view) {
        int id = view.getId();
        // Marks the chosen type and then reloads with the current tab's gift; unlike the week
        // switch, it does not check mLoading.
        if (id == R.id.type1) {
            mType1.setSelected(true);
            mType2.setSelected(false);
            mCurrentType = TYPE_HOST;
        } else if (id == R.id.type2) {
            mType1.setSelected(false);
            mType2.setSelected(true);
            mCurrentType = TYPE_USER;
        }

        if (mCurrentTabIndex < mGifts.size()) {
            mCurrentGiftId = mGifts.get(mCurrentTabIndex).getGift_id();
        }
        mRecyclerView.refreshing();
    }
    //endregion

    // region LIFECYCLE
    @Override
    public int getLayoutId() {
        return R.layout.layout_week_star_fragment;
    }

    @Override
    public void initViews() {
        // Positions mSpace for the live type given to setLiveType; a tap on mSpace closes the
        // dialog.
        LiveControlManager.getInstance().applyLiveLayout(mSpace, mLiveType);
        mEmptyView = new DataEmptyUtil(context).setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWeekGifts();
            }
        });

        mEmptyViewType = new DataEmptyUtil(context).setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshRank();
            }
        });

        // Content stays hidden until the gift request binds the tabs; the host type is preselected
        // to match mCurrentType's initial 0.
        mContent.setVisibility(View.GONE);

        mType1.setSelected(true);
        mType2.setSelected(false);

        loadWeekGifts();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog window with the custom_room_activity_dialog style.
        return new Dialog(getContext(), R.style.custom_room_activity_dialog);
    }

    public void setLiveType(LiveControlManager.LiveType liveType) {
        mLiveType = liveType;
    }

    /**
     * The live type is set before showDialog so that initViews can read it.
     */
    public static void show(FragmentManager fragmentManager, LiveControlManager.LiveType liveType) {
        WeekStarFragment weekStarFragment = new WeekStarFragment();
        weekStarFragment.setArguments(new Bundle());
        weekStarFragment.setLiveType(liveType);
        weekStarFragment.showDialog(fragmentManager);
    }
    // endregion
}
