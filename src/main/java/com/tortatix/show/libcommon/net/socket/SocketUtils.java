/*
 * Runs the app's single TCP connection to the back end. Each request is a length-prefixed frame
 * made of a protobuf CSHead and a body, tagged with a fresh seq. send registers the callback in
 * pending, arms a timeout on the main thread and hands the write to the one I/O thread, which
 * connects on demand. A reader thread per connection decodes incoming frames and posts them to the
 * main thread. There dispatch matches replies to pending callbacks by seq and turns unsolicited
 * frames into EventBus events.
 */
package com.tortatix.show.libcommon.net.socket;

import static com.tortatix.show.fans.http.protos.TcpOpProtos.SubCmd.*;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.tortatix.show.fans.http.protos.BroadcastMsgProtos;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.HeadProtos;
import com.tortatix.show.fans.http.protos.LiveProtos;
import com.tortatix.show.fans.http.protos.MailProtos;
import com.tortatix.show.fans.http.protos.NewClassProtos;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.fans.http.protos.RankProtos;
import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.fans.http.protos.RoomInfoProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.fans.http.protos.SubscribeProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos;
import com.tortatix.show.fans.http.protos.WcsProtos;
import com.tortatix.show.libcommon.bus_events.LoginOtherEvent;
import com.tortatix.show.libcommon.bus_events.SessionExceptionEvent;
import com.tortatix.show.libcommon.bus_events.SessionOpenEvent;
import com.tortatix.show.libcommon.bus_events.notify.*;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.libcommon.utlis.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The protobuf socket to the platform (frames as tcp_op.proto describes them). Requests go out on one I/O thread
 * and are answered by seq; answers, timeouts and pushes reach the app on the main thread. The identity sent in
 * each head (uuid, tick token) is the one AccountManager holds after login.
 */
public class SocketUtils {

    /**
     * Fallback host, used when the URI that Constants.backendUrl returns has no port.
     */
    private static final String HOST = "socket.example";
    private static final int PORT = 8000;
    /**
     * How long send waits for a reply before calling onTimeout, in milliseconds.
     */
    private static final long TIMEOUT_MS = 10000;
    private static final SocketUtils instance = new SocketUtils();

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so frames go out in call order and never interleave. It is a daemon
     * so it does not hold the process open.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> daemon(new Thread(r, "socket-io")));
    /**
     * Maps seq to the callback still awaiting a reply. It is concurrent because send adds entries
     * on the caller's thread while dispatch and the timeout remove them on the main thread.
     */
    private final Map<Integer, SocketCallbackListener> pending = new ConcurrentHashMap<>();
    /**
     * Request counter starting at 0, so the first request gets seq 1. A reply seq of 0 is what
     * dispatch treats as an unsolicited push.
     */
    private final AtomicInteger seq = new AtomicInteger();
    /**
     * Null means not connected. It is volatile because the reader thread compares it without
     * holding the lock.
     */
    private volatile Socket socket;
    /**
     * Output stream of the current socket. connect replaces it, and write on the I/O thread is its
     * only user.
     */
    private DataOutputStream out;

    public static SocketUtils getInstance() {
        return instance;
    }

    /**
     * The fixed address, or the host of the back end Constants.backendUrl points at, at its port + 1.
     */
    private static InetSocketAddress address() {
        // backendUrl receives a tcp URL as its argument. If the URI it returns has no port,
        // getPort gives -1 and the fixed HOST and PORT are used. Example: a returned URI with port
        // 9000 connects to its host on port 9001. A malformed value makes URI.create throw, which
        // connect's catch turns into a failed connect.
        URI uri = URI.create(Constants.backendUrl("tcp://" + HOST));
        if (uri.getPort() < 0) {
            return new InetSocketAddress(HOST, PORT);
        }
        return new InetSocketAddress(uri.getHost(), uri.getPort() + 1);
    }

    private static Thread daemon(Thread thread) {
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Protobuf string setters reject null, so the request methods pass string arguments through
     * here and null is sent as empty.
     */
    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /**
     * Connects unless connected; blocks, so it is called off the main thread.
     */
    public synchronized boolean connect() {
        // A non-null socket counts as connected. Read and write failures clear it through close,
        // which lets the next call open a new connection. Being synchronized with close, two
        // callers cannot open two sockets at once.
        if (socket != null) {
            return true;
        }
        try {
            Socket s = new Socket();
            // Gives up after 5 s. The call blocks, which is why write and SocketReInitTask call it
            // from worker threads.
            s.connect(address(), 5000);
            // out is assigned before socket, so once socket is non-null the matching stream is
            // ready for write.
            out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            socket = s;
            // Each connection gets its own reader bound to s, so a reader can later tell whether
            // its socket is still the current one.
            daemon(new Thread(() -> read(s), "socket-read")).start();
            // Posted to the main thread, like every EventBus event this class sends.
            main.post(() -> EventBus.getDefault().post(new SessionOpenEvent()));
            return true;
        } catch (Exception e) {
            LogUtil.logError("socket connect failed: " + e);
            // Logged and reported as false with no retry here. The next write will call connect
            // again.
            return false;
        }
    }

    public void disconnectAsync() {
        // Queued behind pending writes, so a close does not cut a frame mid-write. socket is read
        // when the task runs, not when it is queued.
        io.execute(() -> close(socket));
    }

    /**
     * Clears socket only if s is still current, so closing an old socket never drops a newer
     * connection. Closing s makes its reader's blocked read throw, which ends that thread.
     */
    private synchronized void close(Socket s) {
        if (s == null) {
            return;
        }
        if (socket == s) {
            socket = null;
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Sends one request; command = subcmd / 100. The listener gets the answer or, after 10 s without one, onTimeout.
     */
    public void send(TcpOpProtos.SubCmd sub, MessageLite body, SocketCallbackListener cb) {
        // Taken first, so the head, the pending entry and the timeout all share one seq.
        final int n = seq.incrementAndGet();
        // Command is the subcommand number divided by 100 in integer division. Example: a SubCmd
        // numbered 1234 goes out as command 12 with subcmd 1234.
        HeadProtos.CSHead.Builder head = HeadProtos.CSHead.newBuilder()
                .setCommand(sub.getNumber() / 100).setSubcmd(sub.getNumber()).setSeq(n).setClientType(2);
        // Identity fields are set only when a uuid is present, that is after login. A missing tick
        // token is sent as an empty signature.
        if (!nz(getAccountUuid()).isEmpty()) {
            head.setUuid(ByteString.copyFromUtf8(getAccountUuid())).setSignature(ByteString.copyFromUtf8(nz(getTickToken())));
        }
        // Registered before the write is queued, so a reply can never arrive ahead of its entry.
        pending.put(n, cb);
        main.postDelayed(() -> {
            // remove(n, cb) succeeds only if the reply has not already taken the entry, so each
            // callback gets onTimeout or onResponse, never both. The timer is not cancelled on
            // reply and simply does nothing then.
            if (pending.remove(n, cb)) {
                cb.onTimeout();
            }
        }, TIMEOUT_MS);
        // Both messages are encoded on the I/O thread. If no connection can be made or the write
        // fails, the request just waits for its timeout.
        io.execute(() -> write(head.build().toByteArray(), body.toByteArray()));
    }

    private void write(byte[] head, byte[] body) {
        // Connects lazily on the I/O thread. On failure the frame is dropped and the pending
        // timeout reports it.
        if (!connect()) {
            return;
        }
        // Captured so a failure closes exactly the socket this write used.
        Socket s = socket;
        try {
            // Frame layout, big-endian as DataOutputStream writes it: a 4-byte length counting
            // everything after itself, then a 2-byte head length, the head and the body. Example:
            // a 10-byte head and a 20-byte body give a length of 32.
            out.writeInt(2 + head.length + body.length);
            out.writeShort(head.length);
            out.write(head);
            out.write(body);
            // The stream is buffered, so nothing reaches the socket until flush.
            out.flush();
        } catch (IOException e) {
            // A failed write closes the socket, and a later send reconnects through connect.
            close(s);
        }
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                // readInt blocks until the next frame starts. readFully waits for every byte, so a
                // frame split across packets is put back together. End of stream throws
                // EOFException, which ends the loop.
                int length = in.readInt();
                byte[] head = new byte[in.readUnsignedShort()];
                in.readFully(head);
                // The body length is whatever remains of the declared length after the 2-byte head
                // length and the head. Example: a length of 32 with a 10-byte head leaves 20 bytes
                // of body.
                byte[] body = new byte[length - 2 - head.length];
                in.readFully(body);
                // A parse failure throws InvalidProtocolBufferException, which is an IOException,
                // so a bad head also ends this reader.
                HeadProtos.CSHead h = HeadProtos.CSHead.parseFrom(head);
                // head and body are fresh for each frame, so they can be handed to the main thread
                // without copying.
                main.post(() -> dispatch(h, body));
            }
        } catch (IOException e) {
            // Only the loss of the current socket is announced. A reader whose socket was already
            // cleared by close, or replaced, ends silently.
            if (socket == s) {
                main.post(() -> EventBus.getDefault().post(new SessionExceptionEvent()));
            }
            // If close already ran for s this only closes it again, which Socket allows.
            close(s);
        }
    }

    private void dispatch(HeadProtos.CSHead head, byte[] body) {
        // Runs on the main thread. A non-zero seq is a reply and is delivered only if its request
        // is still pending, so replies that come after a timeout are dropped.
        if (head.getSeq() != 0) {
            SocketCallbackListener cb = pending.remove(head.getSeq());
            if (cb != null) {
                cb.onResponse(new WResponse(body));
            }
        } else if (head.getCommand() == TcpOpProtos.Cmd.CMD_TCP_OP_VALUE && head.getSubcmd() == SUB_LOGIN_OTHER_VALUE) {
            EventBus.getDefault().post(new LoginOtherEvent());
        } else if (head.getCommand() == TcpOpProtos.Cmd.CMD_BROADCAST_VALUE) {
            try {
                for (ByteString bytes : BroadcastMsgProtos.SendBroadcastPkg.parseFrom(body).getBroadcastMsgList()) {
                    BroadcastMsgProtos.BroadcastMsg msg = BroadcastMsgProtos.BroadcastMsg.parseFrom(bytes);
                    Object event = toEvent(msg.getBusinessType(), msg.getTitle().toStringUtf8(), msg.getMsgSeq(), msg.getContent().toByteArray());
                    if (event != null) {
                        EventBus.getDefault().post(event);
                    }
                }
            } catch (IOException e) {
                LogUtil.logError("bad broadcast: " + e);
            }
        }
    }

    /**
     * The EventBus event of one pushed BroadcastMsg, by business type (BroadcastMsgProtos.BusinessType).
     */
    private static Object toEvent(int type, String title, int msgSeq, byte[] body) throws IOException {
        // Builds an event from the raw fields by business type. Type 53 instead returns the parsed
        // MailMsgNotify itself, types 59 and 60 share GameGiftMsg, and any other type returns
        // null.
        switch (type) {
            case 1: return new PublicChatMsg(type, title, msgSeq, body);
            case 2: return new FreeGiftMsg(type, title, msgSeq, body);
            case 3: return new PayGiftMsg(type, title, msgSeq, body);
            case 4: return new MediaMsg(type, title, msgSeq, body);
            case 6: return new NotifyRankChangedMsg(type, title, msgSeq, body);
            case 9: return new KickOutLiveMsg(type, title, msgSeq, body);
            case 10: return new ProhibitSpeakMsg(type, title, msgSeq, body);
            case 11: return new ProhibitEntryMsg(type, title, msgSeq, body);
            case 12: return new SubcribeSumMsg(type, title, msgSeq, body);
            case 13: return new JoinGroupMsg(type, title, msgSeq, body);
            case 14: return new BlackListMsg(type, title, msgSeq, body);
            case 15: return new LeaveGroupMsg(type, title, msgSeq, body);
            case 17: return new ChangeComsumeMsg(type, title, msgSeq, body);
            case 21: return new RoomNumberMsg(type, title, msgSeq, body);
            case 53: return MailProtos.MailMsgNotify.parseFrom(body);
            case 54: return new ProfileChangeMsg(type, title, msgSeq, body);
            case 55: return new RoomCfgChangedMsg(type, title, msgSeq, body);
            case 57: return new UserBannedMsg(type, title, msgSeq, body);
            case 58: return new LeaveLiveMsg(type, title, msgSeq, body);
            case 59: case 60: return new GameGiftMsg(type, title, msgSeq, body);
            case 64: return new BoxCountDownMsg(type, title, msgSeq, body);
            case 65: return new BoxAwardMsg(type, title, msgSeq, body);
            case 67: return new SeaGiftBoxMsg(type, title, msgSeq, body);
            case 68: return new NotifyCleanSeaGiftMsg(type, title, msgSeq, body);
            case 70: return new NotifyPostRedPacketEvent(type, title, msgSeq, body);
            case 71: return new NotifyGetRedPacketEvent(type, title, msgSeq, body);
            case 72: return new NotifyPrankInviteEvent(type, title, msgSeq, body);
            case 73: return new NotifyPrankReplyEvent(type, title, msgSeq, body);
            case 74: return new NotifyPrankStartEvent(type, title, msgSeq, body);
            case 75: return new NotifyArtistRankChangedEvent(type, title, msgSeq, body);
            case 76: return new NotifyHeadLineEvent(type, title, msgSeq, body);
            case 77: return new NotifyFollowEvent(type, title, msgSeq, body);
            case 80: return new OpenNobleMsg(type, title, msgSeq, body);
            case 81: return new MineBoxCountDownMsg(type, title, msgSeq, body);
            case 82: return new MineBoxAwardMsg(type, title, msgSeq, body);
            case 83: return new MineGetMsg(type, title, msgSeq, body);
            case 90: return new LiveRoomMsg(type, title, msgSeq, body);
            case 91: return new LuckyGiftMsg(type, title, msgSeq, body);
            case 92: return new FansLevelUpgradeMsg(type, title, msgSeq, body);
            default: return null;
        }
    }

    // The identity after login, as AccountManager holds it: the uuid, the nickname and the tick token.

    public String getAccountUuid() {
        // Read from AccountManager on every call, so requests sent after a login or logout carry
        // the new identity.
        return AccountManager.getInstance().getLoginUid();
    }

    /**
     * getUuid and getUid are aliases of getAccountUuid, as getNick is of getAccountNickname.
     */
    public String getUuid() {
        return getAccountUuid();
    }

    public String getUid() {
        return getAccountUuid();
    }

    public String getAccountNickname() {
        return AccountManager.getInstance().getNickname();
    }

    public String getNick() {
        return getAccountNickname();
    }

    public String getTickToken() {
        return AccountManager.getInstance().getTickToken();
    }

    // Requests, one per call the app makes (tcp_op.proto names each request and response).

    public void requestTcpHello(SocketCallbackListener cb) {
        // Each request method below wraps one send. Requests without fields use the message's
        // default instance.
        send(SUB_TCP_HELLO, TcpOpProtos.TcpHelloReq.getDefaultInstance(), cb);
    }

    public void roomHello(String roomId, int localIp, SocketCallbackListener cb) {
        send(SUB_ROOM_HELLO, RoomsSvrProtos.RoomHelloReq.newBuilder().setRoomid(nz(roomId)).setClientIp(localIp).build(), cb);
    }

    public void enterRoom(String roomId, SocketCallbackListener cb) {
        send(SUB_ENTER_ROOM, RoomsSvrProtos.EnterRoomReq.newBuilder().setRoomid(nz(roomId)).build(), cb);
    }

    public void leaveRoom(String roomId, SocketCallbackListener cb) {
        send(SUB_LEAVE_ROOM, RoomsSvrProtos.LeaveRoomReq.newBuilder().setRoomid(nz(roomId)).build(), cb);
    }

    public void getRoomUserList(String artistId, String roomId, SocketCallbackListener cb) {
        send(SUB_GET_ROOM_USER_LIST, RoomsSvrProtos.GetRoomUserListReq.newBuilder().setArtistid(nz(artistId)).setRoomid(nz(roomId)).build(), cb);
    }

    public void getUserPrivilege(String uuid, String roomId, SocketCallbackListener cb) {
        // PlayManager.enterRoom calls this with the logged-in account's uuid.
        send(SUB_GET_USER_PRIVILEGE, PrivilegeProtos.GetUserPrivilegeReq.newBuilder().setUuid(nz(uuid)).setRoomid(nz(roomId)).build(), cb);
    }

    public void queryMyUuidPrivilege(SocketCallbackListener cb) {
        send(SUB_QUERY_UUID_PRIVILEGE, PrivilegeProtos.QueryUUIDPrivilegeReq.getDefaultInstance(), cb);
    }

    public void setUserPrivilege(int privilege, String uuid, String roomId, SocketCallbackListener cb) {
        send(SUB_SET_USER_PRIVILEGE, PrivilegeProtos.SetUserPrivilegeReq.newBuilder().setPrivilege(privilege).setToUuid(nz(uuid)).setRoomid(nz(roomId)).build(), cb);
    }

    public void setBlackList(String uuid, String roomId, SocketCallbackListener cb) {
        send(SUB_SET_BLACK_LIST, PrivilegeProtos.SetBlackListReq.newBuilder().setToUuid(nz(uuid)).setRoomid(nz(roomId)).build(), cb);
    }

    public void relieveEntryProhibition(String uuid, String roomId, SocketCallbackListener cb) {
        send(SUB_PROHIBIT_RELIEVE_ENTRY, PrivilegeProtos.ProhibitRelieveEntryReq.newBuilder().setToUuid(nz(uuid)).setRoomid(nz(roomId)).build(), cb);
    }

    public void relieveSpeakProhibition(int speak, String uuid, String roomId, SocketCallbackListener cb) {
        send(SUB_PROHIBIT_RELIEVE_SPEAK, PrivilegeProtos.ProhibitRelieveSpeakReq.newBuilder().setFlag(speak).setToUuid(nz(uuid)).setRoomid(nz(roomId)).build(), cb);
    }

    public void sendPublicChat(boolean usePrivilege, int privilege, int peerage, int chatType, String roomId, String text, SocketCallbackListener cb) {
        send(SUB_SEND_PUBLIC_CHAT, ChatProtos.SendPublicChatReq.newBuilder().setUsePrivilege(usePrivilege).setPrivilege(privilege)
                .setPeerage(peerage).setChatType(chatType).setRoomid(nz(roomId)).setText(nz(text)).build(), cb);
    }

    public void filterPublicImage(boolean isFac, String tmpKey, String finalKey, SocketCallbackListener cb) {
        send(SUB_PUBLIC_IMG_FILTER, ChatProtos.PublicImgFilterReq.newBuilder().setIsFac(isFac).setTmpKey(nz(tmpKey)).setFinalKey(nz(finalKey)).build(), cb);
    }

    public void getRoomConfig(String roomId, SocketCallbackListener cb) {
        send(SUB_GET_ROOM_CFG, RoomInfoProtos.GetRoomCfgReq.newBuilder().setRoomid(nz(roomId)).build(), cb);
    }

    public void setRoomNoSpeak(int mode, String roomId, SocketCallbackListener cb) {
        send(SUB_SET_ROOM_NO_SPEAK, RoomInfoProtos.SetRoomNoSpeakReq.newBuilder().setNoSpeak(mode).setRoomid(nz(roomId)).build(), cb);
    }

    public void getRankList(String roomId, int timeType, String anchorId, SocketCallbackListener cb) {
        send(SUB_GET_RANK_LIST, RankProtos.GetRankListReq.newBuilder().setRoomid(nz(roomId)).setTimeType(timeType).setAnchorId(nz(anchorId)).build(), cb);
    }

    /**
     * Overload for an int room id, which is sent as its decimal text: 42 becomes "42".
     */
    public void getRankList(int roomId, int timeType, String anchorId, SocketCallbackListener cb) {
        getRankList(String.valueOf(roomId), timeType, anchorId, cb);
    }

    public void getArtistRank(SocketCallbackListener cb) {
        send(SUB_ARTIST_RANK, RedPacketProtos.ArtistRankReq.getDefaultInstance(), cb);
    }

    public void replyPrank(String inviteId, int action, SocketCallbackListener cb) {
        send(SUB_PRANK_REPLY, RedPacketProtos.PrankReplyReq.newBuilder().setInviteId(nz(inviteId)).setAction(action).build(), cb);
    }

    public void getHeadLineHistory(SocketCallbackListener cb) {
        send(SUB_HEADLINE_HISTORY, GiftProtos.HeadLineHistoryReq.getDefaultInstance(), cb);
    }

    public void getGiftConfig(SocketCallbackListener cb) {
        send(SUB_GET_GIFT_CFG, GiftProtos.GetGiftCfgReq.getDefaultInstance(), cb);
    }

    public void getFsIntimacyRule(SocketCallbackListener cb) {
        send(SUB_GET_FS_INTIMACY_RULE, PersonalProtos.GetFsIntimacyRuleReq.getDefaultInstance(), cb);
    }

    public void getArtistIncome(String artistId, SocketCallbackListener cb) {
        send(SUB_GET_ARTIST_INCOME, PersonalProtos.GetArtistIncomeReq.newBuilder().setArtistId(nz(artistId)).build(), cb);
    }

    public void getArtistPopularity(String artistId, SocketCallbackListener cb) {
        send(SUB_GET_ARTIST_POPULARITY, PersonalProtos.GetArtistPopularityReq.newBuilder().setArtistId(nz(artistId)).build(), cb);
    }

    public void getArtistCoverType(String artistId, SocketCallbackListener cb) {
        // PlayManager.loadCover uses this, and the reply's cover value becomes PlayManager's
        // pushMode.
        send(SUB_GET_ARTIST_COVER_TYPE, PersonalProtos.GetArtistCoverTypeReq.newBuilder().setArtistId(nz(artistId)).build(), cb);
    }

    public void getArtistLeaveOutStatistic(SocketCallbackListener cb) {
        send(SUB_GET_ARTIST_LEAVE_OUT_STATISTIC, PersonalProtos.GetArtistLeaveOutStatisticReq.getDefaultInstance(), cb);
    }

    public void getLiveTime(String uid, SocketCallbackListener cb) {
        send(SUB_GET_LIVE_TIME, PersonalProtos.GetLiveTimeReq.newBuilder().setUuid(nz(uid)).build(), cb);
    }

    public void getUserCityStarInfo(String uuid, SocketCallbackListener cb) {
        send(SUB_GET_USER_CITY_STAR, PersonalProtos.GetUserCityStarReq.newBuilder().setUuid(nz(uuid)).build(), cb);
    }

    public void sendFeedback(String content, String title, SocketCallbackListener cb) {
        send(SUB_FEEDBACK, PersonalProtos.FeedbackReq.newBuilder().setContent(nz(content)).setTitle(nz(title)).build(), cb);
    }

    public void getArtistLiveRecord(int startTime, int endTime, SocketCallbackListener cb) {
        send(SUB_GET_ARTIST_LIVE_RECORD, LiveProtos.GetArtistLiveRecordReq.newBuilder().setStartTime(startTime).setEndTime(endTime).build(), cb);
    }

    public void getClassTypes(SocketCallbackListener cb) {
        send(SUB_CLASS_TYPE, NewClassProtos.ClassTypeReq.getDefaultInstance(), cb);
    }

    public void getLabels(SocketCallbackListener cb) {
        send(SUB_GET_LABEL, NewClassProtos.GetLabelReq.getDefaultInstance(), cb);
    }

    public void getArtistClass(SocketCallbackListener cb) {
        send(SUB_GET_ARTIST_CLASS, NewClassProtos.GetArtistClassReq.getDefaultInstance(), cb);
    }

    public void getArtistLabels(SocketCallbackListener cb) {
        send(SUB_GET_ARTIST_LABEL, NewClassProtos.GetArtistLabelReq.getDefaultInstance(), cb);
    }

    public void subscribeAnchor(String roomId, String artistId, SocketCallbackListener cb) {
        send(SUB_SUBSCRIBE_ANCHOR, SubscribeProtos.SubscribeAnchorReq.newBuilder().setRoomid(nz(roomId)).setArtistId(nz(artistId)).build(), cb);
    }

    public void cancelSubscribeAnchor(String artistId, SocketCallbackListener cb) {
        send(SUB_CANCEL_SUBSCRIBE_ANCHOR, SubscribeProtos.CancelSubscribeAnchorReq.newBuilder().setArtistId(nz(artistId)).build(), cb);
    }

    public void getWcsToken(boolean isFac, String time, int index, SocketCallbackListener cb) {
        send(SUB_GET_WCS_TOKEN, WcsProtos.GetWCSTokenReq.newBuilder().setIsFac(isFac).setTime(nz(time)).setIndex(index).build(), cb);
    }
    public void setTheme(String theme, SocketCallbackListener cb) {
        // The theme field is bytes rather than a string, so the text is encoded as UTF-8 here and
        // null becomes an empty byte string.
        send(SUB_SET_THEME, PersonalProtos.SetThemeReq.newBuilder().setTheme(ByteString.copyFromUtf8(nz(theme))).build(), cb);
    }

    public void startLive(String roomId, String type, SocketCallbackListener cb) {
        // PlayManager.startLive reads result, anchor uid and stream addresses from the
        // StartLiveRsp this returns.
        send(SUB_START_LIVE, LiveProtos.StartLiveReq.newBuilder().setRoomid(nz(roomId)).setType(nz(type)).build(), cb);
    }

    public void stopLive(String roomId, SocketCallbackListener cb) {
        // PlayManager.kickDown treats any reply to this as done, whatever its content.
        send(SUB_STOP_LIVE, LiveProtos.StopLiveReq.newBuilder().setRoomid(nz(roomId)).build(), cb);
    }

    public void setArtistClass(NewClassProtos.ClassItem item, SocketCallbackListener cb) {
        // item goes in as given, without a null check. PlayManager.setArtistClass builds it
        // through ClassManager from a ClassInfo.
        send(SUB_SET_ARTIST_CLASS, NewClassProtos.SetArtistClassReq.newBuilder().setClassid(item).build(), cb);
    }

    public void setArtistLabel(NewClassProtos.LabelItem item, SocketCallbackListener cb) {
        // item goes in as given. PlayManager.setArtistLabel builds it with a name already replaced
        // by empty when null.
        send(SUB_SET_ARTIST_LABEL, NewClassProtos.SetArtistLabelReq.newBuilder().setLabel(item).build(), cb);
    }
}
