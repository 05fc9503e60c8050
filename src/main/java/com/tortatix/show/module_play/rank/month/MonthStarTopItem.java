/*
 * Provides list rows for the month ranking that behave like RankHostTopItem but inflate
 * item_top3_month_star; the class is abstract, so callers subclass it, as MonthStarDialogFragment
 * does with an anonymous class.
 */
package com.tortatix.show.module_play.rank.month;

import com.tortatix.show.libcommon.model.MRankItem;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.rank.RankHostTopItem;

public abstract class MonthStarTopItem extends RankHostTopItem<MRankItem> {

    @Override
    public int getLayoutId() {
        return R.layout.item_top3_month_star;
    }
}
