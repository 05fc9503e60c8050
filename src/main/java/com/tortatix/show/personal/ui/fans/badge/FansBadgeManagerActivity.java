/*
 * Lets the user edit the fans badge nick that arrives as a BadgeNick, previews each edit as a
 * FansBadgeDrawable and saves through FansBadgeViewModel. Typed text passes the length filter,
 * then afterTextChanged hands it to updateBadge, which keeps currentNick and the preview in step.
 * Save asks for confirmation first. saveNick then calls the view model, and its resultLiveData
 * reply either closes the screen with the new nick as the result or shows the error text.
 */
package com.tortatix.show.personal.ui.fans.badge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.model.BadgeNick;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.widget.FansBadgeDrawable;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalActivityFansBadgeManagerBinding;

@Route(path = "/group_personal/fans_badge")
public class FansBadgeManagerActivity extends BaseMvvmActivity<PersonalActivityFansBadgeManagerBinding, FansBadgeViewModel> implements View.OnClickListener {

    @Autowired(name = "FANS_NICK")
    public BadgeNick fansNick = new BadgeNick();

    /**
     * Last text shown in the preview. It starts as the incoming nick, follows every edit, and is
     * the value that gets saved and returned.
     */
    public String currentNick = "";

    @Override
    public int getLayoutId() {
        return R.layout.personal_activity_fans_badge_manager;
    }

    @Override
    public Class<FansBadgeViewModel> getViewModelClass() {
        return FansBadgeViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_head_left) {
            finish();
        } else if (v.getId() == R.id.save) {
            if (TextUtils.isEmpty(binding.nickInput.getText().toString())) {
                showToast("粉丝徽章昵称为空");
                return;
            }
            // Only the confirm button has a callback, and it runs saveNick.
            CustomDialogUtil.showDualButtonDialog(this, "", "确定保存吗？", "取消", null, "确定", dialogView -> saveNick());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        // Injection has to come before the log and the first updateBadge, because both read
        // fansNick.
        ARouter.getInstance().inject(this);
        LogUtil.logError("mFansNick = " + fansNick.toString());
        binding.setClickEvent(this);
        binding.commonHeader.ivHeadLeft.setVisibility(View.VISIBLE);
        binding.commonHeader.tvHeadTitle.setText("粉丝团管理");
        // Caps the nick at 6 units, where CJK chars, digits and uppercase letters count 2 and
        // lowercase letters count 1. So "ab中文" (1+1+2+2 = 6) fits, and nothing more can be added.
        binding.nickInput.setFilters(new InputFilter[]{new FansGroupNickInputFilter(6, () -> showToast("超出字符限制"))});
        binding.nickInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBadge(s.toString());
            }
        });
        // Draws the existing nick and sets currentNick before the user types anything.
        updateBadge(fansNick.getNick());
        viewModel.getResultLiveData().observe(this, msg -> {
            // an empty message means the save succeeded
            if (TextUtils.isEmpty(msg)) {
                showToast("修改成功");
                Intent intent = new Intent();
                // The result carries the nick as a String, not a BadgeNick, and
                // FansManagerActivity reads it as the auditing nick.
                intent.putExtra("FANS_NICK", this.currentNick);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast(msg);
            }
        });
        // While the nick is under audit, binding.button is disabled and desc2View shows the
        // auditing text.
        if (fansNick.isAuditing()) {
            binding.button.setEnabled(false);
            binding.desc2View.setText("审核中");
        }
    }

    private void updateBadge(String nick) {
        currentNick = nick;
        binding.fansBadgeView.setBackground(new FansBadgeDrawable(this, 20, nick));
    }

    private void saveNick() {
        // Saves only when the field text differs from the existing badge nick. Otherwise
        // desc2View shows the duplicate-nick text.
        if (!binding.nickInput.getText().toString().equals(fansNick.getNick())) {
            // currentNick matches the field text here because afterTextChanged updates it on every
            // edit.
            viewModel.saveNick(currentNick);
        } else {
            binding.desc2View.setText("粉丝徽章昵称重复");
        }
    }

}
