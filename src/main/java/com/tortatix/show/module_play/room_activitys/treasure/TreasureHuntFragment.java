/*
 * Runs a bottom-sheet treasure-hunt dialog for a live room. Opening it loads the hunt materials
 * and starts a polling loop for recent prizes. The loaded HuntTreasureMaterialBean is the shared
 * state. It fills the material grid, the luck bar, the remaining-xianli text and the three draw
 * buttons for whichever tier, junior or senior, is selected. A draw first checks the cost against
 * the locally held xianli total, then calls the server. The response updates that same bean, and
 * the gift dialog receives the TreasureLottery object so it can trigger further draws.
 */
package com.tortatix.show.module_play.room_activitys.treasure;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;

import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.model.GetTreasureGiftBean;
import com.tortatix.show.libcommon.model.HuntTreasureMaterialBean;
import com.tortatix.show.libcommon.model.LatestPrizeBean;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.CustomFragmentPagerAdapter;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.room_activitys.treasure.gift.GetTreasureGiftsDialogFragment;
import com.tortatix.show.module_play.room_activitys.treasure.history.TreasureHistoryDialogFragment;
import com.tortatix.show.module_play.room_activitys.treasure.material.TreasureMaterialAdapter;
import com.tortatix.show.module_play.room_activitys.treasure.rank.TreasureRankAdapter;
import com.tortatix.show.module_play.room_activitys.treasure.rank.TreasureRankFragment;
import com.tortatix.show.module_play.widget.DeactivatedViewPager;
import com.tortatix.show.module_play.widget.LoopViewFlipper;
import com.tortatix.show.module_play.widget.LuckyProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TreasureHuntFragment extends BaseDialogFragment {
    @BindView(2821)
    public TextView mCount3;
    @BindView(2837)
    public TextView mDesc;
    @BindView(2942)
    public RadioButton mHighLevel;
    @BindView(2948)
    public ImageView mHuntGifts;
    @BindView(2949)
    public TextView mHuntHistory;
    @BindView(3015)
    public RadioGroup mLevelLayout;
    @BindView(3036)
    public ConstraintLayout mLottery1;
    @BindView(3037)
    public ConstraintLayout mLottery2;
    @BindView(3038)
    public ConstraintLayout mLottery3;
    @BindView(3039)
    public RadioButton mLowLevel;
    @BindView(3040)
    public TextView mLucky;
    @BindView(3041)
    public LuckyProgressBar mLuckyBar;
    @BindView(3042)
    public TextView mLuckyValue;
    @BindView(3126)
    public ImageView mQuestion;
    @BindView(3130)
    public RadioGroup mRankLayout;
    @BindView(3198)
    public View mSpace;
    @BindView(3255)
    public ImageView mTitle;
    @BindView(3280)
    public RecyclerView mTreasureRecyclerView;
    @BindView(3335)
    public RadioButton mUserRank;
    @BindView(3338)
    public LoopViewFlipper mViewFlipper;
    @BindView(3340)
    public DeactivatedViewPager mViewPager;
    @BindView(3353)
    public TextView mXianli1;
    @BindView(3354)
    public TextView mXianli2;
    @BindView(3355)
    public TextView mXianli3;
    @BindView(3356)
    public TextView mXianliN;
    @BindView(2759)
    public RadioButton mArtistRank;
    @BindView(2819)
    public TextView mCount1;
    @BindView(2820)
    public TextView mCount2;
    /**
     * Created in initRecyclerView once materials arrive, so it is null until the first successful
     * fetchMaterials.
     */
    public TreasureMaterialAdapter materialAdapter;
    public TreasureRankAdapter rankAdapter;
    public LiveControlManager.LiveType liveType;
    /**
     * Chooses which tier drawLottery charges against; applyLevel keeps it matched to the tier
     * shown on the buttons.
     */
    public boolean junior = true;
    /**
     * Stays null until materials load, which is why every draw button click checks it before use.
     */
    public TreasureLottery lottery;
    public String roomId;
    public HuntTreasureMaterialBean materialBean;
    /**
     * Bound to the main looper so refreshTask and its network follow-ups start on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run fetches prizes once, and fetchLatestPrizes reposts this task itself, forming a loop
     * that only onDestroyView or a finishing activity stops.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            fetchLatestPrizes();
        }
    };

    private void loadMaterials() {
        fetchMaterials();
    }

    private void fetchMaterials() {
        showProgress();
        // The callbacks can arrive after the screen has closed, so each one returns early when the
        // activity is finishing.
        RetrofitUtils.getInstance().getHuntTreasureMaterial(requestTag, new OnCMDCallBack<HuntTreasureMaterialBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                if (isActivityFinishing()) {
                    return;
                }
                LogUtil.logError("Throwable = " + throwable.getMessage());
                dismissProgress();
                ToastUtils.showToast(context, getString(R.string.load_fail));
            }

            @Override
            public void onSuccess(HuntTreasureMaterialBean data) {
                if (isActivityFinishing()) {
                    return;
                }
                // Order matters here: initRecyclerView creates materialAdapter, which applyLevel
                // then fills, so swapping them would dereference a null adapter.
                materialBean = data;
                initRecyclerView();
                refreshLuckDisplay();
                // Starts on the junior tier to match the default value of the junior field.
                applyLevel(true);
                initViewPager();
                dismissProgress();
            }
        });
    }

    private void fetchLatestPrizes() {
        // Reschedules itself in both outcomes: 60 seconds after a non-empty list, and 10 seconds
        // after a failure or empty data. For example, an empty records list brings the next poll
        // in 10 s. Removing pending callbacks before each post keeps at most one refreshTask
        // queued.
        RetrofitUtils.getInstance().getLatestPrize(requestTag, new OnCMDCallBack<LatestPrizeBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                // Returning here without posting again is what ends the polling loop once the
                // activity is finishing.
                if (isActivityFinishing()) {
                    return;
                }
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 10_000);
            }

            @Override
            public void onSuccess(LatestPrizeBean data) {
                if (isActivityFinishing()) {
                    return;
                }
                if (data != null && BGABaseAdapterUtil.isListNotEmpty(data.getRecords())) {
                    mViewFlipper.addLoopViews(data.getRecords());
                    mViewFlipper.startLoop();
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 60_000);
                } else {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 10_000);
                }
            }
        });
    }

    private void initViewPager() {
        // Page order fixes the tab mapping used in the checked-change handler: page 0 shows
        // anchors and page 1 shows lucky stars.
        List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(TreasureRankFragment.newInstance(TreasureRankFragment.TYPE_ANCHOR));
        fragments.add(TreasureRankFragment.newInstance(TreasureRankFragment.TYPE_LUCKY_STAR));
        mViewPager.setAdapter(new CustomFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Paging by swipe is turned off, so only the rank radio buttons switch pages.
        mViewPager.setPagingEnabled(false);
    }

    private void initRecyclerView() {
        mTreasureRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        materialAdapter = new TreasureMaterialAdapter(mTreasureRecyclerView);
        mTreasureRecyclerView.setAdapter(materialAdapter);
        // execute maps the stored count onto a method index: 1 becomes 0, 10 becomes 1 and 100
        // becomes 2. Any other count, including the initial 0, only shows a toast. This object is
        // handed to the gift dialog so that a draw can be repeated from there with the same count.
        lottery = new TreasureLottery() {
            @Override
            public void execute() {
                switch (getCount()) {
                    case 1: {
                        drawLottery(0);
                        break;
                    }
                    case 10: {
                        drawLottery(1);
                        break;
                    }
                    case 100: {
                        drawLottery(2);
                        break;
                    }
                    default: {
                        ToastUtils.show(getActivity(), "抽奖次数不合法", Toast.LENGTH_SHORT);
                    }
                }
            }
        };
    }

    private void refreshLuckDisplay() {
        if (materialBean == null) {
            return;
        }
        // The bar and the text label both read the same bean values, so they always show the same
        // fraction, for example 30/100.
        mLuckyBar.setMax(materialBean.getMaxLuckValue());
        mLuckyBar.setProgress(materialBean.getCurLuckValue());
        mLuckyValue.setText(String.format(Locale.getDefault(), "%s/%s", materialBean.getCurLuckValue(),
                materialBean.getMaxLuckValue()));
        SpannableStringBuilder builder = new SpannableStringBuilder("当前剩余仙力值");
        // The start offset is captured before the number is appended, so the colour span covers
        // only the digits. With a seven-character prefix and a total of 250, the span runs from 7
        // to 10.
        int start = builder.length();
        builder.append(String.valueOf(materialBean.getTotalXianli()));
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.noble_color4)), start,
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mXianliN.setText(builder);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context, R.style.custom_room_activity_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Places the dialog at the bottom, filling the window in both directions; a touch outside
        // cancels it.
        CustomDialogUtil.applyDialogLayout(dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Removing the task prevents a queued poll from touching views after they are destroyed.
        handler.removeCallbacks(refreshTask);
        super.onDestroyView();
    }

    @OnClick({3198, 2949, 3126, 3036, 3037, 3038})
    public void onViewClicked(View view) {
        // The handler is bound to six views; the draw buttons share one pattern and any unmatched
        // view dismisses the dialog.
        if (getActivity() == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.hunt_history) {
            TreasureHistoryDialogFragment.show(liveType, getChildFragmentManager());
        } else if (id == R.id.question) {
            CustomDialogUtil.showWebViewDialog(context, "http://portal.example/agreement/immortal.html", new CustomDialogUtil.OnDialogBtnsListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.lottery1) {
            // Materials may not have loaded yet; without this guard the count could not be
            // recorded.
            if (lottery == null) {
                return;
            }
            // The count is stored so that a later execute from the gift dialog repeats this same
            // draw size.
            lottery.setCount(1);
            drawLottery(0);
        } else if (id == R.id.lottery2) {
            if (lottery == null) {
                return;
            }
            lottery.setCount(10);
            drawLottery(1);
        } else if (id == R.id.lottery3) {
            if (lottery == null) {
                return;
            }
            lottery.setCount(100);
            drawLottery(2);
        } else {
            dismissAllowingStateLoss();
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treasure_hunt;
    }

    @Override
    public void initViews() {
        // liveType must already be set, which the static show method does before the dialog is
        // displayed.
        LiveControlManager.getInstance().applyLiveLayout(mSpace, liveType);
        // The material load and the prize polling start independently, and neither waits for the
        // other.
        loadMaterials();
        fetchLatestPrizes();
    }

    private void applyLevel(boolean junior) {
        if (materialBean == null) {
            return;
        }
        this.junior = junior;
        // The local variable shadows the field, so this.materialBean refers to the full bean and
        // the unqualified name to the chosen tier.
        HuntTreasureMaterialBean.MaterialBean materialBean = junior ? this.materialBean.getJunior() : this.materialBean.getSenior();
        materialAdapter.setData(materialBean.getImages());
        // This assumes each tier has at least three methods; the positions line up with the
        // indices used by drawLottery.
        bindLotteryButton(mCount1, mXianli1, materialBean.getMethods().get(0));
        bindLotteryButton(mCount2, mXianli2, materialBean.getMethods().get(1));
        bindLotteryButton(mCount3, mXianli3, materialBean.getMethods().get(2));
    }

    private void drawLottery(int index) {
        if (materialBean == null) {
            return;
        }
        HuntTreasureMaterialBean.MaterialBean materialBean = junior ? this.materialBean.getJunior() : this.materialBean.getSenior();
        // Checks affordability on the client. If a draw costs 100 and 60 remains, the toast
        // appears and no request is sent.
        if (materialBean.getMethods().get(index).getXianli() > this.materialBean.getTotalXianli()) {
            ToastUtils.showToast(context, "仙力值不足");
            return;
        }
        showProgressWithMessage("抽奖中...");
        // roomId, set through show, identifies the room on the server side along with the chosen
        // method id.
        RetrofitUtils.getInstance().huntTreasure(roomId, materialBean.getMethods().get(index).getMethodId(), requestTag, new OnCMDCallBack<GetTreasureGiftBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                if (isActivityFinishing()) {
                    return;
                }
                dismissProgress();
                LogUtil.logError("Throwable = " + throwable.getMessage());
                ToastUtils.showToast(context, getString(R.string.load_fail));
            }

            @Override
            public void onSuccess(GetTreasureGiftBean data) {
                if (isActivityFinishing()) {
                    return;
                }
                dismissProgress();
                // Uses the activity's fragment manager, so the gift dialog is not a child of this
                // dialog.
                GetTreasureGiftsDialogFragment.showGiftDialog(data.getGift_list(), lottery, getActivity().getSupportFragmentManager());
                if (TreasureHuntFragment.this.materialBean != null) {
                    // The server's totals replace the local ones, keeping the next affordability
                    // check current without reloading materials.
                    TreasureHuntFragment.this.materialBean.setTotalXianli(data.getTotal_xianli());
                    TreasureHuntFragment.this.materialBean.setCurLuckValue(data.getLuck_value());
                    refreshLuckDisplay();
                    // The combined case is tested first. Otherwise a response with both flags set
                    // to 1 would only report the backpack.
                    if (data.getPackage_full() == 1 && data.getYaoguo_full() == 1) {
                        ToastUtils.showToast(context, "您的妖果与背包已满，请及时赠送妖果与背包礼物，否则将无法获得奖励");
                    } else if (data.getPackage_full() == 1) {
                        ToastUtils.showToast(context, "您的背包已满，请及时赠送背包礼物，否则将无法获得奖励");
                    } else if (data.getYaoguo_full() == 1) {
                        ToastUtils.showToast(context, "您的妖果已达上限，请及时赠送妖果，否则将无法获得奖励");
                    }
                }
            }
        });
    }

    @Override
    public void onCloseRequested() {
        dismissAllowingStateLoss();
    }

    private void bindLotteryButton(TextView count, TextView xianli, HuntTreasureMaterialBean.MethodsBean methodsBean) {
        // Labels come from the server's method data rather than fixed text, so the 1/10/100
        // mapping in execute relies on those counts.
        count.setText(String.format(Locale.getDefault(), "抽%d次", methodsBean.getCount()));
        xianli.setText(String.format(Locale.getDefault(), "仙力%d", methodsBean.getXianli()));
    }

    /**
     * Sets liveType and roomId before showing, because initViews reads liveType and drawLottery
     * sends roomId.
     */
    public static void show(String roomId, LiveControlManager.LiveType liveType, FragmentManager fragmentManager) {
        TreasureHuntFragment dialogFragment = new TreasureHuntFragment();
        dialogFragment.setLiveType(liveType);
        dialogFragment.setRoomId(roomId);
        dialogFragment.showDialog(fragmentManager);
    }

    public void setLiveType(LiveControlManager.LiveType liveType) {
        this.liveType = liveType;
    }

    /**
     * A checked-change event fires for both the button being unchecked and the one being checked
     * in a group. The early return makes each switch act once.
     */
    @OnCheckedChanged({3039, 2942, 2759, 3335})
    public void onViewClicked(CompoundButton buttonView, boolean checked) {
        if (!checked) {
            return;
        }
        int id = buttonView.getId();
        if (id == R.id.low_level) {
            applyLevel(true);
        } else if (id == R.id.high_level) {
            applyLevel(false);
        } else if (id == R.id.artist_rank) {
            mViewPager.setCurrentItem(0, true);
        } else if (id == R.id.user_rank) {
            mViewPager.setCurrentItem(1, true);
        }
    }

    /**
     * Declared as an inner, non-static class so that implementations can call the enclosing
     * fragment's drawLottery.
     */
    public abstract class TreasureLottery {
        /**
         * Starts at 0, which execute treats as invalid until setCount records 1, 10 or 100.
         */
        public int count = 0;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public abstract void execute();
    }
}
