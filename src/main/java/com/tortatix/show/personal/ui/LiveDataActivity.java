/*
 * Lists the user's live-broadcast records for a date range. On start it shows a loading state and
 * asks the view model for today's records. Each update of the view model's live list refills the
 * adapter and toggles the empty view. Tapping the calendar icon opens a date-pick dialog obtained
 * through the router. Its onDateSelected callback rejects reversed or over-30-day ranges and
 * otherwise requests records from the start of the first chosen day to the end of the last.
 */
package com.tortatix.show.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.adapter.LiveDataBindingAdapter;
import com.tortatix.show.personal.databinding.PersonalLiveDataActivityBinding;
import com.tortatix.show.personal.ui.fragment.DatePickDialog;
import com.tortatix.show.personal.viewmodel.LiveDataViewModel;

import java.util.Date;

/**
 * 我的-数据
 */
@Route(path = "/group_personal/live_data")
public class LiveDataActivity extends BaseMvvmActivity<PersonalLiveDataActivityBinding, LiveDataViewModel>
        implements View.OnClickListener, DatePickDialog.IDateSelectListener {

    public final String instanceTag = String.valueOf(hashCode());

    private void loadDateRange(Date from, Date to) {
        // Widens the chosen dates to whole days, so picking the same day for both ends queries
        // that full day.
        viewModel.requestLiveRecords(DateTimeUtils.getDayStartSeconds(from), DateTimeUtils.getDayEndSeconds(to));
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list's own size does not depend on its item count, so item changes do not force a
        // relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        // Turns off nested scrolling so the list does not join a parent's nested scroll.
        recyclerView.setNestedScrollingEnabled(false);

        final LiveDataBindingAdapter adapter = new LiveDataBindingAdapter(this);
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // the same adapter instance is reused for every result.
        viewModel.getLiveData().observe(this, liveList -> {
            dismissLoading();
            // Replaces the adapter's contents with the latest query result instead of
            // appending to them; for an empty result the previous range's rows are cleared so
            // none of them stay behind the empty view.
            adapter.getDataList().clear();
            // Null and empty lists both show the empty view.
            if(liveList == null || liveList.size() == 0){
                showEmptyView();
            } else {
                hideEmptyView();
                adapter.getDataList().addAll(liveList);
            }
        });

        // Set after the observer is registered, so the first result already has somewhere to land.
        recyclerView.setAdapter(adapter);
    }

    private void initTitleBar() {
        binding.headerBinding.ivHeadLeft.setVisibility(View.VISIBLE);
        binding.headerBinding.ivHeadRight.setImageResource(R.drawable.icon_calendar_selector);
        binding.headerBinding.ivHeadRight.setVisibility(View.VISIBLE);
        binding.headerBinding.tvHeadTitle.setText("直播数据");
    }

    private void loadDefaultDateRange() {
        Date now = new Date();
        viewModel.requestLiveRecords(DateTimeUtils.getDayStartSeconds(now), DateTimeUtils.getDayEndSeconds(now));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        binding.setClickEvent(this);

        initTitleBar();
        initRecyclerView();

        // The loading state is cleared in the list observer, so it stays up until the live list
        // next changes.
        showLoading();
        // Defaults to today until the user picks a range.
        loadDefaultDateRange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_live_data_activity;
    }

    @Override
    public Class<LiveDataViewModel> getViewModelClass() {
        return LiveDataViewModel.class;
    }

    /**
     * relativeLayout is the empty-state view: hidden when there is data, shown when there is none.
     */
    public void hideEmptyView() {
        binding.relativeLayout.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        binding.relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_head_left){
            finish();
        } else if(v.getId() == R.id.iv_head_right){
            DatePickDialog dialog = (DatePickDialog) ARouter.getInstance().build("/group_personal" +
                    "/fragment/date_pick").navigation(this);
            // The listener is set before the dialog is shown, so a pick made right away still
            // reaches onDateSelected.
            dialog.setDateSelectListener(this);
            dialog.showPicker(getSupportFragmentManager());
        }
    }

    @Override
    public void onDateSelected(Date from, Date to) {
        // A missing end means no usable selection; nothing is requested and no message is shown.
        if(from == null || to == null){
            return;
        }
        //查询日期跨度不能超过30天
        int duration = (int) ((to.getTime() - from.getTime()) / (1000 * 60 * 60 * 24));
        LogUtil.logError("查询时间跨度 ：" + duration);
        // duration counts whole days, because the millisecond gap is divided by 86,400,000 with
        // integer division, which drops any fraction.
        if(duration < 0){
            ToastUtils.showToast("结束日期不能早于开始日期");
            return;
        }
        // Exactly 30 days still passes: Jan 1 to Jan 31, both at midnight, gives 30 and loads,
        // while Jan 1 to Feb 1 gives 31 and is refused.
        if(duration > 30){
            ToastUtils.showToast("查询时间跨度不能超过30天哦~");
            return;
        }
        //加载数据
        loadDateRange(from, to);
    }
}
