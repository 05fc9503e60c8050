/*
 * Shows a room's noble VIP list in a dialog with a pull-to-refresh list and a button that opens
 * the noble page. show() creates the fragment and stores liveType and roomId through setArgs
 * before showing it, so initViews and the requests can read them. initViews links the list's
 * refresh to loadNobleVips, gives the adapter the shared nobleVipList, and fetches the user's own
 * noble status. Network callbacks return early once the activity is finishing, then update the
 * list in place and call notifyDataSetChanged.
 */
package com.tortatix.show.module_play.noble.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.NobleUserInfoBean;
import com.tortatix.show.libcommon.model.NobleVipBean;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.NetworkUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.AdapterItem;
import com.tortatix.show.libcommon.widget.SimpleItemAdapter;
import com.tortatix.show.libcommon.widget.UserInfoFragment;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.noble.NobleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NobleVipFragment extends BaseDialogFragment {

    @BindView(R2.id.space)
    public View mSpace;
    @BindView(R2.id.noble_vip_num)
    public TextView mNobleVipNum;
    @BindView(R2.id.recycler_view)
    public PullToRefreshRecyclerView mRecyclerView;
    @BindView(R2.id.open_noble)
    public TextView mOpenNoble;
    @BindView(R2.id.root)
    public FrameLayout mRoot;

    /**
     * Set only through setArgs; passed to applyLiveLayout and to NobleActivity.start.
     */
    public LiveControlManager.LiveType liveType;

    /**
     * The adapter holds this same instance, so results are copied into it with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    public List<NobleVipBean> nobleVipList = new ArrayList<>();
    /**
     * Starts empty; used by the list request, by NobleActivity.start and by the user info dialog.
     */
    public String roomId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_noble_vip;
    }

    @Override
    public void initViews() {
        LiveControlManager.getInstance().applyLiveLayout(mSpace, liveType);
        // Only pull-down is enabled, although both refresh callbacks run the same load.
        mRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadNobleVips();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadNobleVips();
            }
        });
        RecyclerView refreshableView = mRecyclerView.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(context));
        refreshableView.setAdapter(new SimpleItemAdapter<NobleVipBean>(nobleVipList) {
            @Override
            public AdapterItem<NobleVipBean> createAdapterItem(int position) {
                return new NobleVipItem() {
                    @Override
                    public void onItemClick(int position) {
                        // The row position is used as an index into nobleVipList, which keeps its
                        // order in step with the adapter.
                        showUserInfo(nobleVipList.get(position));
                    }
                };
            }
        });
        // The first list load comes only through the refresh listener; nothing else here calls
        // loadNobleVips directly.
        mRecyclerView.firstRefreshing();

        // Runs separately from the list load and only changes the button label.
        loadNobleStatus();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(context, R.style.custom_room_activity_dialog);
    }

    /**
     * Tapping open_noble opens NobleActivity with no transition and then closes the dialog. Any
     * other bound view (the space) only closes it. dismissAllowingStateLoss avoids an exception
     * when dismissing after the state has been saved.
     */
    @OnClick({R2.id.space, R2.id.open_noble})
    public void onViewClicked(View view) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.open_noble) {
            NobleActivity.start(getActivity(), liveType, roomId);
            getActivity().overridePendingTransition(0, 0);
            dismissAllowingStateLoss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * setArgs must run before showDialog so that initViews sees the live type and room.
     */
    public static void show(FragmentManager fm, LiveControlManager.LiveType liveType, String roomId) {
        NobleVipFragment fragment = new NobleVipFragment();
        fragment.setArgs(liveType, roomId);
        fragment.showDialog(fm);
    }

    public void setArgs(LiveControlManager.LiveType liveType, String roomId) {
        this.liveType = liveType;
        this.roomId = roomId;
    }

    private void loadNobleVips() {
        // requestTag is passed with the request.
        RetrofitUtils.getInstance().getNobleVipList(roomId, requestTag, new OnCMDCallBack<List<NobleVipBean>>() {
            @Override
            public void onSuccess(List<NobleVipBean> response) {
                if(isActivityFinishing())return;
                onVipsLoaded(response);
            }

            @Override
            public void onFailure(Throwable error) {
                if(isActivityFinishing())return;
                showLoadError();
            }
        });
    }

    private void loadNobleStatus(){
        RetrofitUtils.getInstance().getNobleUserInfo(requestTag, new OnCMDCallBack<NobleUserInfoBean>() {
            @Override
            public void onSuccess(NobleUserInfoBean response) {
                if(isActivityFinishing())return;
                // The label changes only for a non-null response that reports a noble user;
                // otherwise the layout's default text stays.
                if(response!=null && response.isIsNoble()){
                    mOpenNoble.setText("续费贵族");
                }
            }

            // On failure the button simply keeps its default label.
            @Override
            public void onFailure(Throwable error) {
                //ignore
            }
        });
    }

    /**
     * Ends the refresh and keeps whatever the list already shows. With a network it shows
     * load_fail, and without one it shows net_error.
     */
    private void showLoadError() {
        mRecyclerView.onRefreshComplete();
        if(NetworkUtil.isNetworkAvailable(context)) {

            if(BGABaseAdapterUtil.isListNotEmpty(nobleVipList)){
                ToastUtils.showToast(context,getString(R.string.load_fail));
            }else {
                ToastUtils.showToast(getActivity(), getString(R.string.load_fail));
            }
        } else {
            if(BGABaseAdapterUtil.isListNotEmpty(nobleVipList)){
                ToastUtils.showToast(context,getString(R.string.net_error));
            }else {
                ToastUtils.showToast(getActivity(), getString(R.string.net_error));
            }
        }
        if (mRecyclerView != null) {
            mRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
            mRecyclerView.onRefreshComplete();
        }
    }

    private void showUserInfo(NobleVipBean noble){
        if (noble != null && getActivity() != null) {
            UserInfoFragment.showUserInfoForRoom(noble.getUuid(),roomId, getActivity().getSupportFragmentManager());
        }
    }

    /**
     * A non-empty result replaces the list and updates the count: three entries give "贵宾席 3". An
     * empty or null result keeps the previous entries and shows a toast.
     */
    private void onVipsLoaded(List<NobleVipBean> roomVipBeans) {
        mRecyclerView.onRefreshComplete();
        if (BGABaseAdapterUtil.isListNotEmpty(roomVipBeans)) {
            nobleVipList.clear();
            nobleVipList.addAll(roomVipBeans);
            mNobleVipNum.setText(String.format(Locale.getDefault(),"贵宾席 %d",nobleVipList.size()));
        }else {
            ToastUtils.showToast(getActivity(),"暂无贵宾");
        }
        if (mRecyclerView != null) {
            mRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
            mRecyclerView.onRefreshComplete();
        }
    }
}
