/*
 * Shows an about screen behind the router path declared below. initData sets a dark status bar, a
 * visible back arrow, a fixed title and the app's version name, and onClick closes the screen when
 * the back arrow is tapped.
 */
package com.tortatix.show.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tortatix.show.libcommon.base.BaseActivity;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalAboutActivityBinding;

@Route(path = "/group_personal/about")
public class AboutActivity extends BaseActivity<PersonalAboutActivityBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.personal_about_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        // Hands this activity to the layout binding as its click handler, so the bound views
        // report to onClick.
        binding.setClickEvent(this);

        binding.commonHeader.ivHeadLeft.setVisibility(View.VISIBLE);
        binding.commonHeader.tvHeadTitle.setText("关于艺气山助手");

        binding.versionText.setText(DeviceUtils.getVersionName(this));
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; clicks from any other view are ignored.
        if(v.getId() == R.id.iv_head_left){
            finish();
        }
    }
}
