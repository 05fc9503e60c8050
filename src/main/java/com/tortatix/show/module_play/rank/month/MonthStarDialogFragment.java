/*
 * Shows a dialog with a short ranking list that is fetched over the socket connection. initViews
 * first fits the space view to the live type, then sets up a pull-to-refresh list whose adapter
 * draws from the items field, then calls loadMonthRank. Each successful response refills items
 * with at most three entries and notifies the adapter. A pull from the top runs the same load
 * again, and a tap on the space view dismisses the dialog.
 */
package com.tortatix.show.module_play.rank.month;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.fans.http.protos.RankProtos;
import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.MRankItem;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.NetworkUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.AdapterItem;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.rank.TopSimpleItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 月度新星弹窗
 */
public class MonthStarDialogFragment extends BaseDialogFragment {

    @BindView(R2.id.root)
    public FrameLayout mRoot;
    @BindView(R2.id.space)
    public View mSpace;
    @BindView(R2.id.list)
    public PullToRefreshRecyclerView mRecyclerView;

    //数据
    public List<MRankItem> items = new ArrayList<>();

    /**
     * Stays NONE unless setLiveType is called; show sets it before showDialog, and bindLiveControl
     * hands it to applyLiveLayout.
     */
    public LiveControlManager.LiveType liveType = LiveControlManager.LiveType.NONE;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month_star;
    }

    private void setupRecyclerView() {
        // Refresh is allowed only from the start of the list. Each refresh reruns loadMonthRank,
        // and both socket callbacks call onRefreshComplete to end the indicator.
        mRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadMonthRank();
            }
        });
        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        // Every row is a MonthStarTopItem whose onItemClick does nothing, so tapping a row has no
        // effect here.
        mRecyclerView.getRefreshableView().setAdapter(new TopSimpleItemAdapter<MRankItem>(items) {
            @Override
            public AdapterItem<MRankItem> createAdapterItem(int itemType) {
                return new MonthStarTopItem() {
                    @Override
                    public void onItemClick(int position) {
                        // do nothing
                    }
                };
            }
        });
    }

    @Override
    public void initViews() {

        //适配
        bindLiveControl();

        // 列表
        setupRecyclerView();

        // Runs after setupRecyclerView, so the adapter already exists when the response callback
        // notifies it.
        loadMonthRank();
    }

    public void loadMonthRank() {

        // The numeric arguments are passed through unchanged, and the callback below handles both
        // a response and a timeout.
        SocketUtils.getInstance().getRankList(4, 2, null, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {

                // Once the activity is finishing, no list, toast or refresh work is done.
                if (isActivityFinishing()) {
                    return;
                }

                try {
                    RankProtos.GetRankListRsp rsp = RankProtos.GetRankListRsp.parseFrom(response.body);

                    // A non-zero result skips the refill, so the previous items stay on screen,
                    // but the adapter is still notified below.
                    if (rsp.getResult() == 0) {

                        items.clear();
                        for (int i = 0; i < rsp.getRanklistList().size(); i++) {
                            RankProtos.RankItem item = rsp.getRanklistList().get(i);
                            items.add(new MRankItem(item));
                            // Stops after the third entry. For example, a list of 10 ranked
                            // entries gives items of size 3, while 2 entries give size 2.
                            if (items.size() >= 3) {
                                break;
                            }
                        }
                    }

                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the old items are kept and an error toast is shown, and
                    // the block below still ends the refresh.
                    e.printStackTrace();
                    showErrorToast();
                }

                // The null check matters because the binding's unbind sets mRecyclerView to null.
                if (mRecyclerView != null) {
                    mRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
                    mRecyclerView.onRefreshComplete();
                }
            }

            @Override
            public void onTimeout() {

                if (isActivityFinishing()) {
                    return;
                }

                showErrorToast();

                if (mRecyclerView != null) {
                    mRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    private void showErrorToast() {

        // Uses load_fail when the network is reachable and net_error when it is not.
        ToastUtils.show(getActivity(), getString(NetworkUtil.isNetworkAvailable(context) ? R.string.load_fail : R.string.net_error));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(context, R.style.custom_room_activity_dialog);
    }

    @OnClick(R2.id.space)
    public void onViewClicked() {
        // Dismissing while allowing state loss keeps a tap from failing after the host's state has
        // been saved.
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager manager, LiveControlManager.LiveType liveType) {

        MonthStarDialogFragment fragment = new MonthStarDialogFragment();
        fragment.setLiveType(liveType);
        fragment.showDialog(manager);
    }

    public void setLiveType(LiveControlManager.LiveType liveType) {

        this.liveType = liveType;
    }

    private void bindLiveControl() {
        //适配
        LiveControlManager.getInstance().applyLiveLayout(mSpace, liveType);
    }
}
