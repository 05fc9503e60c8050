/*
 * Shows the streamer's end-of-broadcast summary: the logged-in user's avatar, the broadcast
 * duration, a viewer count, income and new fans. launch() packs the figures and flags into Intent
 * extras. onCreate binds the views, then initData fills them and, when a message extra is present,
 * shows it in a confirm dialog. loadStatistics picks the data source: with the update flag false
 * it shows the Intent figures at once. Otherwise it requests statistics over the socket and falls
 * back to the Intent figures on a non-zero result, a parse error or a timeout. Every path ends in
 * applyStatistics, the only writer of the four text views.
 */
package com.tortatix.show.module_play.portrait.stream;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.base.deprecated.BaseActivity;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FinishActivity extends BaseActivity {

    /**
     * Keys shared by launch() and the readers in initData, loadStatistics and loadLocalStatistics;
     * renaming one side alone makes the readers silently fall back to their defaults.
     */
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_UPDATE = "update";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_NUM = "num";
    public static final String EXTRA_INCOME = "income";

    @BindView(R2.id.avatar)
    public SimpleDraweeView mAvatar;
    @BindView(R2.id.time)
    public TextView mTime;
    @BindView(R2.id.people_num)
    public TextView mPeopleNum;
    @BindView(R2.id.income)
    public TextView mIncome;
    @BindView(R2.id.tv_increase_fans)
    public TextView mTvIncreaseFans;

    @OnClick(R2.id.close)
    public void clickClose() {
        // Calling overridePendingTransition right after finish() replaces the default exit
        // animation with a fade-out, with no enter animation.
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkMode(this, true);
        setContentView(R.layout.activity_stream_finish);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and initData writes to the bound fields.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        // The avatar URL is built from the socket session's uid, so it shows the logged-in user
        // rather than anything passed in the Intent.
        String avatar = Utils.buildThumbnailUrl(SocketUtils.getInstance().getUid());
        Uri uri = Uri.parse(avatar);
        mAvatar.setImageURI(uri);

        loadStatistics();
        String msg = getIntent().getStringExtra(EXTRA_MSG);
        if (!TextUtils.isEmpty(msg)) {
            CustomDialogUtil.showConfirmDialog(this, msg, null);
        }
    }

    private void loadStatistics() {
        // A missing extra defaults to true, so only an explicit false from launch() skips the
        // network request.
        boolean isUpdate = getIntent().getBooleanExtra(EXTRA_UPDATE, true);
        if (!isUpdate) {
            loadLocalStatistics();
            LogUtil.logInfo("本地统计数据：异常退出");
        } else {
            SocketUtils.getInstance().getArtistLeaveOutStatistic(new SocketCallbackListener() {
                @Override
                public void onResponse(WResponse response) {
                    try {
                        PersonalProtos.GetArtistLeaveOutStatisticRsp rsp = PersonalProtos.GetArtistLeaveOutStatisticRsp.parseFrom(response.body);
                        // Only result code 0 counts as success; any other code falls back to the
                        // Intent figures.
                        if (rsp.getResult() == 0) {
                            // 接口调用成功
                            PersonalProtos.ArtistLeaveOutStatistic statistic = rsp.getStatistic();
                            applyStatistics(statistic.getLiveTime(),
                                    statistic.getNum(), statistic.getLiveIncome(), statistic.getNewFansNum());
                            LogUtil.logInfo("网络统计数据");
                        } else {
                            loadLocalStatistics();
                            LogUtil.logInfo("本地统计数据：网络获取失败1");
                        }
                    } catch (Exception e) {
                        loadLocalStatistics();
                        LogUtil.logInfo("本地统计数据：网络获取失败2");
                    }
                }

                @Override
                public void onTimeout() {
                    loadLocalStatistics();
                    LogUtil.logInfo("本地统计数据：网络获取失败3");
                }
            });
        }
    }

    private void loadLocalStatistics() {
        Intent intent = getIntent();
        // Absent extras read as 0, which displays 00:00, 0 viewers and 0 income.
        int time = intent.getIntExtra(EXTRA_TIME, 0);
        int number = intent.getIntExtra(EXTRA_NUM, 0);
        int income = intent.getIntExtra(EXTRA_INCOME, 0);

        // The Intent carries no new-fans figure, so this path always shows 0 new fans.
        applyStatistics(time, number, income, 0);
    }

    private void applyStatistics(int time, int number, int income, int fans) {
        SimpleDateFormat formate;
        // Example: time 3725 gives 01:02:05 and time 125 gives 02:05; the hours field appears only
        // from 3600 seconds up.
        if (time >= 3600) {
            // HH:mm:ss
            formate = new SimpleDateFormat("HH:mm:ss");
        } else {
            // mm:ss
            formate = new SimpleDateFormat("mm:ss");
        }
        // Formatting in UTC makes the seconds count render as a plain duration; in the device's
        // zone, its offset would be added to the hours.
        formate.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeString = formate.format(new Date(time * 1000));
        mTime.setText(timeString);
        // 人数减一，最小为0
        number -= 1;
        // Example: number 5 shows 4, while 1 and 0 both show 0.
        mPeopleNum.setText(String.format("%s", String.valueOf((number < 0) ? 0 : number)));
        mIncome.setText(String.format("%s妖气", String.valueOf(income)));
        mTvIncreaseFans.setText(String.format("%s人", String.valueOf(fans)));
    }

    /**
     * Pass isUpdate false to show the given time, number and income directly, without a network
     * request; a null or empty msg skips the dialog.
     */
    public static void launch(Context context, String msg, boolean isUpdate, int time, int number, int income) {
        Intent intent = new Intent(context, FinishActivity.class);
        intent.putExtra(EXTRA_MSG, msg);
        intent.putExtra(EXTRA_UPDATE, isUpdate);
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra(EXTRA_NUM, number);
        intent.putExtra(EXTRA_INCOME, income);
        context.startActivity(intent);
    }
}
