// Stand-in back end (the platform's servers can't be had): the live's requests (portrait and landscape). Going live
// and ending it (a Session per host, the ended one added to World.lives), the room's audience, public chat (pushed to
// the whole room, the sender too), the room's speak mode and limits (World.Room), the gift catalogue (World.gifts),
// the host's popularity (Account.yaoguo), the summary of the live just left, and what a host or admin does to a
// viewer: admin on/off, mute, blacklist, kick (World.Room muted / black), each pushed to the room.
// Socket: 304, 403-406, 501, 601, 602, 801, 1002, 1004, 1102, 1103.
package backend;

import com.google.protobuf.Message;
import com.tortatix.show.fans.http.protos.ChatProtos.*;
import com.tortatix.show.fans.http.protos.GiftProtos.*;
import com.tortatix.show.fans.http.protos.LiveProtos.*;
import com.tortatix.show.fans.http.protos.MailProtos.*;
import com.tortatix.show.fans.http.protos.PersonalProtos.*;
import com.tortatix.show.fans.http.protos.PrivilegeProtos.*;
import com.tortatix.show.fans.http.protos.RoomInfoProtos.*;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos.*;
import com.tortatix.show.fans.http.protos.TcpOpProtos.SubCmd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LiveRequests {
    /** Business types pushed here (BroadcastMsgProtos.BusinessType). */
    static final int PROHIBIT_SPEAK = 10, PROHIBIT_ENTRY = 11, BLACK_LIST = 14, MAIL = 53, ROOM_CFG_CHANGED = 55, LEAVE_LIVE = 58;

    /** One live of a host: from startLive to stopLive (end 0 while on). viewers: everyone seen in the room. */
    public static class Session {
        public String artist, roomid;
        public long start = System.currentTimeMillis(), end;
        public long yaoliAtStart;
        public int fansAtStart;
        public final Set<String> viewers = new HashSet<>();
    }

    static void install(Backend b) {
        World w = b.world;
        b.on(SubCmd.SUB_START_LIVE_VALUE, StartLiveReq.parser(), StartLiveRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            StartLiveRsp.Builder rsp = StartLiveRsp.newBuilder().setResult(1);
            if (r == null) return rsp.setMsg("房间不存在").build();
            if (!c.acc.artist) return rsp.setMsg("您还不是主播").build();
            if (r.privilege(c.acc.uuid) != 2) return rsp.setMsg("您没有该房间的开播权限").build();
            if (r.artist != null && !r.artist.equals(c.acc.uuid)) return rsp.setMsg("该房间已有主播在直播").build();
            Session on = w.sessions.get(c.acc.uuid);
            if (on != null && on.end == 0) {   // the last live was never ended: end it now, the host enters again
                stop(b, on, c);
                return rsp.setResult(2).setMsg("上一场直播已结束").build();
            }
            Session s = new Session();
            s.artist = c.acc.uuid; s.roomid = r.roomid; s.yaoliAtStart = c.acc.yaoli; s.fansAtStart = w.fanCount(c.acc.uuid);
            w.sessions.put(s.artist, s);
            String stream = "rtmp://127.0.0.1/live/" + r.roomid + "_" + s.artist + "?t=" + Long.toHexString(s.start);
            return rsp.setResult(0).setMsg("").setAnchorUid(s.artist).setBestStreamUri(stream).setStreamUri(stream)
                    .setRtmpUri(stream).build();
        });
        b.on(SubCmd.SUB_STOP_LIVE_VALUE, StopLiveReq.parser(), StopLiveRsp.getDefaultInstance(), (c, q) -> {
            Session s = w.sessions.get(c.acc.uuid);
            if (s == null || s.end != 0 || !s.roomid.equals(q.getRoomid())) return StopLiveRsp.newBuilder().setResult(1).build();
            stop(b, s, c);
            return StopLiveRsp.newBuilder().setResult(0).build();
        });
        b.on(SubCmd.SUB_GET_ARTIST_LEAVE_OUT_STATISTIC_VALUE, GetArtistLeaveOutStatisticReq.parser(), GetArtistLeaveOutStatisticRsp.getDefaultInstance(), (c, q) -> {
            Session s = w.sessions.get(c.acc.uuid);
            if (s == null) return GetArtistLeaveOutStatisticRsp.newBuilder().setResult(1).build();
            long end = s.end != 0 ? s.end : System.currentTimeMillis();
            return GetArtistLeaveOutStatisticRsp.newBuilder().setResult(0).setStatistic(ArtistLeaveOutStatistic.newBuilder()
                    .setLiveTime((int) ((end - s.start) / 1000)).setNum(s.viewers.size())
                    .setLiveIncome((int) (c.acc.yaoli - s.yaoliAtStart)).setNewFansNum(Math.max(0, w.fanCount(s.artist) - s.fansAtStart))).build();
        });
        b.on(SubCmd.SUB_GET_ROOM_USER_LIST_VALUE, GetRoomUserListReq.parser(), GetRoomUserListRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            if (r == null) return GetRoomUserListRsp.newBuilder().setResult(1).build();
            seen(w, r);
            GetRoomUserListRsp.Builder rsp = GetRoomUserListRsp.newBuilder().setResult(0);
            for (Backend.Member m : r.members) rsp.addUserList(b.userInfo(m.acc, r));
            return rsp.build();
        });
        b.on(SubCmd.SUB_SEND_PUBLIC_CHAT_VALUE, SendPublicChatReq.parser(), SendPublicChatRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = c.room;
            String text = q.getText().trim();
            if (r == null || !r.roomid.equals(q.getRoomid()) || !maySay(w, r, c.acc, text))
                return SendPublicChatRsp.newBuilder().setResult(1).build();
            if (c.acc.phone == null || c.acc.phone.isEmpty()) return SendPublicChatRsp.newBuilder().setResult(3).build();
            seen(w, r);
            b.push(r, null, Backend.BroadcastMsgType.PUBLIC_CHAT, b.chatNotify(c.acc, r, text));
            return SendPublicChatRsp.newBuilder().setResult(0).build();
        });
        b.on(SubCmd.SUB_GET_ROOM_CFG_VALUE, GetRoomCfgReq.parser(), GetRoomCfgRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            if (r == null) return GetRoomCfgRsp.newBuilder().setResult(1).build();
            return GetRoomCfgRsp.newBuilder().setResult(0).setCfg(cfg(r)).build();
        });
        b.on(SubCmd.SUB_SET_ROOM_NO_SPEAK_VALUE, SetRoomNoSpeakReq.parser(), SetRoomNoSpeakRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            if (r == null || r.privilege(c.acc.uuid) < 1 || q.getNoSpeak() < 0 || q.getNoSpeak() > 2 || q.getNoSpeak() == r.noSpeak)
                return SetRoomNoSpeakRsp.newBuilder().setResult(1).build();
            r.noSpeak = q.getNoSpeak();
            b.push(r, null, ROOM_CFG_CHANGED, cfg(r));
            return SetRoomNoSpeakRsp.newBuilder().setResult(0).build();
        });
        b.on(SubCmd.SUB_GET_GIFT_CFG_VALUE, GetGiftCfgReq.parser(), GetGiftCfgRsp.getDefaultInstance(), (c, q) -> {
            GetGiftCfgRsp.Builder rsp = GetGiftCfgRsp.newBuilder().setResult(0);
            for (World.Gift g : w.gifts) {
                GiftConfInfo.Builder i = GiftConfInfo.newBuilder().setGiftId(Backend.utf8(String.valueOf(g.id))).setPrice(g.price)
                        .setGiftName(Backend.utf8(g.name)).setGiftIcon(Backend.utf8(g.icon)).setPriority(g.priority);
                if (g.counts != null) for (int n : g.counts) i.addCounts(n).addTotalPrice(n * g.price);
                rsp.addGifts(i);
            }
            return rsp.build();
        });
        b.on(SubCmd.SUB_GET_ARTIST_POPULARITY_VALUE, GetArtistPopularityReq.parser(), GetArtistPopularityRsp.getDefaultInstance(), (c, q) -> {
            World.Account a = w.account(q.getArtistId());
            if (a == null || !a.artist) return GetArtistPopularityRsp.newBuilder().setResult(1).build();
            return GetArtistPopularityRsp.newBuilder().setResult(0).setValue((int) a.yaoguo).build();
        });
        // What a host (2) or an admin (1) does to someone below them in the room.
        b.on(SubCmd.SUB_SET_USER_PRIVILEGE_VALUE, SetUserPrivilegeReq.parser(), SetUserPrivilegeRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            World.Account to = w.account(q.getToUuid());
            if (r == null || to == null || r.privilege(c.acc.uuid) != 2 || r.privilege(to.uuid) == 2 || (q.getPrivilege() != 0 && q.getPrivilege() != 1))
                return SetUserPrivilegeRsp.newBuilder().setResult(RESULT_TYPE.FAILED).build();
            if (q.getPrivilege() == 1) r.privileges.put(to.uuid, 1);
            else r.privileges.remove(to.uuid);
            mail(b, r, to, q.getPrivilege() == 1 ? 3 : 4, q.getPrivilege() == 1 ? "您已被设为" + r.name + "的管理员" : "您已被取消" + r.name + "的管理员");
            return SetUserPrivilegeRsp.newBuilder().setResult(RESULT_TYPE.SUCCESS).build();
        });
        b.on(SubCmd.SUB_PROHIBIT_RELIEVE_SPEAK_VALUE, ProhibitRelieveSpeakReq.parser(), ProhibitRelieveSpeakRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            World.Account to = w.account(q.getToUuid());
            if (!above(r, c.acc, to) || (q.getFlag() != 0 && q.getFlag() != 1))
                return ProhibitRelieveSpeakRsp.newBuilder().setResult(RESULT_TYPE.FAILED).build();
            if (q.getFlag() == 1) r.muted.add(to.uuid);
            else r.muted.remove(to.uuid);
            b.push(r, null, PROHIBIT_SPEAK, NotifyProhibitSpeak.newBuilder().setToUuid(Backend.utf8(to.uuid)).setFlag(q.getFlag()).build());
            return ProhibitRelieveSpeakRsp.newBuilder().setResult(RESULT_TYPE.SUCCESS).build();
        });
        b.on(SubCmd.SUB_SET_BLACK_LIST_VALUE, SetBlackListReq.parser(), SetBlackListRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            World.Account to = w.account(q.getToUuid());
            if (!above(r, c.acc, to)) return SetBlackListRsp.newBuilder().setResult(RESULT_TYPE.FAILED).build();
            r.black.add(to.uuid);
            b.push(r, null, BLACK_LIST, NotifyBlack.newBuilder().setToUuid(Backend.utf8(to.uuid)).setRoomid(Backend.utf8(r.roomid)).build());
            out(b, r, to);
            return SetBlackListRsp.newBuilder().setResult(RESULT_TYPE.SUCCESS).build();
        });
        b.on(SubCmd.SUB_PROHIBIT_RELIEVE_ENTRY_VALUE, ProhibitRelieveEntryReq.parser(), ProhibitRelieveEntryRsp.getDefaultInstance(), (c, q) -> {
            World.Room r = w.room(q.getRoomid());
            World.Account to = w.account(q.getToUuid());
            if (!above(r, c.acc, to)) return ProhibitRelieveEntryRsp.newBuilder().setResult(RESULT_TYPE.FAILED).build();
            b.push(r, null, PROHIBIT_ENTRY, NotifyProhibitEntry.newBuilder().setToUuid(Backend.utf8(to.uuid))
                    .setRoomid(Backend.utf8(r.roomid)).setFlag(1).build());
            out(b, r, to);
            return ProhibitRelieveEntryRsp.newBuilder().setResult(RESULT_TYPE.SUCCESS).build();
        });
    }

    /** Ends a live: the room is told (but not the connection that ends it) and the live joins the host's records. */
    static void stop(Backend b, Session s, Backend.Member by) {
        World w = b.world;
        World.Room r = w.room(s.roomid);
        if (r != null) seen(w, r);
        s.end = System.currentTimeMillis();
        if (r != null) {
            b.push(r, by, LEAVE_LIVE, LeaveLiveNotify.newBuilder().setRoomid(Backend.utf8(r.roomid)).build());
        }
        World.Account a = w.account(s.artist);
        PersonalRequests.Live l = new PersonalRequests.Live();
        l.artist = s.artist; l.start = (int) (s.start / 1000); l.end = (int) (s.end / 1000);
        l.income = (int) (a.yaoli - s.yaoliAtStart); l.newFans = Math.max(0, w.fanCount(s.artist) - s.fansAtStart); l.users = s.viewers.size();
        w.lives.add(l);
    }

    /** Adds everyone in the room to the viewers of the live on in it. */
    static void seen(World w, World.Room r) {
        for (Session s : w.sessions.values())
            if (s.end == 0 && s.roomid.equals(r.roomid)) for (Backend.Member m : r.members) s.viewers.add(m.acc.uuid);
    }

    /**
     * The room's chat rules (the socket's chat and the viewer hook's): a line of 1 to speakLimit characters, from an
     * account not muted; speak mode 1 leaves only the room's admins and host; 2 also lets the host's fans speak.
     */
    static boolean maySay(World w, World.Room r, World.Account a, String text) {
        if (text.isEmpty() || text.length() > r.speakLimit || r.muted.contains(a.uuid)) return false;
        if (r.noSpeak == 0 || r.privilege(a.uuid) > 0) return true;
        return r.noSpeak == 2 && r.artist != null && w.fan(r.artist, a.uuid) != null;
    }

    /** by may act on to in r: by is an admin or the host, to is in the world and below by. */
    static boolean above(World.Room r, World.Account by, World.Account to) {
        return r != null && to != null && r.privilege(by.uuid) >= 1 && r.privilege(to.uuid) < r.privilege(by.uuid);
    }

    static RoomCfg cfg(World.Room r) {
        return RoomCfg.newBuilder().setCanSpeakSec(0).setNoSpeak(r.noSpeak).setSpeakLimit(r.speakLimit)
                .setSpeakSpeed(r.speakSpeed).setWidthHigth(0).setRoomid(Backend.utf8(r.roomid)).build();
    }

    /** Sends the account out of the room (a kick) if it is in. */
    static void out(Backend b, World.Room r, World.Account a) {
        for (Backend.Member m : new ArrayList<>(r.members)) if (m.acc == a) b.leave(m, LeaveType.LEAVE_KICKED);
    }

    /** A mail to the account, to its connections in the room. */
    static void mail(Backend b, World.Room r, World.Account to, int type, String text) {
        Message m = MailMsgNotify.newBuilder().setMsgid(System.currentTimeMillis()).setUuid(Backend.utf8(to.uuid))
                .setMailData(MailData.newBuilder().setMsgType(type).setMsgInfo(Backend.utf8(text)).setMsgTitle(Backend.utf8("系统消息"))).build();
        b.pushTo(r, member -> member.acc == to, MAIL, m);
    }
}
