/*
 * Declares the two sides of the artist gift ranking screen: the presenter runs fetchRank and
 * reports back through the view with a rank list or an error code, and the view ends its refresh
 * with onRefreshComplete.
 */
package com.tortatix.show.module_play.rank.hour;

import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.module_play.common.BasePresenter;
import com.tortatix.show.module_play.common.BaseView;

import java.util.List;

public interface GiftRankContract {

    interface View extends BaseView<Presenter>{

        void showRankList(List<RedPacketProtos.ArtistItem> artistItems);

        void showError(int errorCode);

        void onRefreshComplete();
    }

    interface Presenter extends BasePresenter<View>{

        void fetchRank();
    }
}
