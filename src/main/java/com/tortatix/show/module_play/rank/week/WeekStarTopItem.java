/*
 * Renders the top-three week-star hosts through the inherited rank layout and adds a rule button
 * that opens a pop-up explaining the activity. Tapping protocol calls showRuleDialog. That method
 * builds the dialog on the first tap, places it just below the button, and reuses it through the
 * shared dialog field on later taps.
 */
package com.tortatix.show.module_play.rank.week;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortatix.show.libcommon.model.WeekStarChildBean;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.ScreenUtil;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.rank.RankHostTopItem;

/**
 * @Description: 本周星播榜主播top3
 */
public abstract class WeekStarTopItem extends RankHostTopItem<WeekStarChildBean> {

    /**
     * Assigned by WeekStarTopItem_ViewBinding from R.id.protocol; bindData and bind both
     * dereference it, so binding must have run before either is called.
     */
    @BindView(R2.id.protocol)
    public View protocol;
    @Override
    public int getLayoutId() {
        return R.layout.item_top3_week_star;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, WeekStarChildBean model) {
        super.bindData(holder, model);
        // bindData and bind attach the same listener, so whichever one is invoked, the button
        // opens the rule dialog; setOnClickListener replaces any earlier listener rather than
        // adding another.
        protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog(v.getContext());
            }
        });
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, WeekStarChildBean bean, int position) {
        super.bind(holder, bean, position);
        protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog(v.getContext());
            }
        });
    }

    /**
     * Cached rule dialog. It is created on the first tap and kept for later taps, so its text and
     * position are worked out once.
     */
    public Dialog dialog;
    /**
     * 点击查看活动解释
     */
    private void showRuleDialog(Context context) {
        if (dialog == null) {
            // The button's screen position is read only while the dialog is being built; later
            // taps reuse that placement.
            int[] location = new int[2];
            protocol.getLocationOnScreen(location);
            dialog = new Dialog(context, R.style.TransparentDialog);
            View view = View.inflate(context, R.layout.dialog_week_star_rule, null);
            ((TextView) view.findViewById(R.id.content)).setText("1.官方定期指定3款礼物为周星礼物，具体周星礼物请参见详情页中礼物展示。\n" +
                    "2.统计周期为每周一0时0分0秒起至周日23时59分59秒，当轮活动结束数据清零。\n" +
                    "3.周星统计榜单每期仅展示前10名。\n" +
                    "4.活动当期，主播收到礼物数超过基数且位于前三名可额外获得奖励，用户第一名亦可额外获得奖励，具体奖励见榜单。\n" +
                    "5.主播奖励在当月工资内体现，如有特殊情况延至次月工资内发放。用户奖励7个工作日内发放至用户参与活动的星光秀账户中。\n" +
                    "6.主播周星奖励不计入公会或个人月度流水基数。\n" +
                    "7.本活动最终解释权归星光秀所有，如有疑问请联系客服QQ：100000000。");
            // Tapping outside closes the dialog, but the instance stays cached for the next show.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // 弹窗定位到说明按钮下方
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // With TOP gravity, y is counted down from the top of the window, so the dialog's
                // top edge sits at the offset computed below.
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER ;
                // Example: the button is at screen y 300px, 34dp is 102px at density 3, and the
                // status bar is 72px, so y = 300 + 102 - 72 = 330. The status bar is subtracted
                // because screen coordinates include it.
                layoutParams.y = location[1] + DeviceUtils.dipToPxInt(context, 34) - ScreenUtil.getStatusBarHeight(context);
                window.setAttributes(layoutParams);
            }
        }
        // Runs on every tap, whether the dialog was just built or reused.
        dialog.show();
    }
}
