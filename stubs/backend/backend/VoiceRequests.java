// Stand-in back end (the platform's servers can't be had): the voice room's mic seats (VoiceRoomApi, /mconnection/*)
// and its TRTC credentials (trtc_basic_data), kept per room in memory. Seats are numbered 1..mseat_count of the
// room's layout (World.voiceLayouts, the first until the host picks one); mseat_id 0 asks for any free seat. A host is
// an account with room privilege 2; an audience member must be in the room (on the socket, or a Viewer).
// Actions: 1 agree / mute, 0 refuse / unmute. Each answer is 0 on success, a refusal otherwise.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

public class VoiceRequests {
    static class Voice {
        int layout;
        final TreeMap<Integer, String> seats = new TreeMap<>();            // seat -> uuid
        final Map<String, Integer> applied = new LinkedHashMap<>();       // uuid -> wanted seat (0 any)
        final Map<String, Long> applyTime = new HashMap<>();              // uuid -> epoch seconds
        final Map<String, Integer> invited = new HashMap<>();             // uuid -> offered seat (0 any)
        final Set<String> silent = new HashSet<>();
    }

    final Backend b;
    final World w;
    final Map<String, Voice> voices = new HashMap<>();

    VoiceRequests(Backend b) {
        this.b = b;
        this.w = b.world;
    }

    static void install(Backend b) {
        VoiceRequests v = new VoiceRequests(b);
        b.http("GET", "/mconnection/trtc_basic_data", v::trtc);
        b.http("GET", "/mconnection/mseat_layouts", q -> { q.user(); return Collections.singletonMap("layouts", v.w.voiceLayouts); });
        b.http("GET", "/mconnection/mseat_layout", v::layout);
        b.http("POST", "/mconnection/mseat_layout", v::setLayout);
        b.http("GET", "/mconnection/mc_users", v::micUsers);
        b.http("GET", "/mconnection/candidates_for_invitation", v::candidates);
        b.http("GET", "/mconnection/application", v::application);
        b.http("GET", "/mconnection/applicants", v::applicants);
        b.http("POST", "/mconnection/audience_apply_artist", v::apply);
        b.http("POST", "/mconnection/artist_process_audience", v::processAudience);
        b.http("POST", "/mconnection/artist_invite_audience", v::invite);
        b.http("POST", "/mconnection/audience_process_artist", v::processArtist);
        b.http("POST", "/mconnection/audience_start_callback", q -> v.started(q, "1".equals(q.param("success"))));
        b.http("POST", "/mconnection/audience_stop_callback", q -> v.started(q, false));
        b.http("POST", "/mconnection/audience_close_self", q -> v.started(q, false));
        b.http("POST", "/mconnection/silent_mode", v::silentMode);
        b.http("POST", "/mconnection/silent_mode_callback", v::silentState);
        b.http("POST", "/mconnection/terminate_audiences", v::terminate);
    }

    // ---------------------------------------------------------------- helpers

    World.Room room(Backend.Req q) {
        World.Room r = w.room(Backend.nn(q.param("roomid")));
        if (r == null) throw new Backend.Refused(404, "房间不存在");
        return r;
    }

    Voice voice(World.Room r) {
        return voices.computeIfAbsent(r.roomid, k -> new Voice());
    }

    World.VoiceLayout layoutOf(Voice v) {
        for (World.VoiceLayout l : w.voiceLayouts) if (l.id == v.layout) return l;
        return w.voiceLayouts.get(0);
    }

    /** The caller, who must host room r. */
    World.Account host(Backend.Req q, World.Room r) {
        World.Account a = q.user();
        if (r.privilege(a.uuid) != 2) throw new Backend.Refused(403, "只有主播可以操作麦位");
        return a;
    }

    World.Account member(World.Room r, String uuid) {
        for (Backend.Member m : r.members) if (m.acc.uuid.equals(uuid)) return m.acc;
        throw new Backend.Refused(1, "该用户不在房间");
    }

    Integer seatOf(Voice v, String uuid) {
        for (Map.Entry<Integer, String> e : v.seats.entrySet()) if (e.getValue().equals(uuid)) return e.getKey();
        return null;
    }

    /** Seat wanted (0 any) checked against the layout: a free one, else refused. */
    int freeSeat(Voice v, int wanted) {
        int count = layoutOf(v).mseat_count;
        if (wanted != 0) {
            if (wanted < 1 || wanted > count) throw new Backend.Refused(1, "麦位不存在");
            if (v.seats.containsKey(wanted)) throw new Backend.Refused(1, "该麦位已有人");
            return wanted;
        }
        for (int i = 1; i <= count; i++) if (!v.seats.containsKey(i)) return i;
        throw new Backend.Refused(1, "麦位已满");
    }

    void seat(Voice v, String uuid, int wanted) {
        if (seatOf(v, uuid) != null) throw new Backend.Refused(1, "该用户已在麦上");
        v.seats.put(freeSeat(v, wanted), uuid);
        v.applied.remove(uuid);
        v.invited.remove(uuid);
    }

    void unseat(Voice v, String uuid) {
        if (seatOf(v, uuid) == null) throw new Backend.Refused(1, "该用户不在麦上");
        v.seats.remove(seatOf(v, uuid));
        v.silent.remove(uuid);
    }

    /** The audience_id of a request made by that audience member. */
    String self(Backend.Req q) {
        String uuid = q.user().uuid, a = q.param("audience_id");
        if (a != null && !a.equals(uuid)) throw new Backend.Refused(403, "只能处理自己的连麦");
        return uuid;
    }

    static int num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Refused(400, "参数错误");
        }
    }

    static Map<String, Object> user(World.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uuid", a.uuid);
        m.put("nick", a.nick);
        m.put("avatar", "");
        return m;
    }

    // ---------------------------------------------------------------- requests

    /** The TRTC session of the caller in the room: the app id, the caller as user id and a signature over both. */
    Object trtc(Backend.Req q) throws Exception {
        World.Account a = q.user();
        World.Room r = room(q);
        // The usersig is only a plain SHA-256 digest, Base64-encoded, of the app id, the caller's
        // uuid, the room id and the token parameter. A real TRTC UserSig is an HMAC-SHA256
        // signature made with the app's secret key and carrying an expiry, so TRTC's own servers
        // would not accept this value.
        byte[] d = MessageDigest.getInstance("SHA-256").digest((w.trtcAppId + ":" + a.uuid + ":" + r.roomid + ":" + q.param("token"))
                .getBytes(StandardCharsets.UTF_8));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", w.trtcAppId);
        m.put("userid", a.uuid);
        m.put("usersig", Base64.getEncoder().encodeToString(d));
        return m;
    }

    Object layout(Backend.Req q) {
        q.user();
        Voice v = voice(room(q));
        World.VoiceLayout l = layoutOf(v);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("exist", v.layout != 0);
        m.put("id", l.id);
        m.put("mseat_count", String.valueOf(l.mseat_count));
        m.put("name", l.name);
        return m;
    }

    Object setLayout(Backend.Req q) {
        World.Room r = room(q);
        host(q, r);
        Voice v = voice(r);
        int id = num(q.param("layout_id"));
        for (World.VoiceLayout l : w.voiceLayouts) {
            if (l.id != id) continue;
            if (!v.seats.isEmpty() && v.seats.lastKey() > l.mseat_count) throw new Backend.Refused(1, "请先让多出麦位上的用户下麦");
            v.layout = id;
            return 0;
        }
        throw new Backend.Refused(404, "麦位布局不存在");
    }

    Object micUsers(Backend.Req q) {
        q.user();
        Voice v = voice(room(q));
        List<Object> users = new ArrayList<>();
        for (Map.Entry<Integer, String> e : v.seats.entrySet()) {
            Map<String, Object> m = user(w.account(e.getValue()));
            m.put("mseat_id", e.getKey());
            m.put("silent_status", v.silent.contains(e.getValue()) ? 1 : 0);
            users.add(m);
        }
        return Collections.singletonMap("users", users);
    }

    Object candidates(Backend.Req q) {
        q.user();
        World.Room r = room(q);
        Voice v = voice(r);
        List<Object> users = new ArrayList<>();
        for (Backend.Member m : r.members)
            if (r.privilege(m.acc.uuid) != 2 && seatOf(v, m.acc.uuid) == null && !v.invited.containsKey(m.acc.uuid)) users.add(user(m.acc));
        return Collections.singletonMap("users", users);
    }

    /** status: 0 none, 1 applying, 2 invited, 3 on a seat. */
    Object application(Backend.Req q) {
        q.user();
        Voice v = voice(room(q));
        World.Account a = w.account(Backend.nn(q.param("audience_id")));
        if (a == null) throw new Backend.Refused(404, "用户不存在");
        boolean seated = seatOf(v, a.uuid) != null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("agreed", seated);
        m.put("status", seated ? 3 : v.invited.containsKey(a.uuid) ? 2 : v.applied.containsKey(a.uuid) ? 1 : 0);
        m.put("apply_time", v.applyTime.getOrDefault(a.uuid, 0L));
        m.put("audience_id", a.uuid);
        m.put("audience_nick", a.nick);
        return m;
    }

    Object applicants(Backend.Req q) {
        World.Room r = room(q);
        host(q, r);
        List<Object> list = new ArrayList<>();
        for (String uuid : voice(r).applied.keySet()) {
            World.Account a = w.account(uuid);
            Map<String, Object> m = user(a);
            m.put("membership_level", a.noble);
            list.add(m);
        }
        return Collections.singletonMap("applicants", list);
    }

    Object apply(Backend.Req q) {
        String uuid = self(q);
        World.Room r = room(q);
        Voice v = voice(r);
        String artist = Backend.nn(q.param("artist_id"));
        if (!artist.isEmpty() && r.privilege(artist) != 2) throw new Backend.Refused(1, "主播不在该房间");
        if (r.privilege(uuid) == 2) throw new Backend.Refused(1, "主播无需申请上麦");
        member(r, uuid);
        if (seatOf(v, uuid) != null) throw new Backend.Refused(1, "已在麦上");
        int wanted = num(q.param("mseat_id"));
        freeSeat(v, wanted);
        v.applied.put(uuid, wanted);
        v.applyTime.put(uuid, System.currentTimeMillis() / 1000);
        return 0;
    }

    Object processAudience(Backend.Req q) {
        World.Room r = room(q);
        host(q, r);
        Voice v = voice(r);
        String uuid = Backend.nn(q.param("audience_id"));
        Integer wanted = v.applied.get(uuid);
        if (wanted == null) throw new Backend.Refused(1, "该用户没有申请上麦");
        if (num(q.param("action")) == 1) seat(v, uuid, wanted);
        else v.applied.remove(uuid);
        return 0;
    }

    Object invite(Backend.Req q) {
        World.Room r = room(q);
        host(q, r);
        Voice v = voice(r);
        String uuid = Backend.nn(q.param("audience_id"));
        if ("0".equals(q.param("status"))) {
            if (v.invited.remove(uuid) == null) throw new Backend.Refused(1, "没有对该用户的邀请");
            return 0;
        }
        member(r, uuid);
        if (r.privilege(uuid) == 2) throw new Backend.Refused(1, "不能邀请主播上麦");
        if (seatOf(v, uuid) != null) throw new Backend.Refused(1, "该用户已在麦上");
        int wanted = num(q.param("mseat_id"));
        freeSeat(v, wanted);
        v.invited.put(uuid, wanted);
        return 0;
    }

    Object processArtist(Backend.Req q) {
        String uuid = self(q);
        Voice v = voice(room(q));
        Integer wanted = v.invited.get(uuid);
        if (wanted == null) throw new Backend.Refused(1, "没有连麦邀请");
        if (num(q.param("action")) == 1) seat(v, uuid, wanted);
        else v.invited.remove(uuid);
        return 0;
    }

    /** Start (success 1 keeps the seat), a failed start, stop and closing one's own mic all leave the seat. */
    Object started(Backend.Req q, boolean keep) {
        String uuid = self(q);
        Voice v = voice(room(q));
        if (seatOf(v, uuid) == null) throw new Backend.Refused(1, "不在麦上");
        if (!keep) unseat(v, uuid);
        return 0;
    }

    Object silentMode(Backend.Req q) {
        World.Room r = room(q);
        World.Account a = host(q, r);
        if (!a.uuid.equals(q.param("from_uuid"))) throw new Backend.Refused(403, "只能以自己的身份操作");
        Voice v = voice(r);
        String uuid = Backend.nn(q.param("to_uuid"));
        if (seatOf(v, uuid) == null) throw new Backend.Refused(1, "该用户不在麦上");
        if (num(q.param("action")) == 1) v.silent.add(uuid);
        else v.silent.remove(uuid);
        return 0;
    }

    /** The muted member (or the host) reads back the silence in force: 1 muted, 0 not. */
    Object silentState(Backend.Req q) {
        World.Account a = q.user();
        World.Room r = room(q);
        String uuid = Backend.nn(q.param("to_uuid"));
        if (!a.uuid.equals(uuid) && r.privilege(a.uuid) != 2) throw new Backend.Refused(403, "无权查看");
        return voice(r).silent.contains(uuid) ? 1 : 0;
    }

    Object terminate(Backend.Req q) {
        World.Room r = room(q);
        host(q, r);
        Voice v = voice(r);
        List<String> uuids = new ArrayList<>();
        for (String u : Backend.nn(q.param("audience_uuids")).split(",")) if (!u.trim().isEmpty()) uuids.add(u.trim());
        if (uuids.isEmpty()) throw new Backend.Refused(400, "参数错误");
        for (String u : uuids) if (seatOf(v, u) == null) throw new Backend.Refused(1, "该用户不在麦上");
        for (String u : uuids) unseat(v, u);
        return 0;
    }
}
