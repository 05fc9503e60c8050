// Stand-in back end (the platform's servers can't be had): the room activities' requests. The online activities list;
// the xianli treasure hunt (materials, draws paid from the account's xianli, luck, mines, latest prizes, history and
// ranks); prank invitations (a viewer invites the host, PRANK_INVITE push; the host replies, PrankReplyReq 902); the
// headlines (HEADLINE push of big gifts, history 802 with the current hour's leader). State lives in this object.
package backend;

import com.google.protobuf.Message;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.NobleProtos;
import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.fans.http.protos.TcpOpProtos.SubCmd;

import java.text.SimpleDateFormat;
import java.util.*;

public class ActivityRequests {
    /** Business types of the pushes sent here (BroadcastMsgProtos.BusinessType). */
    static final int PRANK_INVITE = 72, PRANK_REPLY = 73, PRANK_START = 74, HEADLINE = 76, HUNT_TREASURE_GOT_MINE = 83;
    static final long INVITE_ANSWER_MS = 30_000;     // an invitation can be answered for 30 s after it was sent
    static final long HEADLINE_GIFT_XIANLI = 5000;   // one gift send worth this much makes a headline
    static final int KEPT = 20;                      // latest prizes and headlines kept

    /** Seed (world.json "treasure"): the two tiers and the luck that makes a mine. */
    public static class Treasure { public int maxLuck; public Tier junior, senior; }
    public static class Tier { public List<Image> images; public List<Method> methods; public List<Prize> prizes; }
    public static class Image { public String text, url; }
    public static class Method { public String methodId; public int count, xianli; }
    public static class Prize { public int giftId, count, weight; }

    static class Won { String uuid; long time; World.Gift gift; int count; }
    static class Invite { String id, from, artist, roomid, prankName, prankDesc; int giftId, giftCount; long sendTime; }

    private final Backend b;
    private final Random random = new Random();
    private final Map<String, Integer> luck = new HashMap<>();                  // uuid -> luck value
    private final Map<String, Integer> userMines = new HashMap<>(), artistMines = new HashMap<>();
    private final LinkedList<Won> won = new LinkedList<>();                     // every prize, newest first
    private final Map<String, Invite> invites = new HashMap<>();
    private final LinkedList<GiftProtos.HeadLineNotify> headlines = new LinkedList<>();
    private int inviteSeq;

    private ActivityRequests(Backend b) { this.b = b; }

    static ActivityRequests install(Backend b) {
        ActivityRequests a = new ActivityRequests(b);
        b.http("GET", "/api/activity/online", a::activities);
        b.http("GET", "/api/noble/hunt_treasure_material", a::material);
        b.http("POST", "/api/noble/start_hunt_treasure", a::hunt);
        b.http("GET", "/api/noble/latest_prize_users", a::latestPrizes);
        b.http("GET", "/api/noble/hunt_treasure_history", a::history);
        b.http("GET", "/api/noble/hunt_treasure_ranking_list", a::rank);
        b.on(SubCmd.SUB_PRANK_REPLY_VALUE, RedPacketProtos.PrankReplyReq.parser(), RedPacketProtos.PrankReplyRsp.getDefaultInstance(), a::replyPrank);
        b.on(SubCmd.SUB_HEADLINE_HISTORY_VALUE, GiftProtos.HeadLineHistoryReq.parser(), null, (c, q) -> a.headlineHistory());
        return a;
    }

    // ---------------------------------------------------------------- activities

    /** GET /api/activity/online: the activities of the requesting platform, in the shape of ActivityBean. */
    private Object activities(Backend.Req q) {
        String platform = q.param("platform");
        List<Map<String, Object>> list = new ArrayList<>();
        for (World.Activity a : b.world.activities) {
            if (platform != null && !platform.equals(String.valueOf(a.platform))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activity_id", a.id); m.put("titie", a.title); m.put("link", a.url == null ? "" : a.url); m.put("pic", a.pic);
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------- treasure hunt

    private Treasure treasure() {
        if (b.world.treasure == null) throw new Backend.Refused(404, "寻宝活动未开启");
        return b.world.treasure;
    }

    /** GET noble/hunt_treasure_material: both tiers, the account's luck and xianli (HuntTreasureMaterialBean). */
    private Object material(Backend.Req q) {
        World.Account me = q.user();
        Treasure t = treasure();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("curLuckValue", luck.getOrDefault(me.uuid, 0));
        m.put("maxLuckValue", t.maxLuck);
        m.put("totalXianli", me.xianli);
        m.put("junior", tier(t.junior));
        m.put("senior", tier(t.senior));
        return m;
    }

    private static Map<String, Object> tier(Tier t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("images", t.images);
        m.put("methods", t.methods);
        return m;
    }

    /**
     * POST noble/start_hunt_treasure (room_id, method_id): refused unless the account's xianli covers the method.
     * Each draw picks a prize of the tier by weight and adds 1 luck; the draw that fills the luck bar is a mine: the
     * tier's rarest prize, luck back to 0, a mine counted for the account and the room's host, and a push to the room.
     */
    private Object hunt(Backend.Req q) {
        World.Account me = q.user();
        Treasure t = treasure();
        World.Room r = b.world.room(String.valueOf(q.param("room_id")));
        if (r == null) throw new Backend.Refused(404, "房间不存在");
        Tier tier = null;
        Method method = null;
        for (Tier ti : Arrays.asList(t.junior, t.senior))
            for (Method m : ti.methods) if (m.methodId.equals(q.param("method_id"))) { tier = ti; method = m; }
        if (method == null) throw new Backend.Refused(404, "寻宝方式不存在");
        if (me.xianli < method.xianli) throw new Backend.Refused(10202, "仙力值不足");
        me.xianli -= method.xianli;
        Prize rarest = tier.prizes.get(0);
        int total = 0;
        for (Prize p : tier.prizes) { total += p.weight; if (p.weight < rarest.weight) rarest = p; }
        Map<Integer, Integer> got = new LinkedHashMap<>();
        boolean mine = false;
        int l = luck.getOrDefault(me.uuid, 0);
        for (int i = 0; i < method.count; i++) {
            Prize p = null;
            if (++l >= t.maxLuck) {
                p = rarest;
                l = 0;
                mine = true;
            } else {
                int n = random.nextInt(total);
                for (Prize x : tier.prizes) if ((n -= x.weight) < 0) { p = x; break; }
            }
            got.merge(p.giftId, p.count, Integer::sum);
        }
        luck.put(me.uuid, l);
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : got.entrySet()) {
            Won w = new Won();
            w.uuid = me.uuid; w.time = now; w.gift = b.world.gift(e.getKey()); w.count = e.getValue();
            won.addFirst(w);
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("gift_name", w.gift.name); g.put("gift_url", giftUrl(w.gift)); g.put("gift_count", w.count);
            gifts.add(g);
        }
        if (mine) {
            String artist = host(r);
            userMines.merge(me.uuid, 1, Integer::sum);
            if (artist != null) artistMines.merge(artist, 1, Integer::sum);
            b.push(r, null, HUNT_TREASURE_GOT_MINE, NobleProtos.HuntTreasureMineNotify.newBuilder().setAudienceNick(me.nick)
                    .setArtistNick(artist == null ? "" : b.world.account(artist).nick).setRoomId(r.roomid).build());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("luck_value", l); m.put("is_mine", mine ? 1 : 0); m.put("total_xianli", me.xianli);
        m.put("yaoguo_full", 0); m.put("package_full", 0);   // won gifts are kept in the history only
        m.put("gift_list", gifts);
        return m;
    }

    private String giftUrl(World.Gift g) { return b.url() + "/" + g.icon; }

    /** The room's host: the one live there, else the first account with host privilege. */
    private static String host(World.Room r) {
        if (r.artist != null) return r.artist;
        for (Map.Entry<String, Integer> e : new TreeMap<>(r.privileges).entrySet()) if (e.getValue() == 2) return e.getKey();
        return null;
    }

    /** GET noble/latest_prize_users: the latest prizes of everyone (LatestPrizeBean). */
    private Object latestPrizes(Backend.Req q) {
        q.user();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Won w : won) {
            if (records.size() == KEPT) break;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nick", b.world.account(w.uuid).nick); m.put("gift_name", w.gift.name); m.put("gift_count", w.count);
            records.add(m);
        }
        return Collections.singletonMap("records", records);
    }

    /** GET noble/hunt_treasure_history (offset, limit): the account's own prizes, newest first. */
    private Object history(Backend.Req q) {
        World.Account me = q.user();
        int offset = Integer.parseInt(q.param("offset")), limit = Integer.parseInt(q.param("limit"));
        List<Map<String, Object>> list = new ArrayList<>();
        int i = 0;
        for (Won w : won) {
            if (!w.uuid.equals(me.uuid) || i++ < offset) continue;
            if (list.size() == limit) break;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gift_name", w.gift.name); m.put("gift_url", giftUrl(w.gift)); m.put("gift_count", w.count); m.put("time", w.time);
            list.add(m);
        }
        return list;
    }

    /** GET noble/hunt_treasure_ranking_list (type 0 hosts, 1 lucky stars): mines found, most first. */
    private Object rank(Backend.Req q) {
        q.user();
        boolean hosts = "0".equals(q.param("type"));
        List<Map.Entry<String, Integer>> entries = new ArrayList<>((hosts ? artistMines : userMines).entrySet());
        entries.sort((x, y) -> y.getValue() - x.getValue());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            if (list.size() == KEPT) break;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uuid", e.getKey()); m.put("nick", b.world.account(e.getKey()).nick); m.put("mineCount", e.getValue());
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rankingList", list);
        m.put("text", hosts ? "按直播间里挖到宝矿的次数排名" : "按挖到宝矿的次数排名");
        return m;
    }

    // ---------------------------------------------------------------- pranks

    /**
     * The viewer hook: viewer v, in a room where its host is live, invites the host to perform a prank for a gift;
     * the host gets PRANK_INVITE. Refused unless the viewer's xianli covers the gift. Returns the invite id.
     */
    public String invitePrank(Viewer v, String prankName, String prankDesc, int giftId, int giftCount) {
        synchronized (b) {
            World.Room r = v.room;
            if (r == null) throw new Backend.Refused(1, "请先进入房间");
            if (r.artist == null) throw new Backend.Refused(1, "主播不在直播间");
            World.Gift g = b.world.gift(giftId);
            if (g == null || giftCount < 1) throw new Backend.Refused(404, "礼物不存在");
            if (v.acc.xianli < (long) g.price * giftCount) throw new Backend.Refused(1, "仙力不足，请先充值");
            Invite i = new Invite();
            i.id = "prank" + (++inviteSeq); i.from = v.acc.uuid; i.artist = r.artist; i.roomid = r.roomid;
            i.prankName = prankName; i.prankDesc = prankDesc; i.giftId = giftId; i.giftCount = giftCount;
            i.sendTime = System.currentTimeMillis();
            invites.put(i.id, i);
            b.push(r, v, PRANK_INVITE, RedPacketProtos.PrankInviteNotify.newBuilder().setInviteId(i.id).setNick(v.acc.nick)
                    .setPrankName(prankName).setGiftId(giftId).setGiftCount(giftCount).setSendTime(i.sendTime).build());
            return i.id;
        }
    }

    /**
     * The host's answer (1 accept, 2 reject). Results: 0 done; 2 no such invitation (or answered already); 3 not
     * the invited host; 4 too late; 5 bad action; 6 the inviter can no longer pay. Accepting pays the gift from the
     * inviter to the host, tells the room the prank starts and the host her income changed (CHANGE_COMSUME); both
     * answers tell the room with PRANK_REPLY.
     */
    private Message replyPrank(Backend.Conn c, RedPacketProtos.PrankReplyReq q) {
        RedPacketProtos.PrankReplyRsp.Builder rsp = RedPacketProtos.PrankReplyRsp.newBuilder();
        Invite i = invites.get(q.getInviteId());
        if (i == null) return rsp.setResult(2).build();
        if (!i.artist.equals(c.acc.uuid)) return rsp.setResult(3).build();
        if (q.getAction() != 1 && q.getAction() != 2) return rsp.setResult(5).build();
        invites.remove(i.id);
        if (System.currentTimeMillis() - i.sendTime > INVITE_ANSWER_MS) return rsp.setResult(4).build();
        World.Room r = b.world.room(i.roomid);
        if (q.getAction() == 1) {
            World.Account from = b.world.account(i.from);
            long cost = (long) b.world.gift(i.giftId).price * i.giftCount;
            if (from.xianli < cost) return rsp.setResult(6).build();
            b.world.pay(r, from, c.acc, b.world.gift(i.giftId), i.giftCount);
            b.push(r, null, PRANK_START, RedPacketProtos.PrankStartNotify.newBuilder().setRoomid(r.roomid)
                    .setArtistNick(c.acc.nick).setNick(from.nick).setPrankName(i.prankName)
                    .setPrankDesc(i.prankDesc == null ? "" : i.prankDesc).build());
            b.pushTo(r, m -> m.acc == c.acc, Backend.BroadcastMsgType.CHANGE_COMSUME, RoomsSvrProtos.ChangeConsumeNotify.getDefaultInstance());
        }
        b.push(r, null, PRANK_REPLY, RedPacketProtos.PrankReplyNotify.getDefaultInstance());
        return rsp.setResult(0).build();
    }

    // ---------------------------------------------------------------- headlines

    /**
     * A paid gift send (Viewer.sendGift calls this after World.pay): one worth HEADLINE_GIFT_XIANLI or more becomes a
     * headline pushed to every room.
     */
    public void onGift(World.Account from, World.Room r, World.Gift g, int count) {
        synchronized (b) {
            if ((long) g.price * count >= HEADLINE_GIFT_XIANLI && r.artist != null)
                headline(3, GiftProtos.HeadLineSingleGiftNotify.newBuilder().setNick(from.nick)
                        .setArtistNick(b.world.account(r.artist).nick).setGiftId(g.id).setGiftCount(count).build());
        }
    }

    /** Records a headline and pushes it (HEADLINE) to everyone in every room. */
    void headline(int type, Message content) {
        GiftProtos.HeadLineNotify n = GiftProtos.HeadLineNotify.newBuilder().setType(type).setContent(content.toByteString()).build();
        headlines.addFirst(n);
        if (headlines.size() > KEPT) headlines.removeLast();
        for (World.Room r : b.world.rooms) if (!r.members.isEmpty()) b.push(r, null, HEADLINE, n);
    }

    /** 802: the current hour's leading host by paid gifts (type 1), when anyone earned this hour, then the latest headlines. */
    private Message headlineHistory() {
        GiftProtos.HeadLineHistoryRsp.Builder rsp = GiftProtos.HeadLineHistoryRsp.newBuilder().setResult(0);
        SimpleDateFormat hour = new SimpleDateFormat("yyyy-MM-dd:HH", Locale.CHINA);
        String now = hour.format(new Date());
        Map<String, Long> income = new HashMap<>();
        for (World.GiftSent s : b.world.giftLog)
            if (s.cost > 0 && s.to != null && now.equals(hour.format(new Date(s.time)))) income.merge(s.to, s.cost, Long::sum);
        String top = null;
        for (Map.Entry<String, Long> e : income.entrySet()) if (top == null || e.getValue() > income.get(top)) top = e.getKey();
        if (top != null)
            rsp.addList(GiftProtos.HeadLineNotify.newBuilder().setType(1).setContent(GiftProtos.HeadLineHourRankNotify.newBuilder()
                    .setDateHour(now).setItem(GiftProtos.HeadLineHourRankNotify.HourRankItem.newBuilder()
                            .setNick(b.world.account(top).nick)).build().toByteString()));
        rsp.addAllList(headlines);
        return rsp.build();
    }
}
