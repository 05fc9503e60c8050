/*
 * Declares a login service that callers look up through the ARouter IProvider mechanism, passing a
 * lifecycle owner and a listener for the result.
 */
package com.tortatix.show.libcommon.provider;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tortatix.show.libcommon.common.listener.ILoginListener;

/**
 * 登录服务，由 module_main 在 /group_main/login_provider 提供。
 */
public interface ILoginProvider extends IProvider {

    void login(LifecycleOwner owner, ILoginListener listener);
}
