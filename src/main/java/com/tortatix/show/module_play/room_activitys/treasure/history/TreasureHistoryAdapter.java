/*
 * Binds each treasure history record to an item_treasure_history row, showing the gift name, the
 * gift image loaded from its URL, a relative time and the gift count followed by 个. Records come
 * from the base adapter's data list.
 */
package com.tortatix.show.module_play.room_activitys.treasure.history;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.model.TreasureHistoryBean;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.module_play.R;

import java.util.Locale;

public class TreasureHistoryAdapter extends BGARecyclerViewAdapter<TreasureHistoryBean> {
    public TreasureHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_treasure_history);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, TreasureHistoryBean model) {
        // A null record returns before any view is set, so a recycled row keeps whatever text and
        // image it showed before.
        if (model == null) {
            return;
        }
        helper.getTextView(R.id.goods).setText(model.getGiftName());
        ((SimpleDraweeView)helper.getView(R.id.good_image)).setImageURI(Uri.parse(model.getGiftUrl()));
        // getTime() is treated as seconds and multiplied by 1000L into milliseconds, and the long
        // literal makes the product long arithmetic, so a seconds value of 1700000000 becomes
        // 1700000000000 instead of wrapping around as an int.
        helper.getTextView(R.id.time).setText(DateTimeUtils.formatRelativeDateTime(model.getTime() * 1000L));
        helper.getTextView(R.id.num).setText(String.format(Locale.getDefault(), "%d个", model.getGiftCount()));
    }
}
