/*
 * Drives the live's share panel end to end. Setup starts the back end, logs the host in and enters
 * room 20001 through PlayManager, which gives the share SDK its WeChat API; it then inflates the
 * share panel into a bare activity and shows it. Tests tap panel buttons and inspect what leaves
 * the app: the Bundle logged for QQ, or the intent the WeChat SDK starts. They then check the
 * toast the app shows for the answer. WeChat is present only in tests that call installWeChat, and
 * its answers come back through WXEntryActivity, built from the intent the SDK's channel starts.
 */
package com.tortatix.show.share;

import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tortatix.show.AppTestSupport;
import com.tortatix.show.helper.wxapi.WXEntryActivity;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.net.common.deprecated.request.Request;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.share.ShareViewManager;
import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.share.ShareInfo;
import com.tortatix.show.libshare.share.products.WXShare;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The host 小鹿 in her room 20001 shares it from the live panel. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * The room link every share must carry, compared against the QQ targetUrl and the WeChat web
     * page URL.
     */
    private static final String LINK = "http://www.liveshow.example/20001";

    private Backend backend;
    private Application app;
    private Activity activity;

    @Before
    public void hostInHerRoom() throws Exception {
        backend = AppTestSupport.start();
        Request.instance = null;   // the util host's client keeps the address it was first built with
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppTestSupport.logIn("xiaolu", "xiaolu123");
        // Set once the room check is under way; together with a WeChat API in ShareManager, it
        // marks the share panel as ready to use.
        boolean[] checking = new boolean[1];
        PlayManager.getInstance().enterRoom(activity, "20001", new PlayManager.PlayInfoCheckListener() {
            public void onCheckPassed(String anchorUid, String bestStreamUri, String streamUri, String rtmpUri) { }
            public void onCheckStart() { }
            public void onChecking() { checking[0] = true; }
            // A failed room check leaves nothing to share, so it is turned into a failing
            // assertion.
            public void onCheckFailed(String msg) { throw new AssertionError(msg); }
        });
        waitFor(() -> checking[0] && ShareManager.getInstance().getWxApi() != null);
        activity.setContentView(R.layout.play_include_share_panel);
        // The panel layout is the activity's whole content, so tap() finds its buttons by id on
        // the activity.
        new ShareViewManager(activity, activity.getWindow().getDecorView()).show();
    }

    @After
    public void tearDown() {
        // The socket is dropped before the back end stops, so the next test's first request
        // connects again, to its own back end.
        SocketUtils.getInstance().disconnectAsync();
        backend.stop();
    }

    @Test
    public void qqGetsTheRoomWordsAndLinkAndItsResultIsShown() {
        tap(R.id.share_qq);
        waitFor(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()));
        // ShareManager logs the parameters it hands to QQ as a line beginning with Bundle. The
        // first such line is checked for the link, title and summary, and the assertions fail when
        // no such line was logged.
        String params = ShadowLog.getLogsForTag("ShareManager").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("Bundle")).findFirst().orElse("");
        assertTrue(params, params.contains("targetUrl=" + LINK));
        assertTrue(params, params.contains("title=小鹿正在直播，就等你了。"));
        assertTrue(params, params.contains("summary=小鹿正在直播，快来QQ围观！"));
    }

    @Test
    public void withoutWeChatTheAppSaysSoAndSendsNothing() {
        // No WeChat package is installed here, so the tap ends in a toast and no activity is
        // started.
        tap(R.id.share_weixin_friend);
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void weChatAndMomentsGetTheRoomWordsAndLinkAndTheirAnswersAreShown() throws Exception {
        installWeChat();
        Bundle friend = sharedToWeChat(R.id.share_weixin_friend);
        // The friend button uses the chat scene and the moments button the timeline scene, each
        // with its own title and description.
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.getInt("_wxapi_sendmessagetowx_req_scene"));
        assertEquals("小鹿正在直播，等你来撩。", friend.getString("_wxobject_title"));
        assertEquals("小鹿在直播间等你来撩，点开就能看。", friend.getString("_wxobject_description"));
        // An ERR_OK answer shows the success toast; the user-cancel answer below shows the cancel
        // toast.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "分享成功！");

        Bundle moments = sharedToWeChat(R.id.share_weixin_circle);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.getInt("_wxapi_sendmessagetowx_req_scene"));
        assertEquals("注意，有妖气。小鹿正在直播，慎入。", moments.getString("_wxobject_title"));
        assertEquals("小鹿开播啦，一起来看直播吧。", moments.getString("_wxobject_description"));
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "分享取消！");
    }

    @Test
    public void aSquareThumbnailStaysUsableInTheCacheAfterAWeChatShare() throws Exception {
        installWeChat();
        int size = WXShare.THUMB_SIZE;   // immutable and already thumbnail-sized: scaling returns it as it is
        Bitmap thumb = Bitmap.createBitmap(new int[size * size], size, size, Bitmap.Config.ARGB_8888);
        // The cache key is the same string given as the image URL, so the share takes this bitmap
        // from the cache.
        ShareManager.getInstance().getThumbCache().put("square", thumb);
        ShareManager.getInstance().share(activity, ShareInfo.ShareInfoBuilder.create()
                .setShareTarget(ShareManager.Share.WEIXIN).setImageUrl("square").setTargetUrl(LINK));
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // The bitmap handed to WeChat is still the cached one, so the share must not have recycled
        // it.
        assertFalse(thumb.isRecycled());
    }

    @Test
    public void weChatsAnswerBeforeTheShareSdkIsSetUpClosesTheEntry() {
        ShareManager share = ShareManager.getInstance();
        IWXAPI api = share.wxApi;
        // wxApi is cleared only while WXEntryActivity is built and is restored right after, since
        // every test uses the same ShareManager instance.
        share.wxApi = null;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        share.wxApi = api;
        // With no API to hand the intent to, the entry activity finishes at once.
        assertTrue(entry.isFinishing());
    }

    /** WeChat as the SDK recognises it: its package, signed with the signature the SDK checks. */
    private void installWeChat() throws Exception {
        // The SDK's private signature constant is read by reflection, so the installed package
        // carries exactly the signature the SDK compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Robolectric's package manager now reports the WeChat package as installed, with that
        // signature.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** Taps the panel's button; returns what the WeChat SDK handed to WeChat. */
    private Bundle sharedToWeChat(int button) {
        tap(button);
        // Every WeChat share must start an activity in the WeChat package with the room link as
        // its web page URL. The request's extras are returned for the scene and text checks.
        Intent sent = AppTestSupport.nextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        Bundle req = sent.getExtras();
        assertEquals(LINK, req.getString("_wxwebpageobject_webpageUrl"));
        return req;
    }

    /** WeChat answers through the SDK's channel into the app's WXEntryActivity, which relays it. */
    private void weChatAnswers(int errCode, String shown) {
        // Builds the answer as WeChat would: the response is written into a bundle and sent over
        // the SDK's message channel to this app's package, with the SDK's token and the sendresp
        // content.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        // The activity Robolectric recorded for that send is the app's WXEntryActivity. The token
        // is added under wx_token_key before the activity is built from this intent.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The entry relays the answer to the share code, whose toast text depends on errCode, and
        // then finishes.
        waitFor(() -> shown.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entry.isFinishing());
    }

    /** A tap on the panel; the main looper then runs, as it would (ButterKnife re-enables clicks from it). */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
