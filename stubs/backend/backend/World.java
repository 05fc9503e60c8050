// Stand-in back end (the platform's servers can't be had): its in-memory world, seeded from world.json and changed
// by the requests. Seed fields come from the file; transient fields are state the server keeps while it runs.
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class World {
    public List<Account> accounts = new ArrayList<>();
    public List<Room> rooms = new ArrayList<>();
    public String systemMsg = "";
    public List<Category> categories = new ArrayList<>();
    public List<Tag> tags = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<NobleLevel> nobleLevels = new ArrayList<>();
    public Map<String, List<Fan>> fans = new HashMap<>();       // artist uuid -> fans
    public Map<String, String> badgeNicks = new HashMap<>();    // artist uuid -> fan badge nick
    public List<PersonalRequests.Live> lives = new ArrayList<>();    // the hosts' past lives (PersonalRequests)
    /** artist uuid -> a new fan badge nick waiting for review; feedback the app sent, oldest first (PersonalRequests). */
    public transient Map<String, String> auditingNicks = new HashMap<>();
    public transient List<PersonalRequests.Feedback> feedback = new ArrayList<>();
    public List<Activity> activities = new ArrayList<>();
    public List<ShareRequests.Words> shareWords = new ArrayList<>();   // share words by target type (ShareRequests)
    public ActivityRequests.Treasure treasure;                  // the treasure hunt's tiers (ActivityRequests)
    public List<NoblePrivilege> noblePrivileges = new ArrayList<>();
    public List<WeekStarGift> weekStarGifts = new ArrayList<>();   // this and every week's star gifts
    public HomeRequests.Upgrade upgrade;                        // the app's latest and oldest allowed versions
    /** Every gift sent, oldest first (Viewer.sendGift): the ranks are computed from it. */
    public transient List<GiftSent> giftLog = new ArrayList<>();
    /** artist uuid -> the live on now, or the last one of this run (LiveRequests). */
    public transient Map<String, LiveRequests.Session> sessions = new HashMap<>();
    /** phone -> the last SMS code sent to it, until a login uses it. */
    public transient Map<String, String> smsCodes = new HashMap<>();

    public int trtcAppId;                                          // the TRTC app the voice rooms use (VoiceRequests)
    public List<VoiceLayout> voiceLayouts = new ArrayList<>();     // mic-seat layouts a voice room can take

    public static class VoiceLayout { public int id, mseat_count; public String name; }

    public static class Account {
        public String uuid, account, password, phone, nick, sex, country, city, star, birthday, job, signature;
        public boolean artist;
        public long xianli, yaoli, yaoguo;   // xianli: paid balance, 0 for everyone
        public int noble;                    // noble level id, 0 for everyone
        public long nobleExpire;             // epoch seconds the noble level lasts to
        public String sociatyId, sociatyName, theme;
        public Category category;
        public int tag, cover;               // cover: 1 shows the host's picture as the live cover
        public transient Map<String, String> tickTokens = new HashMap<>();   // device id -> the tick token issued to it at login
    }

    public static class Room {
        public String roomid, name, notice;
        public Map<String, Integer> privileges = new HashMap<>();   // uuid -> 1 admin, 2 host
        public transient List<Backend.Member> members = new ArrayList<>();
        public transient String artist;                             // uuid of the host in the room
        public transient Map<String, Long> consume = new HashMap<>(); // uuid -> xianli spent here
        // Speak settings and what admins did (LiveRequests): max chat length, seconds between lines, speak mode
        // (0 all, 1 admins only, 2 admins and fans); muted and blacklisted accounts.
        public int speakLimit = 50, speakSpeed = 2;
        public transient int noSpeak;
        public transient Set<String> muted = new HashSet<>(), black = new HashSet<>();

        public int privilege(String uuid) {
            Integer p = privileges.get(uuid);
            return p == null ? 0 : p;
        }
    }

    public static class Category { public int one, two, three; public String name; }
    public static class Tag { public int id; public String name; }
    public static class Gift { public int id, price, priority; public String name, icon; public int[] counts; }
    public static class NobleLevel { public int id; public String name; public long openPrice, renewPrice; }
    public static class Fan { public String uuid; public long intimacy; public int level; }
    public static class Activity { public int id, platform; public String title, url, pic; }
    /** A privilege every noble level from level up has. */
    public static class NoblePrivilege { public int id, level; public String name, desc1, desc2; }
    public static class WeekStarGift { public int gift, threshold; }
    public static class GiftSent {
        public long time = System.currentTimeMillis(), cost;
        public String room, from, to;
        public int gift, count;
    }

    /** Records a gift from an account to the room's host. */
    public void gave(Room r, Account from, Gift g, int count, long cost) {
        GiftSent s = new GiftSent();
        s.room = r.roomid; s.from = from.uuid; s.to = r.artist; s.gift = g.id; s.count = count; s.cost = cost;
        giftLog.add(s);
    }

    /**
     * Pays for a gift (Viewer.sendGift, an accepted prank): price times count goes from from's xianli to the yaoli of
     * the host to, counts as from's spending in the room and is recorded (gave).
     */
    public void pay(Room r, Account from, Account to, Gift g, int count) {
        long cost = (long) g.price * count;
        from.xianli -= cost;
        to.yaoli += cost;
        r.consume.merge(from.uuid, cost, Long::sum);
        gave(r, from, g, count, cost);
    }

    /** Reads the file named by system property show.backend.world, else stubs/backend/world.json. */
    public static World load() throws Exception {
        return load(new File(System.getProperty("show.backend.world", "stubs/backend/world.json")));
    }

    public static World load(File file) throws Exception {
        try (Reader r = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, World.class);   // lenient: the // comments are skipped
        }
    }

    public Account account(String uuid) {
        for (Account a : accounts) if (a.uuid.equals(uuid)) return a;
        return null;
    }

    public Account byName(String name) {
        for (Account a : accounts) if (name.equals(a.account)) return a;
        return null;
    }

    public Account byPhone(String phone) {
        for (Account a : accounts) if (phone.equals(a.phone)) return a;
        return null;
    }

    public Room room(String roomid) {
        for (Room r : rooms) if (r.roomid.equals(roomid)) return r;
        return null;
    }

    public Gift gift(int id) {
        for (Gift g : gifts) if (g.id == id) return g;
        return null;
    }

    public NobleLevel nobleLevel(int id) {
        for (NobleLevel l : nobleLevels) if (l.id == id) return l;
        return null;
    }

    /** How many fans the artist has. */
    public int fanCount(String artist) {
        List<Fan> list = fans.get(artist);
        return list == null ? 0 : list.size();
    }

    public Fan fan(String artist, String uuid) {
        List<Fan> list = fans.get(artist);
        if (list != null) for (Fan f : list) if (f.uuid.equals(uuid)) return f;
        return null;
    }
}
