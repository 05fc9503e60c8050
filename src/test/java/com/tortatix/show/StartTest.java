/*
 * Robolectric tests of the first-start gate on the login screen. With no stored consent, the
 * agreement dialog shows and app start-up does not run. Agreeing stores the consent, runs start-up
 * and reveals the login buttons. Refusing asks for confirmation, and choosing to stay returns to
 * the agreement. A stored consent makes the application start on creation and show no dialog. The
 * main looper is paused, so each step idles it by hand.
 */
package com.tortatix.show;

import static com.tortatix.show.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.login.ui.LoginActivity;
import com.tortatix.show.module_main.login.ui.LoginOtherActivity;

import host.StartApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    /**
     * Each test begins as a first launch: no stored preferences, the application not registered on
     * EventBus, and no device info.
     */
    @Before
    public void firstLaunch() {
        // The preference helper and EventBus are per process; here one process runs every test.
        SharedPreferUtils.getInstance().editor.clear().commit();
        // AppTestSupport.start runs start-up only when the application is not registered, so this
        // lets a later start run again.
        EventBus.getDefault().unregister(BaseApplication.getInstance());
        BaseApplication.deviceInfoMap = null;
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAgreeingStartsTheApp() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the work the activity queued on the paused main looper before the dialog is looked
        // up.
        ShadowLooper.idleMainLooper();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // Without consent, start-up has not yet filled the device info.
        assertNull(BaseApplication.deviceInfoMap);

        click(agreement, "同意");

        assertFalse(agreement.isShowing());
        assertTrue(SharedPreferUtils.getInstance().getBoolean("LOGIN_AGREE_PRIVACY", false));
        // Agreeing ran start-up, which fills deviceInfoMap.
        assertNotNull(BaseApplication.deviceInfoMap);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login_phone).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login_tortatix).getVisibility());
        // start() initialised the router: a path opens its activity.
        ARouter.getInstance().build("/group_main/other").navigation(activity);
        assertEquals(LoginOtherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchesStartAtOnceWithoutTheAgreement() {
        SharedPreferUtils.getInstance().putBoolean("LOGIN_AGREE_PRIVACY", true);
        ((Application) ApplicationProvider.getApplicationContext()).onCreate();
        // With consent already stored, onCreate runs start-up at once.
        assertNotNull(BaseApplication.deviceInfoMap);

        // Compares the latest dialog before and after building the activity: an unchanged value
        // means the activity showed none.
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingAsksAgainAndStayingKeepsTheGate() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog agreement = ShadowDialog.getLatestDialog();

        click(agreement, "不同意");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A second dialog, distinct from the agreement, now shows and offers to leave.
        assertTrue(confirm != agreement && confirm.isShowing());
        assertNotNull(StartApp.find(confirm.getWindow().getDecorView(), "退出"));

        click(confirm, "继续留下");
        // Staying returns to the agreement, which is still open, and leaves consent unstored and
        // start-up not run.
        assertTrue(agreement.isShowing());
        assertFalse(SharedPreferUtils.getInstance().getBoolean("LOGIN_AGREE_PRIVACY", false));
        assertNull(BaseApplication.deviceInfoMap);
    }
}
