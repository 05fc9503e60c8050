/*
 * Shows the landscape end-of-stream summary with duration, viewer count, income and new followers.
 * start() packs an optional message, an update flag and fallback numbers into the intent. initData
 * then either fetches the statistics over the socket, or builds them from those extras when update
 * is false or the request fails or times out. A non-empty message is also shown in a confirm
 * dialog.
 */
package com.tortatix.show.module_play.landscape;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.base.deprecated.BaseActivity;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

import java.nio.charset.StandardCharsets;
import java.util.Formatter;
import java.util.Locale;

public class LandPlayFinishActivity extends BaseActivity {
  /**
   * Intent extra keys, written by start() and read by loadStatistics, showLocalStats and initData.
   */
  public static final String EXTRA_MSG = "msg";
  public static final String EXTRA_UPDATE = "update";
  public static final String EXTRA_TIME = "time";
  public static final String EXTRA_NUM = "num";
  public static final String EXTRA_INCOME = "income";
  @BindView(R2.id.time) public TextView mTime;
  @BindView(R2.id.people_num) public TextView mPeopleNum;
  @BindView(R2.id.income) public TextView mIncome;
  @BindView(R2.id.tv_increase_fans) public TextView mTvIncreaseFans;

  /**
   * time is the stream start in epoch milliseconds, since showLocalStats subtracts it from the
   * current time. num and income are shown only when the local fallback is used.
   */
  public static void start(Context context, String msg, boolean update, long time, int num,
      int income) {
    Intent intent = new Intent(context, LandPlayFinishActivity.class);
    intent.putExtra(EXTRA_MSG, msg);
    intent.putExtra(EXTRA_UPDATE, update);
    intent.putExtra(EXTRA_TIME, time);
    intent.putExtra(EXTRA_NUM, num);
    intent.putExtra(EXTRA_INCOME, income);
    context.startActivity(intent);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBarTransparent(this, true);
    setContentView(R.layout.activity_stream_finish_landscape);
    ButterKnife.bind(this);

    initData();
  }

  /**
   * update defaults to true, so a missing extra means the statistics are fetched over the socket.
   */
  private void loadStatistics() {
    Intent intent = getIntent();
    boolean update = intent.getBooleanExtra(EXTRA_UPDATE, true);
    if (!update) {
      showLocalStats();
      LogUtil.logError("本地统计数据：异常退出");
      return;
    }
    // The request runs asynchronously. Every outcome (result 0, a nonzero result, a parse
    // exception or a timeout) ends in one of the two binding paths, so the views are always
    // filled.
    SocketUtils.getInstance()
        .getArtistLeaveOutStatistic(
            new SocketCallbackListener() {
              @Override
              public void onResponse(WResponse response) {
                try {
                  byte[] data = response.body;
                  LogUtil.logError("getStat " + new String(data, StandardCharsets.UTF_8));
                  PersonalProtos.GetArtistLeaveOutStatisticRsp rsp =
                      PersonalProtos.GetArtistLeaveOutStatisticRsp.parseFrom(data);
                  final int result = rsp.getResult();
                  if (result == 0) {
                    PersonalProtos.ArtistLeaveOutStatistic statistic = rsp.getStatistic();

                    // The server's live time is passed to formatDuration as seconds, and only this
                    // path supplies a new-fans count.
                    showStatistics(
                        LandPlayFinishActivity.this,
                        statistic.getLiveTime(),
                        statistic.getNum(),
                        statistic.getLiveIncome(),
                        statistic.getNewFansNum());
                    LogUtil.logError("网络统计数据");
                  } else {
                    showLocalStatsOf(LandPlayFinishActivity.this);
                    LogUtil.logError("本地统计数据：网络获取失败1");
                  }
                } catch (Exception e) {
                  showLocalStatsOf(LandPlayFinishActivity.this);
                  LogUtil.logError("本地统计数据：网络获取失败2");
                }
              }

              @Override
              public void onTimeout() {
                showLocalStatsOf(LandPlayFinishActivity.this);
                LogUtil.logError("本地统计数据：网络获取失败3");
              }
            });
  }

  private void initData() {
    loadStatistics();

    String msg = getIntent().getStringExtra(EXTRA_MSG);
    if (!TextUtils.isEmpty(msg)) {
      CustomDialogUtil.showConfirmDialog(this, msg, (CustomDialogUtil.OnDialogConfirmListener) null);
    }
  }

  /**
   * The local duration is the current time minus the start time, in whole seconds; a start
   * 3,725,000 ms ago gives 3725. New fans are always 0 here. If the time extra is missing, 0 is
   * used, and the duration becomes the whole time since the epoch.
   */
  private void showLocalStats() {
    Intent intent = getIntent();
    long time = intent.getLongExtra(EXTRA_TIME, 0);
    int num = intent.getIntExtra(EXTRA_NUM, 0);
    int income = intent.getIntExtra(EXTRA_INCOME, 0);

    bindStats((System.currentTimeMillis() - time) / 1000L, num, income, 0);
  }

  /**
   * Static wrappers so that the anonymous socket callback can reach the private binding methods.
   */
  public static void showLocalStatsOf(LandPlayFinishActivity activity) {
    activity.showLocalStats();
  }

  public static void showStatistics(
      LandPlayFinishActivity activity, long time, int num, int income, int newFans) {
    activity.bindStats(time, num, income, newFans);
  }

  /**
   * The viewer count is reduced by one and floored at zero, so 5 shows 4 and 0 shows 0. Income
   * gets a fixed unit suffix, and new fans get a person suffix.
   */
  private void bindStats(long time, int num, int income, int newFans) {
    LogUtil.logDebug("time = " + time + " num=" + num + " income=" + income+"increase="+newFans);
    String roomDuration = formatDuration(time);
    mTime.setText(roomDuration);
    num = num - 1;
    if (num < 0) {
      num = 0;
    }
    mPeopleNum.setText(String.format(Locale.getDefault(), "%d", num));
    mIncome.setText(String.format(Locale.getDefault(), "%d妖气", income));

    String increaseFans=String.format(Locale.getDefault(),"%d人",newFans);
    mTvIncreaseFans.setText(increaseFans);
  }

  /**
   * Splits the seconds into hours, minutes and seconds; 3725 gives 01:02:05. Hours are not wrapped
   * at 24, so 360000 seconds prints 100:00:00.
   */
  private String formatDuration(long seconds) {
    final long sec = seconds % 60;
    final long minute = (seconds / 60) % 60;
    final long hour = seconds / (60 * 60);
    LogUtil.logInfo("直播时长 =" + seconds);
    return new Formatter().format("%02d:%02d:%02d", hour, minute, sec).toString();
  }

  /**
   * Takes a View so that it can serve as a click handler. It closes the screen with a fade-out
   * exit animation and no enter animation.
   */
  public void onClickFinish(View view) {
    finish();
    overridePendingTransition(0, R.anim.fade_out);
  }
}
