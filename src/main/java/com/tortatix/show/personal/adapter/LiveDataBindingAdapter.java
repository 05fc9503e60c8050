package com.tortatix.show.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableList;

import com.tortatix.show.libcommon.adapter.BaseBindingAdapter;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.bean.LiveDataBean;
import com.tortatix.show.personal.databinding.PersonalAdapterLiveDataBinding;

import java.util.HashMap;

/**
 * Description 历史直播数据的适配器
 */
public class LiveDataBindingAdapter extends BaseBindingAdapter<LiveDataBean, PersonalAdapterLiveDataBinding> {

    /**
     * Maps each start-date text to the adapter position of its first item in the list. Only that
     * position shows the date header.
     */
    public HashMap<String, Integer> startDateMap = new HashMap<>();

    public LiveDataBindingAdapter(Context context) {
        super(context);
        // Listens to the item list so this map can be reset when positions shift.
        items.addOnListChangedCallback(new ListChangedCallback());
    }

    class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<LiveDataBean>> {

        @Override
        public void onChanged(ObservableList<LiveDataBean> sender) {

        }

        @Override
        public void onItemRangeChanged(ObservableList<LiveDataBean> sender, int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeInserted(ObservableList<LiveDataBean> sender, int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeMoved(ObservableList<LiveDataBean> sender, int fromPosition, int toPosition, int itemCount) {

        }

        @Override
        public void onItemRangeRemoved(ObservableList<LiveDataBean> sender, int positionStart, int itemCount) {
            // Removal moves the later items to new positions, so the stored positions go stale.
            // Clearing lets later binds record them again. The other callbacks leave the map as it
            // is.
            if (startDateMap.size() > 0) {
                startDateMap.clear();
            }
        }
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
        if (checkDateHeader(startDateMap, startDate, position)) {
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
    private boolean checkDateHeader(HashMap<String, Integer> dateMap, String date, int position) {
        // The first position in list order for a date claims it. For example, positions 0 and 1 on
        // one day give true for 0 and false for 1, and rebinding 0 stays true.
        if (position == 0 || !TextUtils.equals(items.get(position - 1).getStartLiveDate(), date)) {
            dateMap.put(date, position);
            return true;
        }
        return false;
    }
}
