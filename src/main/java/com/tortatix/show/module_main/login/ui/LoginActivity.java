/*
 * Shows the first login screen. It offers phone or account login, underlines three agreement links
 * that open web pages, and asks for privacy consent until a stored flag says it was given. While
 * starting, it posts FinishAllEvent after clearing its own finishOnFinishAll flag. Picking a login
 * type opens LoginTypeActivity. The LoginEvent that a login fragment posts after a successful
 * login closes this screen.
 */
package com.tortatix.show.module_main.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.base.mvvm.BaseMvvmActivity;
import com.tortatix.show.libcommon.bus_events.FinishAllEvent;
import com.tortatix.show.libcommon.bus_events.LoginEvent;
import com.tortatix.show.libcommon.common.WebViewActivity;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.databinding.MainActivityLoginBinding;
import com.tortatix.show.module_main.login.LoginResp;
import com.tortatix.show.module_main.login.LoginViewModel;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/group_main/login")
public class LoginActivity extends BaseMvvmActivity<MainActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * LoginOtherActivity enters through this method for both its cancel and guest paths, so
     * LoginResp.clear() runs on each of those entries before the activity is launched.
     */
    public static void start(Context context) {
        LoginResp.clear();
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_login;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the two buttons to LoginTypeActivity types. Any other view id does nothing.
     */
    private void onLoginTypeClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login_phone) {
            openLoginType(LoginTypeActivity.TYPE_PHONE);
        } else if (id == R.id.btn_login_tortatix) {
            openLoginType(LoginTypeActivity.TYPE_TORTATIX);
        }
    }

    @Override
    public void onClick(View v) {
        onLoginTypeClick(v);
    }

    /**
     * Each of the three link ids opens a fixed page in WebViewActivity. Any other id is ignored.
     */
    public void onClickLink(View v) {
        if (R.id.privacy_link == v.getId()) {
            WebViewActivity.start(this, "http://portal.example/agreement/privacy.html");
        } else if (R.id.register_link == v.getId()){
            WebViewActivity.start(this,"http://static.example/agreement/mobile.html");
        }else if(R.id.artist_privacy_link == v.getId()) {
            WebViewActivity.start(this, "http://portal.example/agreement/anchorStandard.html");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * LoginEvent comes from LoginPhoneFragment or LoginTortatixFragment after a successful login.
     * It is handled on the main thread and closes this screen behind the home page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTransparent(this, true);
        // Set to false just before FinishAllEvent is posted. The order matters if the base class
        // reads this flag when that event arrives.
        finishOnFinishAll = false;
        EventBus.getDefault().post(new FinishAllEvent());
        binding.setClickEvent(this);
        // The first two labels wrap a string resource in 《》 and underline it. The third uses a
        // fixed title.
        binding.linkTextThree.setText(Utils.underlineText(String.format(Locale.getDefault(), "《%s》", getString(R.string.register_user_agreement))));
        binding.linkTextTwo.setText(Utils.underlineText(String.format(Locale.getDefault(), "《%s》", getString(R.string.register_privacy_agreement))));
        binding.linkTextOne.setText(Utils.underlineText("《艺气山主播管理守则》"));

        checkPrivacyAgreement();
    }

    /**
     * Runs only while LOGIN_AGREE_PRIVACY is false or missing. Declining opens a confirm dialog:
     * its exit choice ends the process and its stay choice does nothing. Agreeing stores true,
     * which skips this dialog on later launches, and then calls BaseApplication start().
     */
    private void checkPrivacyAgreement() {
        // 检查用户是否已经同意条约
        if (!SharedPreferUtils.getInstance().getBoolean("LOGIN_AGREE_PRIVACY",false)){
            CustomDialogUtil.showUserAgreementDialog(this,"不同意"
                    , v -> CustomDialogUtil.showActivityConfirmDialog(this,"","不同意将无法使用艺气山助手APP，是否留下？","退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.exit(0);
                }
            },"继续留下", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            })
                    , false, "同意", v -> {
                        SharedPreferUtils.getInstance().putBoolean("LOGIN_AGREE_PRIVACY",true);
                        BaseApplication.getInstance().start();
                    });

        }
    }

    private void openLoginType(int type) {
        LoginTypeActivity.start(this, type);
    }

}
