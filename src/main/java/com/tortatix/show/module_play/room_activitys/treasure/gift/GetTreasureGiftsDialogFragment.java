/*
 * Shows the gifts from one treasure draw in a three-column grid and offers a button that draws
 * again. showGiftDialog puts the gift list and the lottery straight into fields, initViews binds
 * each gift to item_treasure_gift through an adapter, and the again button closes this dialog and
 * then runs the lottery.
 */
package com.tortatix.show.module_play.room_activitys.treasure.gift;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.GetTreasureGiftBean;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.room_activitys.treasure.TreasureHuntFragment;

import java.util.List;
import java.util.Locale;

/**
 * 寻宝获得的礼物：列出本次抽中的礼物；"再抽一次"按上次选的次数再抽
 */
public class GetTreasureGiftsDialogFragment extends BaseDialogFragment {
    /**
     * Set only by showGiftDialog and not saved into arguments, so they exist only on the instance
     * that method creates.
     */
    public List<GetTreasureGiftBean.GiftListBean> gifts;
    public TreasureHuntFragment.TreasureLottery lottery;

    public static void showGiftDialog(List<GetTreasureGiftBean.GiftListBean> gifts, TreasureHuntFragment.TreasureLottery lottery,
                                      FragmentManager fragmentManager) {
        GetTreasureGiftsDialogFragment dialogFragment = new GetTreasureGiftsDialogFragment();
        dialogFragment.gifts = gifts;
        dialogFragment.lottery = lottery;
        dialogFragment.showDialog(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(context, R.style.custom_fragment_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_get_treasure_gifts;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_view);
        // Three columns per row: five gifts, for example, fill one row of three and a second row
        // of two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        BGARecyclerViewAdapter<GetTreasureGiftBean.GiftListBean> adapter = new BGARecyclerViewAdapter<GetTreasureGiftBean.GiftListBean>(recyclerView, R.layout.item_treasure_gift) {
            @Override
            public void fillData(BGAViewHolderHelper helper, int position, GetTreasureGiftBean.GiftListBean model) {
                ((SimpleDraweeView) helper.getView(R.id.image)).setImageURI(Uri.parse(model.getGift_url()));
                helper.getTextView(R.id.name).setText(model.getGift_name());
                // The count is formatted with the default locale, so a count of 10 shows as x10
                // wherever that locale uses ASCII digits.
                helper.getTextView(R.id.num).setText(String.format(Locale.getDefault(), "x%d", model.getGift_count()));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setData(gifts);
        getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, which plain dismiss would reject with an exception.
                dismissAllowingStateLoss();
            }
        });
        getView().findViewById(R.id.again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // 按上次的次数再抽一次，结果会再弹出本窗口
                if (lottery != null) {
                    lottery.execute();
                }
            }
        });
    }
}
