/*
 * Runs the phone-number login form. Requesting a code checks the number and locks the code button
 * at once with a 60-second countdown. It then runs SocketReInitTask and asks the view model for a
 * code only if that task succeeds; a failure at either step unlocks the button. Login checks the
 * number, the code and the privacy box before calling LoginViewModel.login with the phone login
 * type. On success it opens the home route, posts LoginEvent to close the login screens, and
 * finishes the host activity.
 */
package com.tortatix.show.module_main.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmFragment;
import com.tortatix.show.libcommon.bus_events.LoginEvent;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.net.socket.SocketReInitTask;
import com.tortatix.show.libcommon.utlis.CommonUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.databinding.MainFragmentLoginPhoneBinding;
import com.tortatix.show.module_main.login.IPhoneCodeListener;
import com.tortatix.show.module_main.login.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class LoginPhoneFragment extends BaseMvvmFragment<MainFragmentLoginPhoneBinding, LoginViewModel> implements View.OnClickListener {
    /**
     * Null until the first code request. After that it keeps the last timer, even one that was
     * cancelled.
     */
    public CountDownTimer countDownTimer;

    public static LoginPhoneFragment newInstance() {
        return new LoginPhoneFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_login_phone;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    /**
     * Both fields are trimmed. An invalid number or an empty code stops here with a toast, before
     * the loading indicator is shown.
     */
    public void login() {
        final String phoneNo = binding.phoneEditText.getText().toString().trim();
        final String code = binding.codeEditText.getText().toString().trim();
        if (!CommonUtils.isPhoneNumber(phoneNo) || TextUtils.isEmpty(code)) {
            showToast("请填写正确的手机号和验证码");
            return;
        }
        showLoading();
        viewModel.login(context, phoneNo, code, LoginProtos.LoginType.LOGIN_TYPE_PHONE_VALUE, new ILoginListener() {
            @Override
            public void onLoginSuccess() {
                dismissLoading();
                // Home is opened before LoginEvent is posted and the host is finished, so closing
                // the login screens does not leave the task without a screen.
                ARouter.getInstance().build("/group_home/home").navigation();
                EventBus.getDefault().post(new LoginEvent());
                if (getActivity() != null) {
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_getCode) {
            requestVerificationCode();
        } else if (id == R.id.btn_login) {
            // The privacy check guards only login. Requesting a code does not need it.
            if (!binding.privacyCheckView.isAgreePrivacy()) {
                ToastUtils.show("请阅读并同意相关协议");
                return;
            }
            login();
        }
    }

    @Override
    public void onDestroyView() {
        clearCountDown();
        super.onDestroyView();
    }

    /**
     * Does nothing before the first timer exists. Otherwise it cancels the timer and restores the
     * button's label and clickability. The timer's onFinish, both failure paths and onDestroyView
     * call it.
     */
    private void clearCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            if (binding.buttonOne != null) {
                binding.buttonOne.setClickable(true);
                binding.buttonOne.setText("获取验证码");
            }
        }
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        binding.setClickEvent(this);
    }

    private void requestVerificationCode() {
        final String deviceId = DeviceUtils.getDeviceId(getActivity());
        final String phoneNo = binding.phoneEditText.getText().toString().trim();
        if (!CommonUtils.isPhoneNumber(phoneNo)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The countdown starts before the socket task reports back, so repeated taps cannot send a
        // second request.
        startCountDown();
        // The task's callbacks decide what happens next: success sends the code request, failure
        // unlocks the button.
        new SocketReInitTask(getActivity(), new SocketReInitTask.OnLoginListener() {
            @Override
            public void onSuccess() {
                sendPhoneCode(deviceId, phoneNo);
            }

            @Override
            public void onFailure() {
                clearCountDown();
            }
        });
    }

    private void startCountDown() {
        // Any previous timer is cancelled first, so two timers never write to the button.
        clearCountDown();
        binding.buttonOne.setClickable(false);
        // The countdown runs 60000 ms in 1000 ms ticks. Integer division shows whole seconds, e.g.
        // 59400 ms left shows "59 s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.buttonOne.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                clearCountDown();
            }
        }.start();
    }

    private void sendPhoneCode(String deviceId, String phoneNo) {
        viewModel.requestPhoneVerifyCode(deviceId, phoneNo, new IPhoneCodeListener() {
            @Override
            public void onCodeSuccess(int code, String msg) {
                showToast(msg);
            }

            // An error unlocks the button so the user can retry at once. On success the countdown
            // keeps running.
            @Override
            public void onCodeError(int code, String msg) {
                showToast(msg);
                clearCountDown();
            }
        });
    }
}
