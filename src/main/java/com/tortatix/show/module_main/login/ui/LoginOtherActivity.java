/*
 * Offers two ways on: logging in again, or going back to LoginActivity as a guest. Logging in
 * again goes through LoginViewModel.reLogin. Success closes the screen, failure re-enables the
 * options and shows a toast, and cancel goes to LoginActivity. The back button is blocked, so the
 * user must pick one of the options.
 */
package com.tortatix.show.module_main.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.databinding.MainActivityLoginotherBinding;
import com.tortatix.show.module_main.login.LoginViewModel;

@Route(path = "/group_main/other")
public class LoginOtherActivity extends BaseMvvmActivity<MainActivityLoginotherBinding, LoginViewModel> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_loginother;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_relogin) {
            // Both option views stay unclickable while reLogin is pending, which stops a second
            // request. Only the failure path turns them back on, because success and cancel both
            // finish the screen.
            setButtonsClickable(false);
            getViewModel().reLogin(new ILoginListener() {
                @Override
                public void onLoginSuccess() {
                    showToast("重新登录成功");
                    finish();
                }

                @Override
                public void onLoginFailure(int code, String message) {
                    setButtonsClickable(true);
                    showToast("登录失败");
                }

                @Override
                public void onLoginCancel() {
                    // A cancelled relogin falls back to the normal login screen instead of leaving
                    // the user here.
                    LoginActivity.start(LoginOtherActivity.this);
                    finish();
                }
            });
        } else if (id == R.id.tv_guest) {
            LoginActivity.start(this);
            finish();
        }
    }

    private void setButtonsClickable(boolean b) {
        getBinding().otherLoginTwo.setClickable(b);
        getBinding().otherLoginOne.setClickable(b);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logError("LoginOther onNewIntent");
    }

    /**
     * The empty body swallows back presses.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.setClickEvent(this);

    }
}
