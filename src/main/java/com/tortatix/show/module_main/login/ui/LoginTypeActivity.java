/*
 * Hosts one login form, picked by the "type" extra. initData reads the extras, and
 * createFragment's result replaces the contents of R.id.content. The screen closes on the header
 * back icon or on a LoginEvent from either form.
 */
package com.tortatix.show.module_main.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortatix.show.libcommon.base.BaseActivity;
import com.tortatix.show.libcommon.bus_events.LoginEvent;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.databinding.MainActivityLoginTypeBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号/手机登录
 */
public class LoginTypeActivity extends BaseActivity<MainActivityLoginTypeBinding> implements View.OnClickListener {

    /**
     * Intent key for the login type. start() writes it and initData reads it.
     */
    public static String EXTRA_TYPE = "type";

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_login_type;
    }

    /**
     * {@link #TYPE_PHONE} Or {@link #TYPE_TORTATIX}
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LoginTypeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        // Always true when the activity is opened through start(). It is read into gotoMain.
        intent.putExtra("gotomain", true);
        context.startActivity(intent);
    }

    /**
     * Values for EXTRA_TYPE. These static fields are not final.
     */
    public static int TYPE_PHONE = 0;
    public static int TYPE_TORTATIX = 1;
    public static int TYPE_OTHER = 2;

    public int loginType = 0;
    public boolean gotoMain = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_head_left) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTransparent(this, true);
        if (getIntent() != null) {
            // A missing type extra defaults to 0, which is TYPE_PHONE, so the phone form is shown.
            loginType = getIntent().getIntExtra(EXTRA_TYPE, 0);
            gotoMain = getIntent().getBooleanExtra("gotomain",false);
        }


        binding.setClickEvent(this);
        // Create new fragment
        Fragment fragment = createFragment(loginType);
        // Add fragment to activity
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();

    }

    /**
     * Only TYPE_PHONE gets the phone fragment. Every other value, including TYPE_TORTATIX,
     * TYPE_OTHER or an unknown one, gets LoginTortatixFragment.
     */
    public Fragment createFragment(int type) {
        if (type == TYPE_PHONE) {
            return LoginPhoneFragment.newInstance();
        } else {
            return LoginTortatixFragment.newInstance();
        }
    }

}
