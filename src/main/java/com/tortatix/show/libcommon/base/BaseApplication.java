/*
 * Application class that defers most startup until the user has agreed to the privacy terms.
 * onCreate only records the singleton and calls start() when the stored LOGIN_AGREE_PRIVACY flag
 * is true. start reads device version info, initialises routing and Fresco, and registers for
 * EventBus and activity lifecycle callbacks on the calling thread. It then runs further SDK setup
 * on the io scheduler. start is public so it can be called once agreement is given, and should run
 * at most once per process because it registers the same subscriber and callbacks.
 */
package com.tortatix.show.libcommon.base;

import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bun.miitmdid.core.JLibrary;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tortatix.show.libcommon.bus_events.LoginOtherEvent;
import com.tortatix.show.libcommon.manager.HelloBeatManager;
import com.tortatix.show.libcommon.manager.PWActivityLifecycleManager;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.utlis.AppUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.RxHelper;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.libshare.ShareManager;

import io.reactivex.Completable;
import io.reactivex.CompletableOnSubscribe;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseApplication extends MultiDexApplication {
    public static BaseApplication instance;
    /**
     * Stays null until start() runs; volatile makes the write in start() visible to other threads
     * that read it.
     */
    public static volatile Map<String, Integer> deviceInfoMap;
    /**
     * Created when the class loads but registered as lifecycle callbacks only in initModules.
     */
    public static PWActivityLifecycleManager activityLifecycleManager = new PWActivityLifecycleManager();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, whatever the privacy flag says.
        JLibrary.InitEntry(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before start() because initRouter passes instance to ARouter.
        instance = this;
        if (SharedPreferUtils.getInstance().getBoolean("LOGIN_AGREE_PRIVACY", false)) {
            start();
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    // 初始化路由框架
    private void initRouter() {
        ARouter.init(instance);
    }

    private void initFresco(){
        // Caps the small-image disk cache at a maximum size of zero, while the main disk cache
        // keeps the builder defaults.
        DiskCacheConfig diskSmallCacheConfig = DiskCacheConfig.newBuilder(this)
                .setMaxCacheSize(0)
                .build();
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .build();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setSmallImageDiskCacheConfig(diskSmallCacheConfig)
                .build();
        Fresco.initialize(this, config);
    }

    private void initComponents(Context appContext) {
        LogUtil.logError("currentThread = " + Thread.currentThread());
        // The first log shows the caller's thread and the one inside shows the io worker; the four
        // setup calls run in sequence on that worker.
        Completable.create((CompletableOnSubscribe) emitter -> {
            LogUtil.logError("currentThread = " + Thread.currentThread());
            PlayManager.getInstance().setLicence2();
            AppUtils.init(appContext);
            ShareManager.getInstance().init(appContext);
            DeviceUtils.initOaid(appContext);
            // Reached only if all four calls return normally; an exception in one skips the rest.
            emitter.onComplete();
        })
        .subscribeOn(RxHelper.ioScheduler)
        .subscribe();
    }

    private void initModules() {
        initRouter();//初始化路由
        initFresco();//初始化Fresco
        // Registration is what lets onEvent below receive LoginOtherEvent.
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(activityLifecycleManager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOtherEvent event) {
        HelloBeatManager.getInstance().stopHelloBeat(this);
        // FLAG_ACTIVITY_NEW_TASK is required because navigation starts from the application
        // context rather than an activity.
        ARouter.getInstance().build("/group_main/other").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
    }

    @Override
    public void onTerminate() {
        LogUtil.logError("application terminated");
        super.onTerminate();
    }

    /**
     * 启动application
     */
    public void start() {
        // deviceInfoMap is filled before any module initialisation.
        deviceInfoMap = DeviceUtils.getVersionInfo();
        initModules();
        initComponents(this);
        LogUtil.logError("application started");
    }

}
