/*
 * Logs in through the fragments that LoginTypeActivity shows, against the backend that
 * AppTestSupport starts. It covers phone with SMS code, account and password refusals, a second
 * device taking the session and this device taking it back, and logout. Each test begins with
 * cleared shared preferences and a fresh backend. tearDown disconnects the app's socket and then
 * stops the backend. Success is read from the "sp_tick_token" and "sp_uid" preference keys and
 * from the next started activity.
 */
package com.tortatix.show.login;

import static com.tortatix.show.AppTestSupport.nextStartedActivity;
import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.Backend;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.fans.http.protos.HeadProtos.CSHead;
import com.tortatix.show.fans.http.protos.LoginProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos.SubCmd;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_home.HomeActivity;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.login.ui.LoginActivity;
import com.tortatix.show.module_main.login.ui.LoginOtherActivity;
import com.tortatix.show.module_main.login.ui.LoginPhoneFragment;
import com.tortatix.show.module_main.login.ui.LoginTortatixFragment;
import com.tortatix.show.module_main.login.ui.LoginTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    private Backend backend;
    /**
     * The same preference singleton the app reads, so the test can clear it, seed it and check
     * what login wrote.
     */
    private final SharedPreferUtils sp = SharedPreferUtils.getInstance();

    @Before
    public void setUp() throws Exception {
        // commit() writes at once, so no token or uid from an earlier test is present when the
        // backend and screens start.
        sp.editor.clear().commit();
        backend = AppTestSupport.start();
        // ARouter initialises once per process and keeps the first test's application; point it at this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    /**
     * The "type" extra decides which login fragment goes into R.id.content. Idling the main looper
     * runs the pending fragment transaction so the lookup finds it.
     */
    private Fragment open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginTypeActivity.class).putExtra("type", type);
        LoginTypeActivity activity = Robolectric.buildActivity(LoginTypeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void phoneAndSmsCodeLogInAndOpenHome() throws Exception {
        LoginPhoneFragment f = (LoginPhoneFragment) open(LoginTypeActivity.TYPE_PHONE);
        f.binding.phoneEditText.setText("13800000001");
        // buttonOne requests a code. The code is then read back from the backend with smsCode
        // rather than fixed in the test.
        f.binding.buttonOne.performClick();
        waitFor(() -> backend.smsCode("13800000001") != null);
        // The toast arrives after the server replies, so it is polled for instead of read at once.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        f.binding.codeEditText.setText(backend.smsCode("13800000001"));
        // Each login here ticks the privacy box before submitting.
        f.binding.privacyCheckView.checkBox.setChecked(true);
        f.binding.buttonTwo.performClick();
        // The token is stored asynchronously, so its appearance marks the login as finished before
        // the other checks.
        waitFor(() -> !sp.getString("sp_tick_token", "").isEmpty());
        assertEquals("20001", sp.getString("sp_uid", ""));
        assertEquals("小鹿", AccountManager.getInstance().getNickname());
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // A successful login opens HomeActivity and finishes the login screen.
        assertTrue(f.requireActivity().isFinishing());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        LoginTortatixFragment f = (LoginTortatixFragment) open(LoginTypeActivity.TYPE_TORTATIX);
        f.binding.privacyCheck.checkBox.setChecked(true);
        f.binding.etName.setText("xiaolu");
        // A password of spaces counts as empty and is refused locally, which is why idling the
        // looper is enough here.
        f.binding.etPassword.setText("  ");
        f.binding.btnFail.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(f.getString(R.string.error_account_empty), ShadowToast.getTextOfLatestToast());

        f.binding.etPassword.setText("wrong");
        f.binding.btnFail.performClick();
        // A wrong password needs the server's reply, so this check polls.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login stores no token and leaves the screen open.
        assertEquals("", sp.getString("sp_tick_token", ""));
        assertFalse(f.requireActivity().isFinishing());
    }

    @Test
    public void loginElsewhereOpensLoginOtherWhoseReLoginTakesTheSessionBack() throws Exception {
        LoginTortatixFragment f = (LoginTortatixFragment) open(LoginTypeActivity.TYPE_TORTATIX);
        f.binding.privacyCheck.checkBox.setChecked(true);
        f.binding.etName.setText("xiaolu");
        f.binding.etPassword.setText("xiaolu123");
        f.binding.btnFail.performClick();
        waitFor(() -> !sp.getString("sp_tick_token", "").isEmpty());
        // The HomeActivity intent is taken here so the next call sees only what the kick-out
        // starts.
        Intent toHome = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // HomeActivity is built and kept alive so the test can later check it survives the
        // re-login.
        Activity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();

        // A raw socket plays a second device logging into the same account with its own device id.
        try (Socket other = new Socket(InetAddress.getLoopbackAddress(), backend.socketPort())) {
            LoginProtos.LoginReq req = LoginProtos.LoginReq.newBuilder().setLoginType(LoginProtos.LoginType.LOGIN_TYPE_ACCOUNT)
                    .setAccount("xiaolu").setSecret("xiaolu123").setDeviceId("another-phone").build();
            // The head's command is the subcommand divided by 100, with integer division.
            Backend.writeFrame(new DataOutputStream(other.getOutputStream()), CSHead.newBuilder().setCommand(SubCmd.SUB_LOGIN_VALUE / 100)
                    .setSubcmd(SubCmd.SUB_LOGIN_VALUE).setSeq(1).build(), req.toByteString());
            DataInputStream in = new DataInputStream(other.getInputStream());
            // The second login gets result 0, and the app on this device is sent to
            // LoginOtherActivity.
            assertEquals(0, LoginProtos.LoginRsp.parseFrom(Backend.readFrame(in).body).getResult());
            Intent toOther = nextStartedActivity();
            assertEquals(LoginOtherActivity.class.getName(), toOther.getComponent().getClassName());

            // 重新登录 on this device with its stored token: the home screen is back, the other device is told
            LoginOtherActivity loginOther = Robolectric.buildActivity(LoginOtherActivity.class, toOther).setup().get();
            // Re-login uses the token this device already stored.
            loginOther.findViewById(R.id.tv_relogin).performClick();
            waitFor(loginOther::isFinishing);
            assertEquals("重新登录成功", ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
            // The second device's next frame is SUB_LOGIN_OTHER, so it is told it was pushed out
            // in turn.
            assertEquals(SubCmd.SUB_LOGIN_OTHER_VALUE, Backend.readFrame(in).head.getSubcmd());
        }
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        // A session is seeded directly in preferences, with no server login.
        sp.putString("sp_uid", "20001");
        sp.putString("sp_tick_token", "t");
        Activity activity = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        AccountManager.getInstance().logout(activity);
        // Idling runs any posted work before the checks, so the cleared keys and the started
        // LoginActivity can be seen.
        ShadowLooper.idleMainLooper();
        assertEquals("", sp.getString("sp_uid", ""));
        assertEquals("", sp.getString("sp_tick_token", ""));
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
