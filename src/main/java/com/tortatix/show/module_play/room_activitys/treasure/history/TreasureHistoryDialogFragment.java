/*
 * Shows a bottom dialog that pages through the user's treasure history and renders the rows with
 * TreasureHistoryAdapter inside a pull-to-refresh list. show() sets liveType before the dialog is
 * shown, and initViews then lays out for that live type, wires the pull gestures and starts the
 * first load. The shared state is offset: loadHistory sends it, showHistory advances it after a
 * non-empty page, and pull-down resets it to zero. Each request ends in showHistory or
 * showLoadFailure, and both stop the refresh animation; neither runs once the activity is
 * finishing.
 */
package com.tortatix.show.module_play.room_activitys.treasure.history;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.TreasureHistoryBean;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.DataEmptyUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.manager.LiveControlManager;

import java.util.List;

public class TreasureHistoryDialogFragment extends BaseDialogFragment {
    public LiveControlManager.LiveType liveType;

    @BindView(R2.id.space)
    public View mSpace;
    @BindView(R2.id.title)
    public ImageView mTitle;
    @BindView(R2.id.back)
    public ImageView mBack;
    @BindView(R2.id.gift_title)
    public ImageView mGiftTitle;
    @BindView(R2.id.recycler_view)
    public PullToRefreshRecyclerView mRecyclerView;
    @BindView(R2.id.root)
    public FrameLayout mRoot;

    public DataEmptyUtil dataEmpty;
    public TreasureHistoryAdapter adapter;
    /**
     * Static, so all instances share one page size, and it is also the step by which offset grows.
     */
    public static int pageSize = 50;
    /**
     * Item index of the next page to request. It starts at 0 and only moves in showHistory and the
     * pull-down reset.
     */
    public int offset;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treasure_history;
    }

    /**
     * setLiveType must come before showDialog so that initViews already sees the live type when it
     * adjusts mSpace.
     */
    public static void show(LiveControlManager.LiveType liveType, FragmentManager fm) {
        TreasureHistoryDialogFragment giftDialogFragment = new TreasureHistoryDialogFragment();
        giftDialogFragment.setLiveType(liveType);
        giftDialogFragment.showDialog(fm);
    }

    @Override
    public void initViews() {
        LiveControlManager.getInstance().applyLiveLayout(mSpace, liveType);
        // The retry button on the empty view reloads with the current offset, so a failed first
        // page is requested again from 0.
        dataEmpty = new DataEmptyUtil(context).setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHistory();
            }
        });
        // Mode.BOTH enables pull-down, which resets and reloads, and pull-up, which fetches the
        // next page.
        mRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new TreasureHistoryAdapter(mRecyclerView.getRefreshableView());
        mRecyclerView.getRefreshableView().setAdapter(adapter);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadHistory();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // start again from the first page
                offset = 0;
                loadHistory();
            }
        });
        loadHistory();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full-width and full-height dialog anchored to the bottom. A touch outside it cancels the
        // dialog, and taps on the space or back views dismiss it through onViewClicked.
        final Dialog dialog = new Dialog(context, R.style.custom_fragment_dialog);
        dialog.setCanceledOnTouchOutside(true);
        CustomDialogUtil.applyDialogLayout(dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @OnClick({R2.id.space, R2.id.back})
    public void onViewClicked(View view) {
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    private void loadHistory() {
        // requestTag comes from the base class and is passed along with each request.
        RetrofitUtils.getInstance().getTreasureHistory(offset, pageSize, requestTag, new OnCMDCallBack<List<TreasureHistoryBean>>() {
            @Override
            public void onFailure(Throwable error) {
                // The callback can arrive after the host activity has started finishing, and
                // touching the views then is skipped.
                if(isActivityFinishing()) {
                    return;
                }
                showLoadFailure();
            }

            @Override
            public void onSuccess(List<TreasureHistoryBean> result) {
                if(isActivityFinishing()) {
                    return;
                }
                showHistory(result);
            }
        });
    }

    private void showLoadFailure() {
        dataEmpty.hide();

        // If rows are already shown, a failure only raises a toast so the list stays visible. With
        // no rows, the load_fail message goes into the empty view inside mRoot, where its retry
        // button works.
        if (BGABaseAdapterUtil.isListNotEmpty(adapter.getData())) {
            ToastUtils.showToast(context, getString(R.string.load_fail));
        } else {
            dataEmpty.setContentText(getString(R.string.load_fail)).showIn(mRoot);
        }
        // onRefreshComplete stops the pull header or footer from spinning, whichever gesture
        // started the request.
        mRecyclerView.onRefreshComplete();
    }

    private void showHistory(List<TreasureHistoryBean> result) {
        dataEmpty.hide();

        // offset 0 means a first page or a reset, which goes through adapter.setData; later pages go
        // through adapter.addMoreData.
        if (offset == 0) {
            // setData replaces all rows. A first page of 50 items moves offset to 50, so the next
            // pull-up asks for items from 50 onward. An empty first page shows no_data and leaves
            // offset at 0.
            adapter.setData(result);
            if (!BGABaseAdapterUtil.isListNotEmpty(result)) {
                dataEmpty.setContentText(getString(R.string.no_data)).showIn(mRoot);
            } else {
                offset += pageSize;
            }
        } else {
            // addMoreData appends rows. Offset grows by pageSize, not by the number of rows
            // returned, so a page of 20 still moves it from 50 to 100.
            adapter.addMoreData(result);
            if (!BGABaseAdapterUtil.isListNotEmpty(result)) {
                // After an empty later page offset stays put, so the next pull-up requests the
                // same offset again.
                ToastUtils.showToast(context, getString(R.string.no_more_data));
            } else {
                offset += pageSize;
            }
        }

        mRecyclerView.onRefreshComplete();
    }

    public void setLiveType(LiveControlManager.LiveType liveType) {
        this.liveType = liveType;
    }
}
