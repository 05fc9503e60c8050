/*
 * Fills each item_treasure_rank row with a 1-based rank number, a highlight for the top three, the
 * user's avatar thumbnail, nickname and the count followed by 个.
 */
package com.tortatix.show.module_play.room_activitys.treasure.rank;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.model.HuntTreasureRankBean;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.module_play.R;

import java.util.Locale;

public class TreasureRankAdapter extends BGARecyclerViewAdapter<HuntTreasureRankBean.RankingListBean> {

    public TreasureRankAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_treasure_rank);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, HuntTreasureRankBean.RankingListBean model) {
        // 前三名显示排名背景
        helper.getTextView(R.id.sort).setText(String.valueOf(position + 1));
        // position is zero-based, so positions 0 to 2, shown as ranks 1 to 3, get the rank
        // background. All other rows are set to transparent so a recycled row does not keep an old
        // highlight.
        helper.getTextView(R.id.sort).setBackgroundResource(position <= 2 ? R.drawable.icon_hunt_rank_bg : R.drawable.transparent);
        ((SimpleDraweeView)helper.getView(R.id.avatar)).setImageURI(Uri.parse(Utils.buildThumbnailUrl(model.getUuid())));
        helper.getTextView(R.id.name).setText(model.getNick());
        helper.setText(R.id.treasure_num, String.format(Locale.getDefault(), "%d个", model.getMineCount()));
    }
}
