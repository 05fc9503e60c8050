/*
 * Shows one treasure ranking, anchor or lucky star, chosen by rankType, in a list backed by
 * TreasureRankAdapter. newInstance stores the type both in the field and in the arguments, and
 * onAttach reads it back from the arguments so a re-created fragment keeps it. onViewCreated binds
 * the views and sets up the list and label. lazyLoad fetches the ranking, and the response either
 * fills the list and an optional description or overlays an empty or failure view in mRoot.
 */
package com.tortatix.show.module_play.room_activitys.treasure.rank;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;

import com.tortatix.show.libcommon.base.deprecated.LazyFragment;
import com.tortatix.show.libcommon.model.HuntTreasureRankBean;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.DataEmptyUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

public class TreasureRankFragment extends LazyFragment {
    /**
     * Rank type values sent as the request parameter. TYPE_ANCHOR also selects the 主播 label, and
     * any other value shows 福星.
     */
    public static final int TYPE_ANCHOR = 0;
    public static final int TYPE_LUCKY_STAR = 1;
    public int rankType;
    /**
     * Assigned in onAttach and used for the layout manager, the toasts and the empty view.
     */
    public Context hostContext;
    public DataEmptyUtil dataEmpty;

    @BindView(R2.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.desc)
    public TextView mDesc;
    @BindView(R2.id.type)
    public TextView mRankType;
    @BindView(R2.id.root)
    public FrameLayout mRoot;

    public TreasureRankAdapter rankAdapter;

    public static TreasureRankFragment newInstance(int rankType) {
        TreasureRankFragment fragment = new TreasureRankFragment();
        fragment.setRankType(rankType);
        Bundle args = new Bundle();
        // The "rank_type" key must match the one read in onAttach.
        args.putInt("rank_type", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_treasure_rank, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and returns the Unbinder that is kept in
        // unbinder.
        unbinder = ButterKnife.bind(this, view);

        // initViews must run after binding because it uses mRecyclerView and mRankType.
        initViews();
    }

    private void initViews() {
        // The empty view's retry button shows the loading indicator and requests the same ranking
        // again.
        dataEmpty = new DataEmptyUtil(hostContext).setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                lazyLoad();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        rankAdapter = new TreasureRankAdapter(mRecyclerView);
        mRecyclerView.setAdapter(rankAdapter);

        mRankType.setText(rankType == TYPE_ANCHOR ? "主播" : "福星");
    }

    @Override
    public void lazyLoad() {
        loadRank();
    }

    private void loadRank() {
        RetrofitUtils.getInstance().getTreasureRank(rankType, requestTag, new OnCMDCallBack<HuntTreasureRankBean>() {
            @Override
            public void onFailure(Throwable error) {
                if(isActivityFinishing()) {
                    return;
                }
                dismissLoading();
                // With rows already shown, a failure only raises a toast. With none, the load_fail
                // text appears in the empty view, whose button retries.
                if (BGABaseAdapterUtil.isListNotEmpty(rankAdapter.getData())) {
                    ToastUtils.showToast(hostContext, getString(R.string.load_fail));
                } else {
                    dataEmpty.setContentText(getString(R.string.load_fail)).showIn(mRoot);
                }
            }

            @Override
            public void onSuccess(HuntTreasureRankBean result) {
                if(isActivityFinishing()) {
                    return;
                }
                dismissLoading();
                // Both a null result and an empty ranking list lead to the no_data view. The
                // adapter is not cleared then, so any earlier rows stay beneath it.
                if (result != null && BGABaseAdapterUtil.isListNotEmpty(result.getRankingList())) {
                    dataEmpty.hide();
                    rankAdapter.setData(result.getRankingList());
                    // mDesc is only made visible with non-empty text and is never hidden again
                    // here.
                    if(!TextUtils.isEmpty(result.getText())) {
                        mDesc.setVisibility(View.VISIBLE);
                        mDesc.setText(result.getText());
                    }
                } else {
                    dataEmpty.setContentText(getString(R.string.no_data)).showIn(mRoot);
                }
            }
        });
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        if (getArguments() != null) {
            // The current field value is the default, so a value set through setRankType survives
            // when the arguments lack the key.
            rankType = getArguments().getInt("rank_type", rankType);
        }
    }
}
