/*
 * Runs the account-and-password login form. It follows the phone fragment's login flow but uses
 * the account login type and has no code step. After the privacy box is checked, a successful
 * LoginViewModel.login opens home, posts LoginEvent and finishes the host activity. A failure
 * shows the server message.
 */
package com.tortatix.show.module_main.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmFragment;
import com.tortatix.show.libcommon.bus_events.LoginEvent;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.databinding.MainFragmentLoginTortatixBinding;
import com.tortatix.show.module_main.login.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class LoginTortatixFragment extends BaseMvvmFragment<MainFragmentLoginTortatixBinding, LoginViewModel> implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;

    public static LoginTortatixFragment newInstance() {
        return new LoginTortatixFragment();
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        binding.setClickEvent(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_login_tortatix;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    /**
     * Both values are trimmed, so a whitespace-only account or password counts as empty and shows
     * the error_account_empty message. Spaces around the password are removed before it is sent.
     */
    private void login() {
        final String account = binding.etName.getText().toString().trim();
        final String pw = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pw)) {
            showToast(getString(R.string.error_account_empty));
            return;
        }
        showLoading();
        viewModel.login(context, account, pw, LoginProtos.LoginType.LOGIN_TYPE_ACCOUNT_VALUE, new ILoginListener() {
            @Override
            public void onLoginSuccess() {
                dismissLoading();
                // Home is opened before LoginEvent is posted and the host is finished, the same
                // order as in the phone form.
                ARouter.getInstance().build("/group_home/home").navigation();
                EventBus.getDefault().post(new LoginEvent());
                if(getActivity() != null){
                    getActivity().finish();
                }
            }

            @Override
            public void onLoginFailure(int code, String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    public void onLoginClick() {
        login();
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_login == v.getId()) {
            // Login is blocked until the privacy check view reports agreement.
            if (!binding.privacyCheck.isAgreePrivacy()) {
                ToastUtils.show("请阅读并同意相关协议");
                return;
            }
            onLoginClick();
        }
    }
}
