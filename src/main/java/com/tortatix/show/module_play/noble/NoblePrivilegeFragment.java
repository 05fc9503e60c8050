/*
 * Shows one noble level's privileges in a three-column grid, with a medal, a privilege count and a
 * coloured line giving the xianli that level needs, and lets the user open or renew that level.
 * The host must call setPrivilegeBean before the view is created, because initPrivilegeList reads
 * the bean without a null check. setInfoChangeListener supplies the user's current noble info,
 * which updateNobleInfoViews compares with the level to choose the hint text, the button label and
 * whether the button is enabled. A click goes from openNoble to requestOpenNoble. On success the
 * listener's xianli total is updated, a NewPrivilegeFragment dialog opens and an OpenNobleEvent is
 * posted. NobleUserInfoBean events re-run updateNobleInfoViews while the view exists.
 */
package com.tortatix.show.module_play.noble;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatix.show.libcommon.base.deprecated.BaseFragment;
import com.tortatix.show.libcommon.bus_events.OpenNobleEvent;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.NoblePrivilegeBean;
import com.tortatix.show.libcommon.model.NobleUserInfoBean;
import com.tortatix.show.libcommon.model.OpenNobleBean;
import com.tortatix.show.libcommon.net.common.deprecated.Result;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.GridItemDecoration;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoblePrivilegeFragment extends BaseFragment {
    @BindView(R2.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.medal)
    public ImageView mMedal;
    @BindView(R2.id.privilege_count)
    public TextView mPrivilegeCount;
    @BindView(R2.id.scrollView)
    public NestedScrollView mScrollView;
    @BindView(R2.id.description)
    public TextView mDescription;
    @BindView(R2.id.need_num)
    public TextView mNeedNum;
    @BindView(R2.id.open_noble)
    public TextView mOpenNoble;
    @BindView(R2.id.bottom)
    public ConstraintLayout mBottom;
    /**
     * May stay null. The hint and button label are then left empty, and a successful open skips
     * the xianli update.
     */
    public OnNobleInfoChange infoChangeListener;
    public NoblePrivilegeAdapter adapter;
    /**
     * Recomputed on every updateNobleInfoViews call: reset to false, then set true only when the
     * user's total is below the level's need.
     */
    public boolean xianliInsufficient;
    /**
     * Saved in onAttach and used for colour resources and toasts, so it is only valid once the
     * fragment is attached.
     */
    public Context context;
    /**
     * Must be set through setPrivilegeBean before onViewCreated, since initPrivilegeList and
     * updateNobleInfoViews dereference it directly.
     */
    public NoblePrivilegeBean privilegeBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_noble_privilege, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This second bind keeps its Unbinder in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        // Registering after binding means an event can never reach unbound views. Unregistering in
        // onDestroyView stops events once the views are gone.
        EventBus.getDefault().register(this);
        initPrivilegeList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 贵族信息改变
     *
     * @param nobleCareerBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNobleInfoChange(NobleUserInfoBean nobleCareerBean) {
        // The event's contents are not read. The views are rebuilt from privilegeBean and the
        // listener's user info.
        if (nobleCareerBean != null) {
            updateNobleInfoViews();
        }
    }

    private void initPrivilegeList() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new NoblePrivilegeAdapter(mRecyclerView);
        mRecyclerView.addItemDecoration(new GridItemDecoration(1, context.getResources().getColor(R.color.noble_color6)));
        mRecyclerView.setAdapter(adapter);
        // Turning off nested scrolling lets the list scroll together with the enclosing
        // NestedScrollView instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        adapter.setData(privilegeBean.getPrivileges());
        // For example, a bean with 5 privileges gives "享受5项特权".
        mPrivilegeCount.setText(String.format(Locale.getDefault(), "享受%d项特权", privilegeBean.getPrivileges().size()));
        NobleManger.getInstance().setBadge(mMedal, privilegeBean.getLevelId());
        updateNobleInfoViews();
    }

    public void setInfoChangeListener(OnNobleInfoChange infoChangeListener) {
        this.infoChangeListener = infoChangeListener;
    }

    private void requestOpenNoble() {
        if (privilegeBean == null) {
            return;
        }
        showLoading();
        // Sends the level id and room id. requestTag is the inherited tag passed with the call.
        RetrofitUtils.getInstance().openNoble(privilegeBean.getLevelId(), privilegeBean.getRoomId(), requestTag, new Callback<Result<OpenNobleBean>>() {
            @Override
            public void onResponse(Call<Result<OpenNobleBean>> call, Response<Result<OpenNobleBean>> response) {
                // If the activity is finishing, the response is dropped without dismissing loading
                // or showing a toast.
                if (isActivityFinishing()) {
                    return;
                }
                dismissLoading();
                // A non-2xx status or an empty body counts as failure and shows the generic
                // failure toast.
                boolean successRequest = response.isSuccessful() && response.body() != null;
                if (successRequest) {
                    int code = response.body().getCode();
                    // Any code other than 0, 10202, 10203 or 10204 only dismisses the loading
                    // indicator and shows no message.
                    if (code == 0) {
                        // 修改仙力值
                        if (infoChangeListener != null) {
                            int totalXianli = response.body().getData().getTotalXianli();
                            infoChangeListener.getUserInfo().setTotalXianli(totalXianli);
                            // The same object is written back through setUserInfo after its total
                            // is changed in place, so the host hears about the new value.
                            infoChangeListener.setUserInfo(infoChangeListener.getUserInfo());
                        }
                        // Order on success: update xianli, show the new-privilege dialog, then
                        // notify other listeners through EventBus.
                        showNewPrivilege();
                        EventBus.getDefault().post(new OpenNobleEvent());
                    } else if (code == 10202) {
                        ToastUtils.showToast(context, "仙力值不足");
                    } else if (code == 10203) {
                        ToastUtils.showToast(context, "开通的等级小于当前等级");
                    } else if (code == 10204) {
                        ToastUtils.showToast(context, "贵族有效期到达上限，请过几天再来续费~");
                    }
                } else {
                    ToastUtils.showToast(context, "开通贵族失败");
                }
            }

            @Override
            public void onFailure(Call<Result<OpenNobleBean>> call, Throwable t) {
                if (isActivityFinishing()) {
                    return;
                }
                dismissLoading();
                ToastUtils.showToast(context, "开通贵族失败");
                LogUtil.logError("Throwable = " + t.getMessage());
            }
        });
    }

    private void showNewPrivilege() {
        NewPrivilegeFragment privilegeFragment = new NewPrivilegeFragment();
        privilegeFragment.setNoblePrivilege(privilegeBean);
        privilegeFragment.showDialog(getChildFragmentManager());
    }

    public void setPrivilegeBean(NoblePrivilegeBean privilegeBean) {
        this.privilegeBean = privilegeBean;
    }

    /**
     * 更新title下的信息
     */
    private void updateNobleInfoViews() {
        // With a need of 5000, this produces "仙力值满5000, 尊享…贵族特权".
        String description = String.format(Locale.getDefault(), "仙力值满%d, 尊享%s贵族特权", privilegeBean.getXianliOpenNeed(), privilegeBean.getLevelName());
        SpannableString textContent = new SpannableString(description);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.noble_color4));
        // The span starts at 4 because the prefix "仙力值满" is four characters long. It ends at 4
        // plus the number of digits, so 5000 colours characters 4 to 8, which is just the number.
        textContent.setSpan(colorSpan, 4, String.valueOf(privilegeBean.getXianliOpenNeed()).length() + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mDescription.setText(textContent);
        // Both resets happen before the branches, so each call starts from an enabled button and a
        // sufficient balance. Only the lower-level branch disables the button.
        mOpenNoble.setEnabled(true);
        xianliInsufficient = false;
        String needNum = "";
        String openNoble = "";
        // Without a listener, needNum and openNoble stay empty and the button stays enabled.
        if (infoChangeListener != null) {
            NobleUserInfoBean userInfoBean = infoChangeListener.getUserInfo();
            if (userInfoBean.isIsNoble()) {
                // 已经是贵族的情况
                if (privilegeBean.getLevelId() > userInfoBean.getLevelId()) {
                    // 开通更高等级的情况
                    if (userInfoBean.getTotalXianli() >= privilegeBean.getXianliOpenNeed()) {
                        needNum = String.format(Locale.getDefault(), "恭喜您可以兑换%s", privilegeBean.getLevelName());
                    } else {
                        xianliInsufficient = true;
                        // With a total of 3000 and a need of 5000, the text reads "还差2000仙力值". The
                        // button stays enabled, so a request can still be sent, and code 10202 is
                        // then reported.
                        needNum = String.format(Locale.getDefault(), "距离开通%s贵族还差%d仙力值", privilegeBean.getLevelName(), privilegeBean.getXianliOpenNeed() - userInfoBean.getTotalXianli());
                    }
                    openNoble = String.format(Locale.getDefault(), "开通%s", privilegeBean.getLevelName());
                } else if (privilegeBean.getLevelId() == userInfoBean.getLevelId()) {
                    // 可以续费中
                    if (userInfoBean.getTotalXianli() >= privilegeBean.getXianliOpenNeed()) {
                        needNum = String.format(Locale.getDefault(), "恭喜您可以兑换%s", privilegeBean.getLevelName());
                    } else {
                        xianliInsufficient = true;
                        needNum = String.format(Locale.getDefault(), "距离续费%s贵族还差%d仙力值", privilegeBean.getLevelName(), privilegeBean.getXianliOpenNeed() - userInfoBean.getTotalXianli());
                    }
                    openNoble = String.format(Locale.getDefault(), "续费%s", privilegeBean.getLevelName());
                } else {
                    // 低于当前等级的情况
                    needNum = "您已拥有更高等级的贵族特权。";
                    openNoble = String.format(Locale.getDefault(), "开通%s", privilegeBean.getLevelName());
                    // This is the only case that disables the button: the user already holds a
                    // higher level than the one shown.
                    mOpenNoble.setEnabled(false);
                }
            } else {
                // 普通用户的需求
                if (userInfoBean.getTotalXianli() >= privilegeBean.getXianliOpenNeed()) {
                    needNum = String.format(Locale.getDefault(), "恭喜您可以兑换%s贵族", privilegeBean.getLevelName());
                } else {
                    xianliInsufficient = true;
                    needNum = String.format(Locale.getDefault(), "距离开通%s贵族还差%d仙力值", privilegeBean.getLevelName(), privilegeBean.getXianliOpenNeed() - userInfoBean.getTotalXianli());
                }
                openNoble = String.format(Locale.getDefault(), "开通%s", privilegeBean.getLevelName());
            }
        }
        mNeedNum.setText(needNum);
        mOpenNoble.setText(openNoble);
    }

    /**
     * Implemented by the host to share the user's noble info. getUserInfo must not return null,
     * because updateNobleInfoViews and the success path dereference its result.
     */
    public abstract static class OnNobleInfoChange {
        public abstract NobleUserInfoBean getUserInfo();

        public abstract void setUserInfo(NobleUserInfoBean nobleUserInfoBean);
    }

    /**
     * Called through the debouncing click listener that the view binding installs on open_noble.
     */
    @OnClick(R2.id.open_noble)
    public void onViewClicked() {
        openNoble();
    }

    private void openNoble() {
        if (privilegeBean == null) {
            return;
        }
        requestOpenNoble();
    }
}
