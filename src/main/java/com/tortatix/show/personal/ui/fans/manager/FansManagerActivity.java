/*
 * Shows the owner's fans group: the current badge nick drawn as a FansBadgeDrawable, plus a paged,
 * pull-to-refresh list of fans with their total count. Both come from FansManagerViewModel through
 * LiveData observers. The list observer uses the view model's page to decide whether a reply
 * replaces the list or is appended with shifted ranks. The edit button opens the badge editing
 * screen with request code 1, and its result marks the local BadgeNick as auditing.
 */
package com.tortatix.show.personal.ui.fans.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.model.BadgeNick;
import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.utlis.viewHelper.ViewStatusManager;
import com.tortatix.show.libcommon.widget.FansBadgeDrawable;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalActivityFansManagerBinding;

import java.util.List;
import java.util.Locale;

@Route(path = "/group_personal/fans")
public class FansManagerActivity extends BaseMvvmActivity<PersonalActivityFansManagerBinding, FansManagerViewModel> implements View.OnClickListener {

    public FansManagerBindingAdapter adapter;
    public ViewStatusManager statusManager;
    /**
     * Replaced by each successful nick load, and passed whole to the edit screen.
     */
    public BadgeNick badgeNick = new BadgeNick();

    @Override
    public int getLayoutId() {
        return R.layout.personal_activity_fans_manager;
    }

    @Override
    public Class<FansManagerViewModel> getViewModelClass() {
        return FansManagerViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when onClick opens the edit screen.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                // The badge keeps drawing getNick(), so the old nick stays visible while the new
                // one waits in auditing_nick. Any later edit screen then opens with auditing set.
                badgeNick.setAuditing(true);
                badgeNick.setAuditing_nick(data.getStringExtra("FANS_NICK"));
                updateBadge(badgeNick);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_head_left) {
            finish();
        } else if (v.getId() == R.id.edit) {
            ARouter.getInstance()
                    .build("/group_personal/fans_badge")
                    .withSerializable("FANS_NICK", badgeNick)
                    .navigation(this, 1);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        binding.setClickEvent(this);
        // The status manager wraps the recycler view and must exist before initList, whose
        // observer calls it.
        initStatusManager();
        initTitleBar();
        initList();
        // The observer is registered before loading, so a null from a failed load disables
        // the edit button.
        viewModel.nickLiveData.observe(this, this::updateBadge);
        viewModel.loadBadgeNick();
    }

    private void updateBadge(BadgeNick badgeNick) {
        // A failed load keeps the previous badgeNick and disables seventhTextView.
        if (badgeNick == null) {
            showToast("获取徽章昵称失败");
            binding.seventhTextView.setEnabled(false);
        } else {
            binding.seventhTextView.setEnabled(true);
            this.badgeNick = badgeNick;
            binding.divider.setBackground(new FansBadgeDrawable(this, 20, this.badgeNick.getNick()));
        }
    }

    private void initTitleBar() {
        binding.commonHeader.ivHeadLeft.setVisibility(View.VISIBLE);
        binding.commonHeader.tvHeadTitle.setText("粉丝团管理");
    }

    private void initStatusManager() {
        statusManager = new ViewStatusManager.Builder(this, binding.recyclerView)
                .setOnLayoutClickListener(() -> {
                    // A tap on the status layout retries the current page without resetting
                    // paging.
                    statusManager.showLoading();
                    loadFans();
                })
                .build();
    }

    private void initList() {
        PullToRefreshRecyclerView pullToRefreshRecyclerView = binding.recyclerView;
        // BOTH enables both gestures. Pull-up loads the next page, and pull-down resets paging and then
        // loads page 0.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadFans();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Clearing the adapter first lets an empty page 0 show the empty view instead of a
                // toast.
                resetPaging();
                loadFans();
            }
        });
        adapter = new FansManagerBindingAdapter(this);
        adapter.setOnItemClickListener((bean, position) -> {
        });
        viewModel.getFansLiveData().observe(this, fans -> {
            pullToRefreshRecyclerView.onRefreshComplete();
            // the empty stand-in published after the last page or a failure carries no count
            if (fans.getUsers() != null) binding.eighthTextView.setText(String.format(Locale.getDefault(), "%d人", fans.getTotal_num()));
            List<IntimacyFansUserInfos.UsersBean> list = fans.getUsers();
            // The view model publishes before it advances page, so this check still sees the page
            // just loaded. Page 0 replaces the list, and later pages are appended.
            if (viewModel.isFirstPage()) {
                if (Utils.isListEmpty(list)) {
                    // Items are already shown on an empty page-0 reply when page 0 had nothing
                    // more to follow or the request failed. In that case the list is kept and only
                    // a toast appears.
                    if (adapter.getItemCount() == 0) {
                        statusManager.showEmpty();
                    } else {
                        showToast("没有更多数据");
                    }
                } else {
                    adapter.getItems().clear();
                    statusManager.showContent();
                    adapter.getItems().addAll(list);
                }
            } else {
                if (Utils.isListEmpty(list)) {
                    showToast("没有更多数据");
                } else {
                    statusManager.showContent();
                    // ranks of a later page continue after the items already shown
                    list.forEach(bean -> {
                        // getItemCount() is read before addAll, so with 20 items shown a bean
                        // ranked 1 becomes 21.
                        bean.setRank(bean.getRank() + adapter.getItemCount());
                    });
                    adapter.getItems().addAll(list);
                }
            }
        });
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(adapter);
        // Starts the first refresh; the list appears once fansLiveData publishes.
        pullToRefreshRecyclerView.firstRefreshing();
    }

    /**
     * Paging and items both have to reset so the next reply counts as page 0 and ranks are not
     * offset.
     */
    private void resetPaging() {
        viewModel.resetPaging();
        adapter.getItems().clear();
    }

    private void loadFans() {
        viewModel.loadFans();
    }
}
