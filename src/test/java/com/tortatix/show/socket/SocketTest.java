/*
 * Exercises SocketUtils and one HTTP repository against a freshly started back end. The main
 * looper is paused, so each test controls when callbacks run. Setup points the app at the back end
 * and drops any socket left from an earlier test, and the reply, socketLogin and waitFor helpers
 * drive requests to completion. Each callback checks that it runs on the main thread. The timeout
 * test points the app at a silent local server for a while and restores the back end in its
 * finally block.
 */
package com.tortatix.show.socket;

import static com.tortatix.show.AppTestSupport.assertMain;
import static com.tortatix.show.AppTestSupport.reply;
import static com.tortatix.show.AppTestSupport.socketLogin;
import static com.tortatix.show.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos;
import com.tortatix.show.libcommon.bus_events.notify.PublicChatMsg;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.model.UserInfo;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.CommonRepository;
import com.tortatix.show.libcommon.net.socket.SimpleSocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SocketTest {
    /**
     * Started fresh for each test and stopped after it.
     */
    private Backend backend;

    @Before
    public void pointAtTheStandIn() throws Exception {
        backend = Backend.start().pointApp();
        SocketUtils.getInstance().disconnectAsync();   // the next request connects afresh, to this back end
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void helloIsAnsweredOnTheMainThreadAndAsksForALoginUntilThere() throws Exception {
        // Wraps a TcpHello request so its answer is first checked to arrive on the main thread and
        // then passed on to reply's callback. The same consumer is used before and after login.
        Consumer<SocketCallbackListener> hello = cb -> SocketUtils.getInstance().requestTcpHello(new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                assertMain();
                cb.onResponse(response);
            }
        });
        assertEquals(1, reply(hello, TcpOpProtos.TcpHelloRsp.parser()).getResult());   // a fresh connection is nobody's yet

        socketLogin("xiaolu", "xiaolu123");

        // After socketLogin on the same connection, the hello result is 0 and the answer carries a
        // timespan of 60.
        TcpOpProtos.TcpHelloRsp rsp = reply(hello, TcpOpProtos.TcpHelloRsp.parser());
        assertEquals(0, rsp.getResult());
        assertEquals(60, rsp.getTimespan());
    }

    @Test
    public void anUnansweredRequestTimesOutAfterTenSeconds() throws Exception {
        // Port 0 takes any free loopback port, with a backlog of one connection.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The socket lives at the HTTP port + 1: a server that accepts and reads but never answers.
            System.setProperty("show.backend", "http://127.0.0.1:" + (silent.getLocalPort() - 1));
            AtomicInteger received = new AtomicInteger();
            // Accepts the one connection and counts bytes until the stream ends, without ever
            // writing back. As a daemon thread, it does not keep the JVM open if the read never
            // returns.
            Thread t = new Thread(() -> {
                try (Socket s = silent.accept(); InputStream in = s.getInputStream()) {
                    while (in.read() >= 0) received.incrementAndGet();
                } catch (Exception ignored) {
                }
            });
            t.setDaemon(true);
            t.start();
            int[] timeouts = {0};
            boolean[] answered = {false};
            SocketUtils.getInstance().requestTcpHello(new SocketCallbackListener() {
                @Override
                public void onResponse(WResponse response) {
                    answered[0] = true;
                }

                @Override
                public void onTimeout() {
                    assertMain();
                    timeouts[0]++;
                }
            });
            waitFor(() -> received.get() > 0);   // the request went out

            // With the looper paused, time passes only here: no timeout after 9 seconds, one after
            // 11, and still one after 31. So the callback fires once, and no answer ever arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertEquals(0, timeouts[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(1, timeouts[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertEquals(1, timeouts[0]);
            assertFalse(answered[0]);
        } finally {
            // Restores the back-end address and drops the connection to the silent server, so
            // later requests connect to the back end again.
            backend.pointApp();
            SocketUtils.getInstance().disconnectAsync();
        }
    }

    @Test
    public void aViewersPublicChatReachesTheSubscriberAsPublicChatMsg() throws Exception {
        socketLogin("xiaolu", "xiaolu123");
        reply(cb -> SocketUtils.getInstance().enterRoom("20001", cb), RoomsSvrProtos.EnterRoomRsp.parser());
        ChatSubscriber subscriber = new ChatSubscriber();
        List<PublicChatMsg> got = subscriber.got;
        // Registered after the host is in room 20001, so only that room's pushes are expected to
        // reach it.
        EventBus.getDefault().register(subscriber);
        try {
            backend.viewer("30003").join("20002").chat("别的房间");   // not her room: not pushed to her
            backend.viewer("30001").join("20001").chat("主播好");

            // Once the first message is in, the main looper is drained, so a second, unexpected
            // push would also be delivered before the size is checked.
            waitFor(() -> !got.isEmpty());
            ShadowLooper.idleMainLooper();
            assertEquals(1, got.size());
            PublicChatMsg msg = got.get(0);
            // The chat arrives as bizType 1, titled with the room id, and the notify proto carries
            // the sender's text, nick and uuid.
            assertEquals(1, msg.bizType);
            assertEquals("20001", msg.msgTitle);
            assertNotNull(msg.mPubChatNotify);
            assertEquals("主播好", msg.mPubChatNotify.getInfo().getTextMsg().toStringUtf8());
            assertEquals("观众小王", msg.mPubChatNotify.getNick().toStringUtf8());
            assertEquals("30001", msg.mPubChatNotify.getUuid().toStringUtf8());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void anHttpCallGoesToTheBackEndTheSettingNames() throws Exception {
        // The HTTP call needs the tick token that the socket login stores in AccountManager.
        socketLogin("xiaolu", "xiaolu123");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfo[] info = {null};
        CommonRepository.getInstance().fetchUserInfo("20002", activity, new ApiObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                assertMain();
                info[0] = userInfo;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        });
        waitFor(() -> info[0] != null);
        assertEquals("阿海", info[0].getBasicInfo().getNick());
        // Account 20002 is returned with its nick and marked as an artist.
        assertTrue(info[0].isIsArtist());

        // A stale token is refused by the back end and reported as its code and message.
        AccountManager.getInstance().setTickToken("stale");
        String[] failure = {null};
        CommonRepository.getInstance().fetchUserInfo("20002", activity, new ApiObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                throw new AssertionError("answered a stale token");
            }

            @Override
            public void onFailure(int code, String msg) {
                failure[0] = code + " " + msg;
            }
        });
        waitFor(() -> failure[0] != null);
        // The back end answers the stale token with code 401 and its message, and both reach
        // onFailure as sent.
        assertEquals("401 登录已失效，请重新登录", failure[0]);
    }

    /**
     * Collects every PublicChatMsg posted on the default EventBus, in arrival order, and fails if
     * one is delivered off the main thread.
     */
    public static class ChatSubscriber {
        final List<PublicChatMsg> got = new ArrayList<>();

        @Subscribe
        public void onChat(PublicChatMsg msg) {
            assertMain();
            got.add(msg);
        }
    }
}
