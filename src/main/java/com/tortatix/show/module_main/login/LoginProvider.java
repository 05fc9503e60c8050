/*
 * Exposes relogin as a routed service: init builds a LoginViewModel on the application context,
 * and login passes the lifecycle owner and listener on to it. init must run before login, because
 * viewModel is null until then.
 */
package com.tortatix.show.module_main.login;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tortatix.show.libcommon.common.ARouterConstants;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.provider.ILoginProvider;

/**
 * Logs in again with the stored session, as LoginViewModel.reLogin does.
 */
@Route(path = ARouterConstants.GROUP_MAIN_LOGIN_PROVIDER_PATH)
public class LoginProvider implements ILoginProvider {

    private LoginViewModel viewModel;

    @Override
    public void init(Context context) {
        viewModel = new LoginViewModel((Application) context.getApplicationContext());
    }

    @Override
    public void login(LifecycleOwner owner, ILoginListener listener) {
        // The owner is set before reLogin sends anything.
        viewModel.setLifecycleOwner(owner);
        viewModel.reLogin(listener);
    }
}
