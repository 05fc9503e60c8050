/*
 * List adapter that inflates item_big_wanner_user for each BigWannerUserBean and hands the bean to
 * the item's data binding. Everything shown on a row comes from the layout's binding expressions,
 * with no view work in Java.
 */
package com.tortatix.show.module_play.room_activitys.wanner;

import android.content.Context;

import com.tortatix.show.libcommon.adapter.BaseBindingAdapter;
import com.tortatix.show.libcommon.model.BigWannerUserBean;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.databinding.ItemBigWannerUserBinding;

public class BigWannerUsersAdapter extends BaseBindingAdapter<BigWannerUserBean, ItemBigWannerUserBinding> {


    public BigWannerUsersAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_big_wanner_user;
    }

    @Override
    public void onBindItem(ItemBigWannerUserBinding itemBinding, BigWannerUserBean bigWannerUserBean, int position) {
        itemBinding.setData(bigWannerUserBean);
    }

}
