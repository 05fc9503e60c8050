/*
 * Dialog that pages through four room rankings, with one HostLiveRankFragment per tab. show stores
 * the live type and room ids before the dialog is shown, because initViews later builds the pages
 * from them. Tab titles, time types and background images share the same index. On each page
 * change the dialog records the new time type and posts itself on EventBus, and the page fragments
 * use that event to decide whether to reload.
 */
package com.tortatix.show.module_play.rank.live;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortatix.show.libcommon.base.deprecated.BaseDialogFragment;
import com.tortatix.show.libcommon.base.deprecated.BaseFragment;
import com.tortatix.show.libcommon.widget.CustomFragmentPagerAdapter;
import com.tortatix.show.libcommon.widget.SlidingTabLayout;
import com.tortatix.show.libcommon.widget.SlidingTabStripNoDraw;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.LiveControlManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveRankDialogFragment extends BaseDialogFragment {

    public final String[] tabTitles = new String[]{"本场", "周榜", "月榜", "总榜"};
    /**
     * Parallel to tabTitles: index i pairs a title with the time type sent to its page. The loop
     * in initRankFragments indexes both together, so the two arrays need the same length.
     */
    public final int[] timeTypes = new int[]{4, 5, 8, 6};
    @BindView(R.id.iv_rank_bg)
    public ImageView mRankBackGround;
    @BindView(R.id.tab)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.space)
    public View mSpace;
    public String roomId, anchorId;
    public LiveControlManager.LiveType liveType;

    /**
     * Declared after timeTypes because field initializers run in textual order and need the array;
     * it starts at the first tab's value, 4.
     */
    public int timeType = timeTypes[0];
    public List<BaseFragment> fragments = new ArrayList<>(timeTypes.length);

    /**
     * Room info is set here, before showDialog, because initRankFragments copies roomId and
     * anchorId into each page when the views are built.
     */
    public static void show(FragmentManager fragmentManager, LiveControlManager.LiveType liveType, String roomId, String anchorId) {
        LiveRankDialogFragment fragment = new LiveRankDialogFragment();
        fragment.setLiveType(liveType);
        fragment.setRoomInfo(roomId, anchorId);
        fragment.showDialog(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_rank;
    }

    @Override
    public void initViews() {
        initRankPager();
    }

    private void initRankFragments() {
        // Cleared first so a second call rebuilds four pages instead of appending four more. Each
        // page gets only a time_type argument, so its columnCount reads as 0 and it shows a
        // single-column list.
        fragments.clear();
        for (int i = 0; i < timeTypes.length; i++) {
            Bundle args = new Bundle();
            args.putInt("time_type",timeTypes[i]);
            HostLiveRankFragment fragment= new HostLiveRankFragment();
            fragment.setArguments(args);
            fragment.setTitle(tabTitles[i]);
            fragment.setRoomIds(roomId,anchorId);
            fragments.add(fragment);
        }
    }


    private void initRankPager() {
        // Adjusts the space view for the live type before the pager is set up.
        LiveControlManager.getInstance().applyLiveLayout(mSpace, liveType);
        initRankFragments();
        // A limit of 5 is more than the four pages, so every page stays created and subscribed to
        // EventBus while tabs change.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new CustomFragmentPagerAdapter<BaseFragment>(getChildFragmentManager(), fragments));
        tabLayout.setCustomTabView(R.layout.view_rank_catigory_tab, 0);
        tabLayout.setCustomTabBg(R.drawable.bg_rank_left_corner_selector, R.drawable.bg_rank_mid_selector, R.drawable.bg_rank_mid_selector, R.drawable.bg_rank_right_corner_selector);
        tabLayout.setTabStrip(new SlidingTabStripNoDraw(getActivity()));
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRankBackGround.setImageResource(R.drawable.bg_this_rank);
                        break;
                    case 1:
                        mRankBackGround.setImageResource(R.drawable.bg_week_rank);
                        break;
                    case 2:
                        mRankBackGround.setImageResource(R.drawable.bg_month_rank);
                        break;
                    case 3:
                        mRankBackGround.setImageResource(R.drawable.bg_all_rank);
                        break;
                }
                // Example: selecting position 2 sets timeType to 8 and posts this dialog; only the
                // page created with time type 8 then reloads.
                timeType =  timeTypes[position];
                EventBus.getDefault().post(LiveRankDialogFragment.this);
            }
        });
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(context, R.style.custom_room_activity_dialog);
    }

    public void setLiveType(LiveControlManager.LiveType liveType) {
        this.liveType = liveType;
    }

    public void setRoomInfo(String roomId, String anchorId) {
        this.roomId = roomId;
        this.anchorId = anchorId;
    }


    /**
     * Tapping the space view closes the dialog. The state-loss variant does not fail if the
     * fragment state has already been saved.
     */
    @OnClick(R.id.space)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }
}
