/*
 * Shows the user's noble status in a header and a tabbed pager with one privilege page per noble
 * level. onCreate binds the views, reads the room id and orientation extras, builds the shared
 * listener, then calls loadUserInfo. On either outcome, loadUserInfo fills the header and then
 * calls requestPrivileges, whose success rebuilds the pages and selects the tab for the user's
 * level. All pages share infoChangeListener, which reads and replaces userInfo and posts each new
 * bean on EventBus. A result with request code 101 runs the whole chain again, and the start
 * overloads build the launching intent.
 */
package com.tortatix.show.module_play.noble;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tortatix.show.libcommon.base.deprecated.BaseActivity;
import com.tortatix.show.libcommon.common.WebViewActivity;
import com.tortatix.show.libcommon.model.NoblePrivilegeBean;
import com.tortatix.show.libcommon.model.NobleUserInfoBean;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.widget.CustomFragmentStatePagerAdapter;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;
import com.tortatix.show.module_play.manager.LiveControlManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class NobleActivity extends BaseActivity {

    /**
     * Extra keys that start writes and initParams reads. The orientation extra holds "landscape"
     * or "portrait".
     */
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ORIENTATION = "orientation";

    @BindView(R2.id.back)
    public ImageView mBack;
    @BindView(R2.id.noble_desc)
    public TextView mNobleDesc;
    @BindView(R2.id.level_pre)
    public TextView mLevelPre;
    @BindView(R2.id.question)
    public ImageView mQuestion;
    @BindView(R2.id.xianli_n)
    public TextView mXianliN;
    @BindView(R2.id.xianli)
    public TextView mXianli;
    @BindView(R2.id.period_pre)
    public TextView mPeriodPre;
    @BindView(R2.id.period)
    public TextView mPeriod;
    @BindView(R2.id.expired)
    public TextView mExpired;
    @BindView(R2.id.expired_n)
    public TextView mExpiredN;
    @BindView(R2.id.top)
    public ConstraintLayout mTop;
    @BindView(R2.id.smart_tab)
    public SmartTabLayout mSmartTab;
    @BindView(R2.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Written only by updateUserInfo. updatePrivileges reads its level id, and this is valid
     * because both loadUserInfo callbacks set userInfo before they call requestPrivileges.
     */
    public NobleUserInfoBean userInfo;
    public List<NoblePrivilegeFragment> fragments = new ArrayList<>();
    public CustomFragmentStatePagerAdapter<NoblePrivilegeFragment> pagerAdapter;
    /**
     * Stays null when the activity was started without an orientation type, and then onDestroy
     * changes nothing.
     */
    public String orientation = null;

    public String roomId;

    /**
     * One instance is handed to every page fragment, so a change made from any page updates the
     * same header and userInfo.
     */
    public NoblePrivilegeFragment.OnNobleInfoChange infoChangeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate and before the layout is set.
        StatusBarUtils.setStatusBarTransparent(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noble);
        // Views must be bound before loadUserInfo, because updateUserInfo writes to them.
        ButterKnife.bind(this);
        initParams();
        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 101 re-fetches the user info, which also re-fetches the privileges and
            // rebuilds every page.
            case 101:
                loadUserInfo();
                break;
        }
    }

    private void initParams() {
        if (getIntent() != null) {
            roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
            orientation = getIntent().getStringExtra(EXTRA_ORIENTATION);
        }
        // Pages read userInfo through getUserInfo and push replacements through setUserInfo.
        infoChangeListener = new NoblePrivilegeFragment.OnNobleInfoChange() {
            @Override
            public NobleUserInfoBean getUserInfo() {
                return userInfo;
            }

            @Override
            public void setUserInfo(NobleUserInfoBean userInfo) {
                // Refreshes the header from the passed bean and broadcasts it
                updateUserInfo(userInfo);
                // The bean itself is the EventBus event, so subscribers get it by its type,
                // NobleUserInfoBean.
                EventBus.getDefault().post(userInfo);
            }
        };
    }

    private void loadUserInfo() {
        // The loading indicator stays up across both requests and is hidden only in the
        // requestPrivileges callbacks.
        showLoading();
        RetrofitUtils.getInstance().requestNobleUserInfo(requestTag, new OnCMDCallBack<NobleUserInfoBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                // On failure, a bean from NobleUserInfoBean.newNull() stands in for the user, so
                // the header still renders and updatePrivileges has a level id to compare against.
                updateUserInfo(NobleUserInfoBean.newNull());
                requestPrivileges();
            }

            @Override
            public void onSuccess(NobleUserInfoBean nobleUserInfoBean) {
                updateUserInfo(nobleUserInfoBean);
                requestPrivileges();
            }
        });
    }

    private void requestPrivileges() {
        RetrofitUtils.getInstance().requestNoblePrivileges(requestTag, new OnCMDCallBack<List<NoblePrivilegeBean>>() {
            @Override
            public void onFailure(Throwable throwable) {
                // Once the activity is finishing, the callback returns without showing a toast or
                // touching the loading state.
                if (isFinishing())  {
                    return;
                }
                ToastUtils.show(NobleActivity.this, "获取特权列表失败");
                hideLoading();
            }

            @Override
            public void onSuccess(List<NoblePrivilegeBean> noblePrivilegeBeans) {
                if (isFinishing())  {
                    return;
                }
                updatePrivileges(noblePrivilegeBeans);
                hideLoading();
            }
        });
    }

    private void updatePrivileges(List<NoblePrivilegeBean> datas) {
        hideLoading();
        // The list is cleared first, so a reload through request code 101 replaces the pages
        // instead of adding to them.
        fragments.clear();
        int currentItem = 0;
        // currentItem ends at the last index whose level id equals the user's, or at 0 if none
        // match. For example, with level ids [1, 2, 3] and user level 2, the pager opens on index
        // 1.
        for (int i = 0; i < datas.size(); i++) {
            NoblePrivilegeBean bean = datas.get(i);
            if (bean.getLevelId() == userInfo.getLevelId()) {
                currentItem = i;
            }
            NoblePrivilegeFragment fragment = new NoblePrivilegeFragment();
            fragment.setTitle(bean.getLevelName());
            // Each bean gets the activity's room id before it is handed to its page.
            bean.setRoomId(roomId);
            fragment.setPrivilegeBean(bean);
            fragment.setInfoChangeListener(infoChangeListener);
            fragments.add(fragment);
        }

        // A new adapter is built on every rebuild. The tab strip is attached only after the pager
        // has that adapter, so the tabs are built from the new pages and their titles.
        pagerAdapter = new CustomFragmentStatePagerAdapter<>(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mSmartTab.setViewPager(mViewPager);
        // The pager is selected last, once the adapter exists and the index is in range.
        mViewPager.setCurrentItem(currentItem);
    }

    @OnClick({R2.id.back, R2.id.noble_desc, R2.id.question})
    public void onViewClicked(View view) {
        // One handler serves all three clickable views and branches on the id of the clicked view.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.noble_desc) {
            String url = "http://noble.example/hd/1906/card.html";
            // Opens a fixed description page in WebViewActivity under a fixed title.
            WebViewActivity.startWithTitle(this, url, "贵族说明");
        } else if (id == R.id.question) {
            // Shows static rules text in a content dialog. The listener passed in has an empty
            // body.
            CustomDialogUtil.showContentDialog(this
                    , "1、充值1元=10仙力值\n2、仙力值最多可保存至跨越月底最后一天\n3、在APP与WEB端充值皆可获得仙力值"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
        }
    }

    private void updateUserInfo(NobleUserInfoBean userInfo) {
        this.userInfo = userInfo;
        // Noble users get a styled greeting and an expiry date. Everyone else gets a plain prompt
        // that contains their nickname.
        if (this.userInfo.isIsNoble()) {
            String str = String.format(Locale.getDefault(), "尊敬的 %s %s"
                    , this.userInfo.getLevelName()
                    , SocketUtils.getInstance().getAccountNickname());
            SpannableString content = new SpannableString(str);
            // The level name begins at index 4, right after the 3-character greeting and a space.
            // A 2-character level name is therefore styled over [4, 6).
            content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.noble_color3)),
                    4, 4 + this.userInfo.getLevelName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The size is 15dp, converted to pixels for AbsoluteSizeSpan, over the same range as
            // the color span.
            content.setSpan(new AbsoluteSizeSpan(DeviceUtils.dipToPxInt(this, 15f)),
                    4, 4 + this.userInfo.getLevelName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mLevelPre.setText(content);

            // The expiry is multiplied by 1000L to turn seconds into milliseconds. The long
            // literal keeps the product from overflowing int, which an int multiply would do above
            // about 2,147,483 seconds.
            mPeriod.setText(DateTimeUtils.formatDotDay(userInfo.getNobleExpireTime() * 1000L));
        } else {
            // mPeriod is not rewritten in this branch, and the next line hides its label.
            mLevelPre.setText(String.format(Locale.getDefault(), "开通贵族，尊享特权\n%s，您还未开通贵族", SocketUtils.getInstance().getAccountNickname()));
        }
        // INVISIBLE hides the label but keeps its layout space, so the surrounding views do not
        // move.
        mPeriodPre.setVisibility(this.userInfo.isIsNoble() ? View.VISIBLE : View.INVISIBLE);

        // The total and the amount expiring this month are shown whether or not the user is noble.
        mXianliN.setText(String.valueOf(userInfo.getTotalXianli()));
        mExpiredN.setText(String.valueOf(userInfo.getXianliExpireThisMonth()));
    }

    public static void start(Context context) {
        // Passes no orientation type and an empty room id.
        start(context, null, "");
    }

    public static void start(Context context, String roomId) {
        start(context, null, roomId);
    }

    /**
     * GAME_LAND maps to "landscape", any other non-null type maps to "portrait", and null adds no
     * orientation extra.
     */
    public static void start(Context context, LiveControlManager.LiveType orientationType, String roomId) {
        Intent intent = new Intent(context, NobleActivity.class);
        if (orientationType != null) {
            if (orientationType == LiveControlManager.LiveType.GAME_LAND) {
                intent.putExtra(EXTRA_ORIENTATION, "landscape");
            } else {
                intent.putExtra(EXTRA_ORIENTATION, "portrait");
            }
        }
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restore the orientation the caller was started in
        if (orientation != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Any stored value other than "landscape" leads to the portrait branch.
            if ("landscape".equals(orientation)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }
}
