/*
 * Builds the personal home screen, whose rows route to other screens and whose texts come from the
 * view model's personal info. initData fills the uid and nickname from the account manager right
 * away. It then sends two socket requests for the logged-in uid, one for artist income and one for
 * total live time. Each response updates the view model on result 0; a non-zero result or an
 * unparseable body shows a toast instead. An observer on the info live data rewrites the name,
 * uid, live-time and income texts on every change, passing the live time through formatLiveTime.
 */
package com.tortatix.show.personal.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.net.socket.SimpleSocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalActivityBinding;
import com.tortatix.show.personal.ui.lottery.LotteryRecordActivity;
import com.tortatix.show.personal.viewmodel.PersonalViewModel;

@Route(path = "/group_personal/personal")
public class PersonalActivity extends BaseMvvmActivity<PersonalActivityBinding, PersonalViewModel> implements View.OnClickListener {

    /**
     * 请求获取收益数据
     */
    private void loadIncome() {
        // Uses the current login uid, so the figures are those of the signed-in account.
        SocketUtils.getInstance().getArtistIncome(AccountManager.getInstance().getLoginUid(),
                new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    PersonalProtos.GetArtistIncomeRsp rsp = PersonalProtos.GetArtistIncomeRsp.parseFrom(response.body);
                    // Only result 0 carries usable income; the value is stored as its decimal
                    // string.
                    if(rsp.getResult() == 0){
                        viewModel.updateTotalInCome(String.valueOf(rsp.getIncome()));
                    } else {
                        ToastUtils.showToast(PersonalActivity.this, "获取收益数据失败，请稍后重试！", Toast.LENGTH_SHORT);
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A body that does not parse gets a generic failure toast, distinct from the
                    // income-specific one shown for a non-zero result.
                    e.printStackTrace();
                    ToastUtils.showToast(PersonalActivity.this, "获取数据失败，请重试！", Toast.LENGTH_SHORT);
                }
            }
        });
    }


    /**
     * 加载直播总时长
     */
    private void loadLiveTime() {
        SocketUtils.getInstance().getLiveTime(AccountManager.getInstance().getLoginUid(),
                new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    PersonalProtos.GetLiveTimeRsp rsp = PersonalProtos.GetLiveTimeRsp.parseFrom(response.body);
                    // Appending "000" to the text turns the seconds into milliseconds without
                    // arithmetic, for example 3600 becomes "3600000", which formatLiveTime later
                    // parses as a long.
                    if(rsp.getResult() == 0){
                        //服务器返回的直播总时长单位是秒
                        viewModel.updateTotalLiveTime(rsp.getData().getLiveTime() + "000");
                    } else {
                        ToastUtils.showToast(PersonalActivity.this, "获取直播时长数据失败，请稍后重试！", Toast.LENGTH_SHORT);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(PersonalActivity.this, "获取数据失败，请重试！", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 加载用户账户信息
     */
    private void loadAccountInfo() {
        //加载用户基本信息
        viewModel.setUid(AccountManager.getInstance().getLoginUid());
        // Both values are set synchronously, so uid and name are present before either socket
        // reply arrives.
        viewModel.setName(AccountManager.getInstance().getNickname());
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_activity;
    }

    @Override
    public Class<PersonalViewModel> getViewModelClass() {
        return PersonalViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Each menu row opens its screen through a router path, except the lottery row, which uses
        // LotteryRecordActivity's own start method.
        if(v.getId() == R.id.layout_live_data) {
            ARouter.getInstance().build("/group_personal/live_data").navigation(this);
        } else if(v.getId() == R.id.layout_setting) {
            ARouter.getInstance().build("/group_personal/setting").navigation(this);
        } else if(v.getId() == R.id.layout_fans_manager) {
            ARouter.getInstance().build("/group_personal/fans").navigation(this);
        } else if(v.getId() == R.id.layout_gift_income) {
            ARouter.getInstance().build("/group_personal/fans").navigation(this);
        } else if(v.getId() == R.id.layout_lottery) {
            LotteryRecordActivity.start(this);
        } else if(v.getId() == R.id.layout_cover_manager) {
            ARouter.getInstance().build("/group_personal/cover_picture").navigation(this);
        }
    }

    /**
     * Null or empty input and text that Long.parseLong or formatDuration rejects all end as
     * "--:--". Only a parseable number such as "3600000" is handed to
     * DateTimeUtils.formatDuration.
     */
    private String formatLiveTime(String duration) {
        if(!TextUtils.isEmpty(duration)) {
            try{
                duration = DateTimeUtils.formatDuration(Long.parseLong(duration));
            }catch (Exception e){
                LogUtil.logError(e.getMessage());
                duration = "--:--";
            }
        } else {
            duration = "--:--";
        }

        return duration;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Transparent status bar, unlike the other personal screens, which use the dark mode.
        StatusBarUtils.setStatusBarTransparent(this, true);
        binding.setClickEvent(this);

        loadAccountInfo();
        // Income and live time are requested in parallel; their replies may arrive in either
        // order, and each only updates its own field.
        loadIncome();
        loadLiveTime();

        // Binds the info object to the layout; the observer below also writes the same texts
        // directly whenever the live data changes.
        binding.setPersonalInfo(viewModel.getPersonalInfo());

        //启动跑马灯
        binding.helpText.setSelected(true);

        // The name goes into followCountText, the uid into versionText as "uid : <uid>", the
        // formatted live time into helpText and the income into menuText.
        viewModel.getPersonalInfoLiveData().observe(this, info -> {
            binding.followCountText.setText(info.getName());
            binding.versionText.setText(String.format("uid : %s", info.getUid()));
            binding.helpText.setText(formatLiveTime(info.getTotalLiveTime()));
            binding.menuText.setText(info.getTotalInComoe());
        });
    }
}
