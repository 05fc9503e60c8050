// Stand-in back end (the platform's servers can't be had): the ranks and the noble requests, all computed from the
// world's gift log (World.giftLog, written by Viewer.sendGift), its accounts, rooms and noble levels.
// Socket: GetRankListReq (701), ArtistRankReq (901). HTTP: the week-star boards under /api/activity/weekstar/ and
// /api/noble/{userinfo, levels_and_privileges, room_seats, open}. Opening a level spends xianli, 0 for everyone.
package backend;

import com.tortatix.show.fans.http.protos.RankProtos.GetRankListReq;
import com.tortatix.show.fans.http.protos.RankProtos.GetRankListRsp;
import com.tortatix.show.fans.http.protos.RankProtos.RankItem;
import com.tortatix.show.fans.http.protos.RedPacketProtos.ArtistItem;
import com.tortatix.show.fans.http.protos.RedPacketProtos.ArtistRankReq;
import com.tortatix.show.fans.http.protos.RedPacketProtos.ArtistRankRsp;
import com.tortatix.show.fans.http.protos.TcpOpProtos.SubCmd;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;

public class RankRequests {
    static final long DAY = 24 * 3600 * 1000L;
    static final int TIME_LIVE = 4, TIME_WEEK = 5, TIME_MONTH = 8, TIME_ALL = 6, TIME_MONTH_STAR = 2;
    static final long NOBLE_DAYS = 30, NOBLE_MAX_DAYS = 90;   // one open or renewal lasts 30 days, 90 at most ahead

    final Backend b;
    final World w;

    RankRequests(Backend b) {
        this.b = b;
        this.w = b.world;
    }

    static void install(Backend b) {
        RankRequests r = new RankRequests(b);
        b.on(SubCmd.SUB_GET_RANK_LIST_VALUE, GetRankListReq.parser(), GetRankListRsp.getDefaultInstance(), (c, q) -> r.rankList(q));
        b.on(SubCmd.SUB_ARTIST_RANK_VALUE, ArtistRankReq.parser(), ArtistRankRsp.getDefaultInstance(), (c, q) -> r.hourRank());
        b.http("GET", "/api/activity/weekstar/gifts/{yearweek}", q -> r.weekStarGifts());
        b.http("GET", "/api/activity/weekstar/artist-rank/{gift}/{yearweek}", q -> r.weekStar(q.vars.get("yearweek"), Integer.parseInt(q.vars.get("gift")), true));
        b.http("GET", "/api/activity/weekstar/user-rank/{gift}/{yearweek}", q -> r.weekStar(q.vars.get("yearweek"), Integer.parseInt(q.vars.get("gift")), false));
        b.http("GET", "/api/activity/weekstar/artist-ranking/{artist}", q -> r.weekStarOwn(q.vars.get("artist")));
        b.http("GET", "/api/noble/userinfo", q -> r.nobleInfo(q.user()));
        b.http("GET", "/api/noble/levels_and_privileges", q -> r.levels());
        b.http("GET", "/api/noble/room_seats", q -> r.seats(q.param("roomId")));
        b.http("PUT", "/api/noble/open", q -> r.open(q.user(), q.param("dstLevelId")));
    }

    // ---------------------------------------------------------------- socket ranks

    /**
     * Time types 4 (this live), 5 (this week), 8 (this month), 6 (all time): the viewers of room roomid ranked by the
     * xianli they spent on gifts to anchor_id there (the room's host when empty; any host when the room has none).
     * "This live" is the anchor's live on now in the room, or its last (LiveRequests.Session). Time type 2: the
     * month's new stars, the hosts ranked by their income this month (the board's roomid field names no room).
     */
    GetRankListRsp rankList(GetRankListReq q) {
        GetRankListRsp.Builder r = GetRankListRsp.newBuilder().setResult(0);
        int type = q.getTimeType();
        if (type == TIME_MONTH_STAR) {
            long from = monthStart();
            for (Score s : scores(e -> e.cost > 0 && e.time >= from, e -> e.to)) r.addRanklist(item(s, r.getRanklistCount() + 1));
            return r.build();
        }
        World.Room room = w.room(q.getRoomid());
        if (room == null || !Arrays.asList(TIME_LIVE, TIME_WEEK, TIME_MONTH, TIME_ALL).contains(type)) return r.setResult(1).build();
        String anchor = q.getAnchorId().isEmpty() ? Backend.nn(room.artist) : q.getAnchorId();
        LiveRequests.Session live = w.sessions.get(anchor);   // this live: the anchor's live on now, or its last
        if (type == TIME_LIVE && (live == null || !live.roomid.equals(room.roomid))) return r.build();
        long from = type == TIME_WEEK ? weekStart() : type == TIME_MONTH ? monthStart() : type == TIME_LIVE ? live.start : 0;
        long to = type == TIME_LIVE && live.end != 0 ? live.end : Long.MAX_VALUE;
        for (Score s : scores(e -> e.cost > 0 && e.room.equals(room.roomid) && (anchor.isEmpty() || anchor.equals(e.to))
                && e.time >= from && e.time <= to, e -> e.from))
            r.addRanklist(item(s, r.getRanklistCount() + 1));
        return r.build();
    }

    RankItem item(Score s, int rank) {
        World.Account a = w.account(s.uuid);
        String live = liveRoom(a.uuid);
        return RankItem.newBuilder().setRank(rank).setUuid(Backend.utf8(a.uuid)).setNick(Backend.utf8(a.nick))
                .setScore((int) s.cost).setNum(s.count).setPeerage(noble(a)).setStatus(live != null ? 2 : 0)
                .setRoomid(Backend.utf8(live)).setAddress(Backend.utf8((Backend.nn(a.country) + " " + Backend.nn(a.city)).trim()))
                .setStar(Backend.utf8(a.star)).build();
    }

    /** The hour rank: the hosts ranked by their gift income since the hour began. */
    ArtistRankRsp hourRank() {
        long from = System.currentTimeMillis() / 3600_000L * 3600_000L;
        ArtistRankRsp.Builder r = ArtistRankRsp.newBuilder().setResult(0);
        for (Score s : scores(e -> e.cost > 0 && e.time >= from, e -> e.to)) {
            World.Account a = w.account(s.uuid);
            r.addList(ArtistItem.newBuilder().setUuid(a.uuid).setNick(a.nick).setIncome((int) s.cost).setLevel(noble(a)));
        }
        return r.build();
    }

    // ---------------------------------------------------------------- week star

    List<Map<String, Object>> weekStarGifts() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (World.WeekStarGift s : w.weekStarGifts) {
            World.Gift g = w.gift(s.gift);
            out.add(Backend.map("gift_id", g.id, "name", g.name, "weight", out.size() + 1, "threshold", s.threshold));
        }
        return out;
    }

    /** The hosts (artists) or the senders ranked by how many of the gift they got or sent in the ISO week yyyyww. */
    List<Map<String, Object>> weekStar(String yearWeek, int gift, boolean artists) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Score s : weekScores(yearWeek, gift, artists)) out.add(child(s, out.size() + 1));
        return out;
    }

    /** For each star gift of this week: the host's own count and rank (null when none received), and the leader. */
    List<Map<String, Object>> weekStarOwn(String artist) {
        String week = yearWeek(System.currentTimeMillis());
        List<Map<String, Object>> out = new ArrayList<>();
        for (World.WeekStarGift g : w.weekStarGifts) {
            List<Score> board = weekScores(week, g.gift, true);
            Map<String, Object> own = null;
            for (int i = 0; i < board.size(); i++) if (board.get(i).uuid.equals(artist)) own = child(board.get(i), i + 1);
            out.add(Backend.map("gift_id", g.gift, "top_artist", board.isEmpty() ? null : child(board.get(0), 1), "own_artist", own));
        }
        return out;
    }

    List<Score> weekScores(String yearWeek, int gift, boolean artists) {
        return scores(e -> e.gift == gift && yearWeek(e.time).equals(yearWeek), e -> artists ? e.to : e.from);
    }

    Map<String, Object> child(Score s, int rank) {
        World.Account a = w.account(s.uuid);
        return Backend.map("uuid", a.uuid, "nick", a.nick, "rank", rank, "count", s.count, "level", noble(a),
                "live_status", liveRoom(a.uuid) != null ? 2 : 0);
    }

    static String yearWeek(long ms) {
        LocalDate d = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(ms), ZoneId.systemDefault());
        return String.format("%d%02d", d.get(IsoFields.WEEK_BASED_YEAR), d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
    }

    static long weekStart() {
        LocalDate d = LocalDate.now();
        return d.minusDays(d.getDayOfWeek().getValue() - 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long monthStart() {
        return LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- noble

    Map<String, Object> nobleInfo(World.Account a) {
        int level = noble(a);
        World.NobleLevel l = w.nobleLevel(level);
        // No record of when xianli came in is kept, so none is counted as expiring this month.
        return Backend.map("isNoble", level > 0, "levelId", level, "levelName", l == null ? "" : l.name,
                "nobleExpireTime", level > 0 ? a.nobleExpire : 0, "totalXianli", a.xianli, "xianliExpireThisMonth", 0);
    }

    List<Map<String, Object>> levels() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (World.NobleLevel l : w.nobleLevels) {
            List<Map<String, Object>> privileges = new ArrayList<>();
            for (World.NoblePrivilege p : w.noblePrivileges)
                if (p.level <= l.id) privileges.add(Backend.map("privilegeId", p.id, "privilegeName", p.name, "desc1", p.desc1,
                        "desc2", p.desc2, "sortWeight", privileges.size() + 1));
            out.add(Backend.map("levelId", l.id, "levelName", l.name, "medal", "", "privileges", privileges, "sortWeight", l.id,
                    "xianliOpenNeed", l.openPrice, "xianliRenewNeed", l.renewPrice));
        }
        return out;
    }

    /** The nobles in the room now, highest level first. */
    List<Map<String, Object>> seats(String roomId) {
        World.Room r = w.room(Backend.nn(roomId));
        if (r == null) throw new Backend.Refused(404, "房间不存在");
        List<World.Account> nobles = new ArrayList<>();
        for (Backend.Member m : r.members) if (noble(m.acc) > 0 && !nobles.contains(m.acc)) nobles.add(m.acc);
        nobles.sort(Comparator.comparingInt(a -> -noble(a)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (World.Account a : nobles) {
            World.Fan f = r.artist == null ? null : w.fan(r.artist, a.uuid);
            out.add(Backend.map("uuid", a.uuid, "nick", a.nick, "nobleLevelId", String.valueOf(noble(a)), "sex", a.sex, "city", a.city,
                    "constellation", a.star, "wear_intimacy_badge", f != null, "intimacy", f == null ? 0 : f.intimacy,
                    "intimacy_level", f == null ? 0 : f.level, "badge_nick", f == null ? "" : Backend.nn(w.badgeNicks.get(r.artist))));
        }
        return out;
    }

    /** Opens the level (or renews the one held) for 30 days, paid from the xianli balance. */
    Map<String, Object> open(World.Account a, String dstLevelId) {
        World.NobleLevel l = w.nobleLevel(dstLevelId == null || !dstLevelId.matches("\\d+") ? -1 : Integer.parseInt(dstLevelId));
        if (l == null) throw new Backend.Refused(404, "贵族等级不存在");
        int held = noble(a);
        if (l.id < held) throw new Backend.Refused(10203, "开通的等级小于当前等级");
        long now = System.currentTimeMillis() / 1000, from = l.id == held ? a.nobleExpire : now;
        if (from + NOBLE_DAYS * 86400 > now + NOBLE_MAX_DAYS * 86400) throw new Backend.Refused(10204, "贵族有效期到达上限");
        long price = l.id == held ? l.renewPrice : l.openPrice;
        if (a.xianli < price) throw new Backend.Refused(10202, "仙力值不足");
        a.xianli -= price;
        a.noble = l.id;
        a.nobleExpire = from + NOBLE_DAYS * 86400;
        return Backend.map("totalXianli", a.xianli);
    }

    /** The noble level the account holds now: 0 when none or run out. */
    static int noble(World.Account a) {
        return a.noble > 0 && a.nobleExpire * 1000 > System.currentTimeMillis() ? a.noble : 0;
    }

    // ---------------------------------------------------------------- sums

    static class Score {
        String uuid;
        long cost;
        int count;
    }

    /** The gifts that pass, summed per key (sender or host), highest xianli then count first. */
    List<Score> scores(Predicate<World.GiftSent> pass, Function<World.GiftSent, String> key) {
        Map<String, Score> by = new LinkedHashMap<>();
        for (World.GiftSent e : w.giftLog) {
            if (!pass.test(e)) continue;
            Score s = by.computeIfAbsent(key.apply(e), k -> new Score());
            s.uuid = key.apply(e);
            s.cost += e.cost;
            s.count += e.count;
        }
        List<Score> out = new ArrayList<>(by.values());
        out.sort((x, y) -> x.cost != y.cost ? Long.compare(y.cost, x.cost) : Integer.compare(y.count, x.count));
        return out;
    }

    /** The room the account is live in as its host, or null. */
    String liveRoom(String uuid) {
        for (World.Room r : w.rooms) if (uuid.equals(r.artist)) return r.roomid;
        return null;
    }
}
