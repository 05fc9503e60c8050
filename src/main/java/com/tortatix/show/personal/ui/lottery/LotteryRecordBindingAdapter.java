/*
 * Binds each fans user row of the lottery record list. It sets a rank badge whose text colour and
 * background depend on the rank, and a fans badge built from level and badge nick. It then sets
 * the bean itself for the layout's own bindings.
 */
package com.tortatix.show.personal.ui.lottery;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.tortatix.show.libcommon.adapter.BaseBindingAdapter;
import com.tortatix.show.libcommon.manager.FansManager;
import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.libcommon.widget.FansBadgeDrawable;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalItemLotteryRecordBindingImpl;

/**
 * Items are fans user beans bound through PersonalItemLotteryRecordBindingImpl, the binding of the inflated
 * layout personal_item_lottery_record.
 */
public class LotteryRecordBindingAdapter extends BaseBindingAdapter<IntimacyFansUserInfos.UsersBean, PersonalItemLotteryRecordBindingImpl> {

    public LotteryRecordBindingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_item_lottery_record;
    }

    @Override
    public void onBindItem(PersonalItemLotteryRecordBindingImpl binding, IntimacyFansUserInfos.UsersBean item, int position) {
        // Ranks below 3 get white text on their badge drawable; for example, rank 2 is white and
        // rank 3 uses common_color_222222.
        binding.rankText.setTextColor(item.getRank()<3 ? Color.WHITE :
                ContextCompat.getColor(context, R.color.common_color_222222));
        binding.rankText.setBackground(ContextCompat.getDrawable(context, FansManager.getInstance().getBadgeDrawable(item.getRank())));
        binding.fansBadge.setBackground(new FansBadgeDrawable(context, item.getLevel(), item.getBadge_nick()));
        // The bean is set last, after the views above are styled, so the layout's data-binding
        // expressions read this item.
        binding.setBean(item);
    }
}
