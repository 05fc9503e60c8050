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
import java.util.List;
import java.util.Map;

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
    public List<Activity> activities = new ArrayList<>();
    /** phone -> the last SMS code sent to it, until a login uses it. */
    public transient Map<String, String> smsCodes = new HashMap<>();

    public static class Account {
        public String uuid, account, password, phone, nick, sex, country, city, star, birthday, job, signature;
        public boolean artist;
        public long xianli, yaoli, yaoguo;   // xianli: paid balance, 0 for everyone
        public int noble;                    // noble level id, 0 for everyone
        public String sociatyId, sociatyName, theme;
        public Category category;
        public int tag;
        public transient String tickToken;   // issued at login
    }

    public static class Room {
        public String roomid, name, notice;
        public Map<String, Integer> privileges = new HashMap<>();   // uuid -> 1 admin, 2 host
        public transient List<Backend.Member> members = new ArrayList<>();
        public transient String artist;                             // uuid of the host in the room
        public transient Map<String, Long> consume = new HashMap<>(); // uuid -> xianli spent here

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

    public Fan fan(String artist, String uuid) {
        List<Fan> list = fans.get(artist);
        if (list != null) for (Fan f : list) if (f.uuid.equals(uuid)) return f;
        return null;
    }
}
