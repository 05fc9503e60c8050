// Stand-in back end (the platform's servers can't be had): the personal centre's requests. The host's income
// (Account.yaoli, which paid gifts raise), total live time and live records (World.lives), the feedback it sends
// (kept in World.feedback), its fans club, paged by intimacy (World.fans), and the club's badge nick
// (World.badgeNicks; a new nick waits for review in World.auditingNicks); following a host and stopping (World.fans).
// Socket: 1001, 1006, 1008, 1101, 1301, 1302. HTTP: POST /api/persona/intimacy_fans/query, intimacy_badge_nick/query and /update.
package backend;

import com.tortatix.show.fans.http.protos.LiveProtos.GetArtistLiveRecordReq;
import com.tortatix.show.fans.http.protos.LiveProtos.GetArtistLiveRecordRsp;
import com.tortatix.show.fans.http.protos.PersonalProtos.*;
import com.tortatix.show.fans.http.protos.SubscribeProtos.*;
import com.tortatix.show.fans.http.protos.TcpOpProtos.SubCmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonalRequests {
    static final int NICK_WEIGHT = 6;   // a badge nick's weight limit: CJK, digits and capitals weigh 2, small letters 1

    /** Seed (world.json "lives"): one past live of a host, epoch seconds. */
    public static class Live { public String artist; public int start, end, income, newFans, users; }
    public static class Feedback { public String uuid, title, content; public long time = System.currentTimeMillis(); }

    static void install(Backend b) {
        World w = b.world;
        b.on(SubCmd.SUB_GET_ARTIST_INCOME_VALUE, GetArtistIncomeReq.parser(), GetArtistIncomeRsp.getDefaultInstance(), (c, q) -> {
            World.Account a = w.account(q.getArtistId());
            if (a == null || !a.artist) return GetArtistIncomeRsp.newBuilder().setResult(1).build();
            return GetArtistIncomeRsp.newBuilder().setResult(0).setIncome((int) a.yaoli).build();
        });
        b.on(SubCmd.SUB_GET_LIVE_TIME_VALUE, GetLiveTimeReq.parser(), GetLiveTimeRsp.getDefaultInstance(), (c, q) -> {
            World.Account a = w.account(q.getUuid());
            if (a == null || !a.artist) return GetLiveTimeRsp.newBuilder().setResult(1).build();
            int seconds = 0;
            for (Live l : w.lives) if (l.artist.equals(a.uuid)) seconds += l.end - l.start;
            return GetLiveTimeRsp.newBuilder().setResult(0).setData(LiveTimeData.newBuilder().setLiveTime(seconds)).build();
        });
        b.on(SubCmd.SUB_GET_ARTIST_LIVE_RECORD_VALUE, GetArtistLiveRecordReq.parser(), GetArtistLiveRecordRsp.getDefaultInstance(), (c, q) -> {
            if (!c.acc.artist || q.getStartTime() > q.getEndTime()) return GetArtistLiveRecordRsp.newBuilder().setResult(1).build();
            List<Live> found = new ArrayList<>();
            for (Live l : w.lives)
                if (l.artist.equals(c.acc.uuid) && l.start >= q.getStartTime() && l.start <= q.getEndTime()) found.add(l);
            found.sort((x, y) -> Integer.compare(y.start, x.start));   // newest first
            GetArtistLiveRecordRsp.RecordData.Builder d = GetArtistLiveRecordRsp.RecordData.newBuilder();
            for (Live l : found)
                d.addLiveRecordList(GetArtistLiveRecordRsp.LiveRecord.newBuilder().setStartTime(l.start).setEndTime(l.end)
                        .setIncome(l.income).setNewFansNum(l.newFans).setUserNum(l.users));
            return GetArtistLiveRecordRsp.newBuilder().setResult(0).setData(d).build();
        });
        b.on(SubCmd.SUB_FEEDBACK_VALUE, FeedbackReq.parser(), FeedbackRsp.getDefaultInstance(), (c, q) -> {
            if (q.getTitle().trim().isEmpty() || q.getContent().trim().isEmpty()) return FeedbackRsp.newBuilder().setResult(1).build();
            Feedback f = new Feedback();
            f.uuid = c.acc.uuid; f.title = q.getTitle(); f.content = q.getContent();
            w.feedback.add(f);
            System.out.println("[backend] feedback from " + f.uuid + ": " + f.title);
            return FeedbackRsp.newBuilder().setResult(0).build();
        });
        // Following a host (UserInfoFragment's 关注我) makes a fan of the lowest level; 取消关注 takes it out.
        b.on(SubCmd.SUB_SUBSCRIBE_ANCHOR_VALUE, SubscribeAnchorReq.parser(), SubscribeAnchorRsp.getDefaultInstance(), (c, q) -> {
            World.Account host = w.account(q.getArtistId());
            if (host == null || !host.artist || host == c.acc) return SubscribeAnchorRsp.newBuilder().setResult(1).build();
            if (w.fan(host.uuid, c.acc.uuid) != null) return SubscribeAnchorRsp.newBuilder().setResult(1).setErrorCode(2).build();
            World.Fan f = new World.Fan();
            f.uuid = c.acc.uuid; f.level = 1;
            w.fans.computeIfAbsent(host.uuid, k -> new ArrayList<>()).add(f);
            return SubscribeAnchorRsp.newBuilder().setResult(0).build();
        });
        b.on(SubCmd.SUB_CANCEL_SUBSCRIBE_ANCHOR_VALUE, CancelSubscribeAnchorReq.parser(), SubscribeAnchorRsp.getDefaultInstance(), (c, q) -> {
            World.Fan f = w.fan(q.getArtistId(), c.acc.uuid);
            if (f == null) return SubscribeAnchorRsp.newBuilder().setResult(1).build();
            w.fans.get(q.getArtistId()).remove(f);
            return SubscribeAnchorRsp.newBuilder().setResult(0).build();
        });
        // IntimacyFansUserInfos: the page's fans by intimacy, ranks counted within the page.
        b.http("POST", "/api/persona/intimacy_fans/query", q -> {
            World.Account host = host(q);
            int page = Integer.parseInt(Backend.nn(q.param("page")).isEmpty() ? "0" : q.param("page"));
            int count = Integer.parseInt(Backend.nn(q.param("count")).isEmpty() ? "20" : q.param("count"));
            if (page < 0 || count < 1) throw new Backend.Refused(400, "参数错误");
            List<World.Fan> fans = new ArrayList<>(w.fans.getOrDefault(host.uuid, new ArrayList<>()));
            fans.sort((x, y) -> Long.compare(y.intimacy, x.intimacy));
            List<Map<String, Object>> users = new ArrayList<>();
            for (int i = page * count; i < fans.size() && i < (page + 1) * count; i++) {
                World.Fan f = fans.get(i);
                World.Account a = w.account(f.uuid);
                users.add(Backend.map("level", f.level, "intimacy", f.intimacy, "uuid", f.uuid, "nick", a == null ? f.uuid : a.nick,
                        "rank", users.size() + 1, "mystery_status", 0, "badge_nick", Backend.nn(w.badgeNicks.get(host.uuid))));
            }
            return Backend.map("total_num", fans.size(), "users", users, "more", (page + 1) * count < fans.size());
        });
        // BadgeNick: the club's nick, and the one waiting for review if any.
        b.http("POST", "/api/persona/intimacy_badge_nick/query", q -> {
            World.Account host = host(q);
            String auditing = w.auditingNicks.get(host.uuid);
            return Backend.map("badge_nick", Backend.nn(w.badgeNicks.get(host.uuid)), "auditing_nick", Backend.nn(auditing), "auditing", auditing != null);
        });
        b.http("POST", "/api/persona/intimacy_badge_nick/update", q -> {
            World.Account host = host(q);
            String nick = Backend.nn(q.param("badge_nick")).trim();
            if (w.auditingNicks.containsKey(host.uuid)) throw new Backend.Refused(1, "粉丝徽章昵称审核中");
            if (nick.isEmpty()) throw new Backend.Refused(1, "粉丝徽章昵称为空");
            if (weight(nick) > NICK_WEIGHT) throw new Backend.Refused(1, "粉丝徽章昵称不符合规则");
            if (nick.equals(w.badgeNicks.get(host.uuid))) throw new Backend.Refused(1, "粉丝徽章昵称重复");
            w.auditingNicks.put(host.uuid, nick);
            return "审核中";
        });
    }

    /** The logged-in host whose club artist_id names; others are refused. */
    static World.Account host(Backend.Req q) {
        World.Account a = q.user();
        if (!a.artist || !a.uuid.equals(q.param("artist_id"))) throw new Backend.Refused(403, "无权操作");
        return a;
    }

    /** The nick's weight, or more than the limit when it has a character a badge can't show. */
    static int weight(String nick) {
        int n = 0;
        for (char ch : nick.toCharArray()) {
            if (ch >= 19968 && ch <= 40869 || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z') n += 2;
            else if (ch >= 'a' && ch <= 'z') n += 1;
            else return NICK_WEIGHT + 1;
        }
        return n;
    }
}
