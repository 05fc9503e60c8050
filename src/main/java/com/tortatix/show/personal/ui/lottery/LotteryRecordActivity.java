/*
 * Shows a lottery record list with pull-to-refresh at both ends. initData sets up the title, then
 * a status manager over the list, then the list itself. Every refresh path leads to finishRefresh,
 * whether it is a pull from either end or a tap on the status layout. finishRefresh stops the
 * refresh animation and shows the empty state. Nothing in this class adds records to the adapter.
 */
package com.tortatix.show.personal.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.viewHelper.ViewStatusManager;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalActivityLotteryRecordBinding;

public class LotteryRecordActivity extends BaseMvvmActivity<PersonalActivityLotteryRecordBinding, LotteryRecordVM> implements View.OnClickListener {

    public ViewStatusManager statusManager;
    public LotteryRecordBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.personal_activity_lottery_record;
    }

    @Override
    public Class<LotteryRecordVM> getViewModelClass() {
        return LotteryRecordVM.class;
    }

    /**
     * Static launcher; the started activity takes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LotteryRecordActivity.class));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        binding.setClickEvent(this);
        initTitleBar();
        // The status manager has to exist before any refresh callback can run, because
        // finishRefresh calls statusManager.showEmpty and would fail on null.
        initStatusManager();
        initRecyclerView();
    }

    private void initStatusManager() {
        statusManager = new ViewStatusManager.Builder(this, binding.recyclerView)
                .setOnLayoutClickListener(() -> {
                    // The loading view is replaced at once by the empty state, since finishRefresh
                    // runs straight after it.
                    statusManager.showLoading();
                    finishRefresh();
                }).build();
    }

    private void initRecyclerView(){
        PullToRefreshBase<RecyclerView> refreshView = binding.recyclerView;
        // BOTH enables pulling from either end. The two callbacks below both just call
        // finishRefresh.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        RecyclerView recyclerView = refreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                finishRefresh();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                finishRefresh();
            }
        });
        adapter = new LotteryRecordBindingAdapter(this);
        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener((bean, position) -> {
        });
        recyclerView.setAdapter(adapter);
        refreshView.firstRefreshing();
    }

    private void finishRefresh(){
        // onRefreshComplete hides the pull header or footer. The empty state is shown whichever
        // end was pulled.
        binding.recyclerView.onRefreshComplete();
        statusManager.showEmpty();
    }

    private void initTitleBar() {
        binding.includeHeader.ivHeadLeft.setVisibility(View.VISIBLE);
        binding.includeHeader.tvHeadTitle.setText("抽奖记录");
    }
}
