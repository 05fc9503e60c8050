/*
 * Home screen where the user picks a room, category, tag, theme text and a landscape or portrait
 * mode before starting a live broadcast. The view model holds these choices in a room-info
 * LiveData, and this activity renders them. initData wires the screen: it registers the
 * network-loss callback, loads the cover, preloads the three pickers, adds the observer that
 * refreshes the labels and shows a one-time guide. Pressing next runs a permission chain: overlay
 * then normal permissions for landscape, or straight to the room request for portrait. Refusing a
 * normal permission closes the activity.
 */
package com.tortatix.show.module_home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.bus_events.ReLoginEvent;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.utlis.AppUtils;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.InputMethodUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.UpgradeUtil;
import com.tortatix.show.libcommon.widget.guideview.GuideTipsUtils;
import com.tortatix.show.libcommon.widget.guideview.TipComponent1;
import com.tortatix.show.libcommon.widget.guideview.TipComponent2;
import com.tortatix.show.libcommon.widget.guideview.TipComponent3;
import com.tortatix.show.libcommon.widget.guideview.TipInfo;
import com.tortatix.show.module_home.databinding.HomeActivityMainBinding;
import com.tortatix.show.module_home.home.BasePermissionFragment;
import com.tortatix.show.module_home.home.FloatPermissionFragment;
import com.tortatix.show.module_home.home.HomeViewModel;
import com.tortatix.show.module_home.home.NormalPermissionFragment;
import com.tortatix.show.module_home.home.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@Route(path = "/group_home/home")
public class HomeActivity extends BaseMvvmActivity<HomeActivityMainBinding, HomeViewModel> implements View.OnClickListener {


    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    /**
     * The three select methods ask the view model to load options for a picker; onClick calls them
     * only while the matching picker is still null.
     */
    public void selectCategory() {
        viewModel.loadClasses(this);
    }

    public void selectTag() {
        viewModel.loadLabels(this);
    }

    public void selectRoom() {
        viewModel.loadRooms(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UpgradeUtil.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving this screen with back also exits the whole app through AppUtils, after the
        // default back handling has run.
        AppUtils.exitApp();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click before dispatch, whichever view was tapped.
        InputMethodUtils.hideKeyboard(this);
        if (v.getId() == R.id.avatar) {
            ARouter.getInstance().build("/group_personal/personal").navigation(this);
        } else if (v.getId() == R.id.room_select || v.getId() == R.id.room_select_init) {
            // A null picker leads to a reload of the rooms instead of a show; the category and tag
            // branches below follow the same pattern.
            if (viewModel.getRoomPicker() == null) {
                selectRoom();
            } else {
                viewModel.getRoomPicker().show();
            }
        } else if (v.getId() == R.id.category_select || v.getId() == R.id.category_select_init) {
            if (viewModel.getClassPicker() == null) {
                selectCategory();
            } else {
                viewModel.getClassPicker().show();
            }

        } else if (v.getId() == R.id.tag_select || v.getId() == R.id.tag_select_init) {
            if (viewModel.getLabelPicker() == null) {
                selectTag();
            } else {
                viewModel.getLabelPicker().show();
            }

        } else if (v.getId() == R.id.landscape) {
            viewModel.setType("landscape");
        } else if (v.getId() == R.id.portrait) {
            // Portrait is set only when PermissionFragment is not needed; if that fragment is
            // shown instead, the type stays unchanged for this click.
            if (!showPermissionFragment()) {
                viewModel.setType("portrait");
            }
        } else if (v.getId() == R.id.btn_next) {
            // Any type other than "landscape" in any letter case, null included, skips the
            // permission chain and requests the room directly.
            if ("landscape".equalsIgnoreCase(viewModel.getRoomInfo().getType())) {
                requestFloatPermission();
            } else {
                loadRoomInfo();
            }
        }
    }

    private void requestFloatPermission() {
        if (FloatPermissionFragment.needsPermissions(this)) {
            FloatPermissionFragment fragment = FloatPermissionFragment.newInstance();
            // Both dismiss and cancel go on to the normal permissions, so the overlay permission
            // is asked for but never required.
            fragment.setOnDismissListener(new BasePermissionFragment.OnDismissListener() {
                @Override
                public void onDismiss(List<String> mGrantedList, List<String> mRefuseList, List<String> mAlwaysRefuseList) {
                    requestNormalPermission();
                }

                @Override
                public void onCancel() {
                    requestNormalPermission();
                }
            });
            fragment.show(getSupportFragmentManager(), FloatPermissionFragment.TAG);
        } else {
            requestNormalPermission();
        }
    }

    private void requestNormalPermission() {
        if (NormalPermissionFragment.needsPermissions(this)) {
            NormalPermissionFragment fragment = NormalPermissionFragment.newInstance();
            fragment.setOnDismissListener(new BasePermissionFragment.OnDismissListener() {
                @Override
                public void onDismiss(List<String> mGrantedList, List<String> mRefuseList, List<String> mAlwaysRefuseList) {
                    LogUtil.logDebug("onResult mGrantedList=" + mGrantedList.size() + " mRefuseList = " + mRefuseList.size() + " mAlwaysRefuseList=" + mAlwaysRefuseList.size());
                    // A single refused or always-refused permission finishes the activity; only a
                    // result with no refusals continues to loadRoomInfo. For example, 3 granted
                    // and 1 refused finishes.
                    if (mRefuseList.size() > 0 || mAlwaysRefuseList.size() > 0) {
                        HomeActivity.this.finish();
                    } else {
                        loadRoomInfo();
                    }
                }

                @Override
                public void onCancel() {
                    LogUtil.logDebug("onCancel ");
                    HomeActivity.this.finish();
                }
            });
            fragment.show(getSupportFragmentManager(), NormalPermissionFragment.TAG);
        } else {
            loadRoomInfo();
        }
    }

    private void loadRoomInfo() {
        // followButton stays disabled while playRoom runs, and both callbacks re-enable it.
        binding.followButton.setEnabled(false);
        viewModel.playRoom(this, new PlayManager.RoomInfoListener<String>() {
            @Override
            public void onFailure(String localizedMessage) {
                binding.followButton.setEnabled(true);
            }

            @Override
            public void onSuccess(String s) {
                binding.followButton.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        LogUtil.logError("HomeActivity onDestroy");
        // The network callback registered in initData is removed before super.onDestroy, and the
        // null check covers a destroy with no view model.
        if (viewModel != null)
            viewModel.unregisterNetworkCallback();
        super.onDestroy();
    }


    /**
     * EventBus delivers this on the main thread; a null event is ignored, and otherwise the view
     * model is asked to log in again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReLoginEvent event) {
        if (event == null)
            return;
        LogUtil.logError(" 自动登录事件 ReLoginEvent = " + event.msg);
        viewModel.requireLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UpgradeUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTransparent(this, true);
        // showNetworkDisconnected is passed as the network-loss callback; onDestroy unregisters
        // it.
        viewModel.registerNetworkCallback(this::showNetworkDisconnected);
        PlayManager.getInstance().loadCover(this);
        // All three pickers are requested up front, so by the time a selector is tapped its picker
        // may already exist and only needs to be shown.
        selectCategory();
        selectTag();
        selectRoom();
        binding.setClickEvent(this);
        // The initial selection state comes from the current room info, before the observer below
        // replaces it on each change.
        binding.roomSelectLayout.setSelected(viewModel.getRoomInfo().isRoomLandscape());
        viewModel.getRoomInfoLiveData().observe(this, roomInfo -> {
            binding.setRoomInfo(roomInfo);
            // Each selector shows the placeholder "请选择" until its choice is made, then an empty
            // string. The landscape flag selects exactly one of the two mode layouts.
            binding.ownerNameText.setText(roomInfo.isSelectRoom() ? "" : "请选择");
            binding.roomNameLayout.setText(roomInfo.isSelectCategory() ? "" : "请选择");
            binding.themeText.setText(roomInfo.isSelectTag() ? "" : "请选择");
            binding.hintText.setVisibility(TextUtils.isEmpty(roomInfo.getTheme()) ? View.VISIBLE : View.GONE);
            binding.roomSelectLayout.setSelected(roomInfo.isRoomLandscape());
            binding.tagLayout.setSelected(!roomInfo.isRoomLandscape());
        });


        binding.nickLabel.setText(AccountManager.getInstance().getNickname());


        // Focusing the theme input hides the hint, and the observer shows it again whenever the
        // stored theme is empty.
        binding.themeInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.hintText.setVisibility(View.GONE);
            }
        });

        viewModel.loadInitialData(this);

        binding.themeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every completed edit sends the full current text to the view model as the theme.
                viewModel.setTheme(s.toString());
            }
        });

        showGuideTips();

        // The upgrade check ends setup; its activity and permission results arrive through the two
        // overrides that forward to UpgradeUtil.
        UpgradeUtil.autoCheckUpgrade(this);
    }

    private boolean showPermissionFragment() {
        // Returns true only when the dialog was shown, which lets onClick decide whether to set
        // the portrait type now.
        if (PermissionFragment.needsPermission(this)) {
            PermissionFragment.newInstance().show(getSupportFragmentManager(), PermissionFragment.TAG);
            return true;
        }
        return false;
    }


    private void showNetworkDisconnected() {
        // The dialog is posted through the view model's runOnMainThread instead of being shown
        // directly from the network callback.
        viewModel.runOnMainThread(() -> CustomDialogUtil.showSingleButtonDialog(this, "", "网络断开连接！", "取消", null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_main;
    }

    private void showGuideTips() {
        // The flag defaults to true and is cleared before the tips are built, so the guide appears
        // once per stored preference even if showing it fails.
        if (!SharedPreferUtils.getInstance().getBoolean("FIRST_ENTER_HOME", true)) {
            return;
        }
        // Four of the anchor views are made invisible before the tips that point at them are
        // built.
        binding.topIcon1.setVisibility(View.INVISIBLE);
        binding.categorySelectIcon.setVisibility(View.INVISIBLE);
        binding.tagSelectIcon.setVisibility(View.INVISIBLE);
        binding.hintIcon.setVisibility(View.INVISIBLE);
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_HOME", false);
        List<TipInfo> tips = new ArrayList<>();
        // Six tips are shown in list order. The first four point at the selector icons, using
        // TipComponent1 and setShown(true). The last two point at the portrait and landscape
        // layouts with their own components, and only the last one uses a different button text.
        tips.add(TipInfo.TipInfoBuilder.create()
                .setView(binding.topIcon1)
                .setShown(true)
                .setTipText("点击这里选择开播房间")
                .setComponent(new TipComponent1())
                .setNextText("下一步")
                .build());
        tips.add(TipInfo.TipInfoBuilder.create()
                .setView(binding.categorySelectIcon)
                .setShown(true)
                .setTipText("点击选择分类")
                .setComponent(new TipComponent1())
                .setNextText("下一步")
                .build());
        tips.add(TipInfo.TipInfoBuilder.create()
                .setView(binding.tagSelectIcon)
                .setShown(true)
                .setTipText("点击选择标签")
                .setComponent(new TipComponent1())
                .setNextText("下一步")
                .build());
        tips.add(TipInfo.TipInfoBuilder.create()
                .setView(binding.hintIcon)
                .setShown(true)
                .setTipText("点击这里填写开播主题")
                .setComponent(new TipComponent1())
                .setNextText("下一步")
                .build());
        tips.add(TipInfo.TipInfoBuilder.create()
                .setView(binding.tagLayout)
                .setTipText("选择竖屏开播模式，将使用手机摄像头进行开播")
                .setNextText("下一步")
                .setComponent(new TipComponent2())
                .build());
        tips.add(TipInfo.TipInfoBuilder.create()
                .setView(binding.roomSelectLayout)
                .setTipText("选择横屏开播模式，将录制手机屏幕进行开播")
                .setNextText("我知道了")
                .setComponent(new TipComponent3())
                .build());

        GuideTipsUtils.getInstance().showTips(this, tips);
    }
}
