/*
 * Shows the artist gift ranking as a dialog with a pull-to-refresh list. The fragment creates its
 * presenter in onCreate, and the refresh listener set in initViews calls fetchRank; the presenter
 * answers through showRankList, showError and onRefreshComplete. Incoming artist items are copied
 * into rankItems, the list the adapter reads, so the top three appear in one header row and the
 * rest one per row. Tapping the space view or any configuration change closes the dialog, and
 * onDetach detaches the presenter so late responses are dropped.
 */
package com.tortatix.show.module_play.rank.hour;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.MRankItem;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.AdapterItem;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.rank.RankHostItem;
import com.tortatix.show.module_play.rank.RankHostTopItem;
import com.tortatix.show.module_play.rank.TopSimpleItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftRankFragment extends BaseDialogFragment implements GiftRankContract.View {

    /**
     * Sets the live type before the dialog is shown, because initViews uses it to lay out the
     * space view.
     */
    public static void show(FragmentManager fragmentManager, LiveControlManager.LiveType liveType) {
        GiftRankFragment dialogFragment = new GiftRankFragment();
        dialogFragment.setLiveType(liveType);
        dialogFragment.showDialog(fragmentManager);
    }

    public LiveControlManager.LiveType liveType;

    public void setLiveType(LiveControlManager.LiveType liveType) {
        this.liveType = liveType;
    }

    @BindView(R.id.recycler_view)
    public PullToRefreshRecyclerView refreshRecyclerView;

    @BindView(R.id.space)
    public View mSpace;
    @BindView(R.id.root)
    public FrameLayout mRoot;

    /**
     * Keeps the raw items from the last successful response; the adapter does not read this list.
     */
    public List<RedPacketProtos.ArtistItem> artistItems = new ArrayList<RedPacketProtos.ArtistItem>();
    /**
     * Backing list handed to the adapter; showRankList clears and refills it in place, so the
     * adapter keeps the same list object.
     */
    public List<MRankItem> rankItems = new ArrayList<MRankItem>();
    public GiftRankContract.Presenter presenter;

    @Override
    public void setPresenter(GiftRankContract.Presenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_artist_gift_rank;
    }

    @Override
    public void initViews() {
        LiveControlManager.getInstance().applyLiveLayout(mSpace, liveType);
        RecyclerView recyclerView = refreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // createAdapterItem is passed the view type, so TYPE_TOP selects the three-slot header
        // item and any other type a single-entry item.
        recyclerView.setAdapter(new TopSimpleItemAdapter<MRankItem>(rankItems) {
            @Override
            public AdapterItem<MRankItem> createAdapterItem(int position) {
                if (position == TopSimpleItemAdapter.TYPE_TOP) {
                    return new RankHostTopItem<MRankItem>() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    };
                } else {
                    return new RankHostItem<MRankItem>() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    };
                }
            }
        });

        //下拉刷新
        refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                presenter.fetchRank();
            }
        });

        refreshRecyclerView.firstRefreshing();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the dialog instead of rebuilding it; the state-loss
        // variant does not fail if state was already saved.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.space)
    public void clickSpace() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setPresenter also attaches this fragment, so results can reach the view.
        setPresenter(new GiftRankPresenter());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(context, R.style.custom_room_activity_dialog);


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching makes the presenter ignore responses that arrive after the fragment is gone.
        presenter.detachView();
    }

    @Override
    public void showRankList(List<RedPacketProtos.ArtistItem> artistItems) {
        this.artistItems.clear();
        rankItems.clear();
        this.artistItems.addAll(artistItems);
        // Each artist item becomes one rank item in the same order: nick, income as score, uuid,
        // and level as peerage.
        for (RedPacketProtos.ArtistItem item : artistItems) {
            MRankItem rankItem = new MRankItem();
            rankItem.setNick(item.getNick());
            rankItem.setScore(item.getIncome());
            rankItem.setUuid(item.getUuid());
            rankItem.setPeerage(item.getLevel());
            rankItems.add(rankItem);
        }
        // Views may already be unbound when a response arrives; the lists are still updated but
        // nothing is redrawn.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
            refreshRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void showError(int errorCode) {
        // Only -5000, which the presenter reports on timeout, shows a toast; other error codes are
        // silent here.
        if(errorCode == -5000) {
            ToastUtils.show(getActivity(), "网络不给力~请稍后重试");
        }
    }

    @Override
    public void onRefreshComplete() {
        refreshRecyclerView.onRefreshComplete();
    }
}
