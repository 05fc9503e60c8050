/*
 * Binds each fan row in turn: the rank colour and rank drawable, a badge drawn from the fan's
 * level and badge nick, and then the bean itself for the layout's bindings.
 */
package com.tortatix.show.personal.ui.fans.manager;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.tortatix.show.libcommon.adapter.BaseBindingAdapter;
import com.tortatix.show.libcommon.manager.FansManager;
import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.libcommon.widget.FansBadgeDrawable;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalItemFansManagerBindingImpl;

/**
 * 粉丝团管理列表adapter
 */
public class FansManagerBindingAdapter extends BaseBindingAdapter<IntimacyFansUserInfos.UsersBean, PersonalItemFansManagerBindingImpl> {

    public FansManagerBindingAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.personal_item_fans_manager;
    }

    @Override
    public void onBindItem(PersonalItemFansManagerBindingImpl binding, IntimacyFansUserInfos.UsersBean item, int position) {
        // Ranks of 3 or less get white text over their rank drawable, and all others use the dark
        // text colour.
        binding.rankText.setTextColor(item.getRank() <= 3 ? Color.WHITE : ContextCompat.getColor(context, R.color.common_color_222222));
        binding.rankText.setBackground(ContextCompat.getDrawable(context, FansManager.getInstance().getBadgeDrawable(item.getRank())));
        binding.fansBadge.setBackground(new FansBadgeDrawable(context, item.getLevel(), item.getBadge_nick()));
        if (item.getMystery_status() == 1) {
            // The nick is overwritten on the item itself, so a mystery fan stays renamed in the
            // adapter's list. It has to happen before setBean for the row to show it.
            item.setNick("神秘人");
        }
        binding.setBean(item);
    }
}
