/*
 * Shows one ranking list for a live room, loaded over the socket layer and shown in a
 * pull-to-refresh RecyclerView. onCreate reads the column count and time type from the arguments
 * and subscribes to EventBus, and onCreateView builds the list and wires pull gestures to
 * loadRank. loadRank parses the protobuf reply into rankItems, the list the adapter was built
 * from, then redraws and ends the refresh. When the enclosing dialog posts itself on a tab change,
 * onSelect reloads only the fragment whose timeType matches.
 */
package com.tortatix.show.module_play.rank.live;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.fans.http.protos.RankProtos;
import com.tortatix.show.libcommon.base.deprecated.BaseFragment;
import com.tortatix.show.libcommon.model.MRankItem;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.AdapterItem;
import com.tortatix.show.libcommon.widget.AdapterItemBase;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.rank.RankHostItem;
import com.tortatix.show.module_play.rank.RankHostTopItem;
import com.tortatix.show.module_play.rank.TopSimpleItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment representing a list of Items.
 */

public class HostLiveRankFragment extends BaseFragment {

    public static final String RANK_TYPE_ARG = "rank_type";
    /**
     * Argument keys read in onCreate; LiveRankDialogFragment writes the time type under the same
     * literal string.
     */
    public static final String TIME_TYPE_ARG = "time_type";
    public static final String COLUMN_COUNT_ARG = "column-count";

    /**
     * Read by every getRankList request, so they hold whatever setRoomIds stored last and stay
     * null until it is called.
     */
    public String roomId, anchorId;
    /**
     * Ordered list the adapter is constructed from; loadRank replaces its contents only on a zero
     * result code, so a failed request leaves the previous ranking in place.
     */
    public List<MRankItem> rankItems = new ArrayList<>();
    /**
     * Stays 1 when there are no arguments; with arguments but no column-count key, Bundle.getInt
     * yields 0, which onCreateView also treats as a single linear column.
     */
    public int columnCount = 1;
    public PullToRefreshRecyclerView refreshView;
    public FrameLayout frameLayout;

    /**
     * Chooses which ranking the server returns, is compared with the dialog's timeType in
     * onSelect, and is copied into rankType on each row item.
     */
    public int timeType;

    public HostLiveRankFragment() {
    }

    public void loadRank() {
        LogUtil.logDebug(" time type:" + timeType);
        // Every callback path (success, parse failure or timeout) ends the pull-to-refresh state,
        // so the spinner does not stay visible.
        SocketUtils.getInstance().getRankList(roomId, timeType, anchorId, new SocketCallbackListener() {

            @Override
            public void onResponse(WResponse wResponse) {
                try {
                    RankProtos.GetRankListRsp response = RankProtos.GetRankListRsp.parseFrom(wResponse.body);
                    // A non-zero result skips the clear, so the old items stay and are still
                    // redrawn below.
                    if (response.getResult() == 0) {
                        rankItems.clear();
                        for (RankProtos.RankItem item : response.getRanklistList()) {
                            rankItems.add(new MRankItem(item));
                        }
                    }
                    // refreshView is null before onCreateView, so a reply arriving then still
                    // updates rankItems but touches no view.
                    if (refreshView != null) {
                        refreshView.getRefreshableView().getAdapter().notifyDataSetChanged();
                        refreshView.onRefreshComplete();
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    if (refreshView != null) {
                        refreshView.onRefreshComplete();
                    }
                    // The toast appears only when nothing is on screen; if earlier items were
                    // kept, a failed parse stays silent.
                    showNetworkErrorIfEmpty();
                }

            }

            @Override
            public void onTimeout() {
                ToastUtils.showTimeout(getActivity());
                if (refreshView != null) {
                    refreshView.getRefreshableView().getAdapter().notifyDataSetChanged();
                    refreshView.onRefreshComplete();
                }
                // The timeout toast always shows, and the network toast is added only when the
                // list is empty, so an empty list gets both.
                showNetworkErrorIfEmpty();
            }
        });
    }

    public void showNetworkErrorIfEmpty(){
        if (rankItems.isEmpty()) {
            ToastUtils.show(getActivity(), "网络不给力~请稍后重试");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A key missing from the arguments reads as 0. Registration here pairs with the unregister
        // in onDestroyView.
        if (getArguments() != null) {
            columnCount = getArguments().getInt(COLUMN_COUNT_ARG);
            timeType = getArguments().getInt(TIME_TYPE_ARG);
        }
        EventBus.getDefault().register(this);
    }

    private void onItemClick(int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        frameLayout = new FrameLayout(getActivity());
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        view.findViewById(R.id.desc).setVisibility(View.GONE);
        refreshView = (PullToRefreshRecyclerView) view.findViewById(R.id.list);
        // The inflated list is wrapped in a new FrameLayout filling its parent, and that wrapper,
        // not the inflated view, is returned.
        frameLayout.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (refreshView != null) {
            // Both refresh callbacks call loadRank, but with PULL_FROM_START only the pull-down
            // gesture is offered.
            refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    loadRank();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    loadRank();
                }
            });
            // Set the adapter
            Context context = view.getContext();
            RecyclerView recyclerView = refreshView.getRefreshableView();
            // Example: columnCount 0 or 1 gives a vertical list; 3 gives a three-column grid.
            if (columnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
            }

            recyclerView.setAdapter(new TopSimpleItemAdapter<MRankItem>(rankItems) {
                @Override
                public AdapterItem<MRankItem> createAdapterItem(int viewType) {
                    // Only TYPE_TOP gets the top-entry row. Every other value gets a plain row.
                    if (viewType == TYPE_TOP) {
                        return new RankHostTopItem<MRankItem>() {
                            {
                                // The instance initializer copies this fragment's timeType into
                                // each row when the adapter creates it, so every row carries the
                                // tab it belongs to.
                                rankType = timeType;
                            }

                            @Override
                            public void onItemClick(int position) {
                                HostLiveRankFragment.this.onItemClick(position);
                            }
                        };
                    } else {
                        return new RankHostItem<MRankItem>() {
                            {
                                rankType = timeType;
                            }

                            @Override
                            public void onItemClick(int position) {
                                HostLiveRankFragment.this.onItemClick(position);
                            }
                        };
                    }
                }

            });
            refreshView.firstRefreshing();
        }
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        // Ends an in-flight refresh before the view is torn down, so the widget is not left in its
        // refreshing state.
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSelect(LiveRankDialogFragment src) {
        if (src.timeType == timeType && !refreshView.isRefreshing()) {
            refreshView.setRefreshing(true);
            loadRank();
        }
    }

    /**
     * Called by the dialog right after construction, before the fragment is attached.
     */
    public void setRoomIds(String roomId, String anchorId) {
        this.roomId = roomId;
        this.anchorId = anchorId;
    }
}
