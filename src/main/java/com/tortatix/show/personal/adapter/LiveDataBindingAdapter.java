package com.tortatix.show.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tortatix.show.libcommon.adapter.BaseBindingAdapter;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.bean.LiveDataBean;
import com.tortatix.show.personal.databinding.PersonalAdapterLiveDataBinding;

/**
 * Description 历史直播数据的适配器
 */
public class LiveDataBindingAdapter extends BaseBindingAdapter<LiveDataBean, PersonalAdapterLiveDataBinding> {

    public LiveDataBindingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_adapter_live_data;
    }

    @Override
    public void onBindItem(PersonalAdapterLiveDataBinding binding, LiveDataBean item, int position) {
        String startDate = item.getStartLiveDate();
        // The first item of a date in list order shows the header. Any other item with the same
        // date hides it.
        if (checkDateHeader(startDate, position)) {
            binding.liveDateTime.setVisibility(View.VISIBLE);
            binding.liveDateTime.setText(startDate);
        } else {
            binding.liveDateTime.setVisibility(View.GONE);
        }
        binding.giftIncome.setText(String.valueOf(item.getInCome()));
        binding.liveTimeLength.setText(DateTimeUtils.formatDuration(item.getLiveTimeLength()));
    }

    /**
     * 检查直播日期显示条目（不同日期的第一项）
     */
    private boolean checkDateHeader(String date, int position) {
        // The first position in list order for a date claims it. For example, positions 0 and 1 on
        // one day give true for 0 and false for 1, and rebinding 0 stays true.
        if (position == 0 || !TextUtils.equals(items.get(position - 1).getStartLiveDate(), date)) {
            return true;
        }
        return false;
    }
}
