// Stand-in back end (the platform's servers can't be had): the home screen's requests. The host's rooms and room
// check (privileges of World.rooms), the categories and tags (World.categories, World.tags), the host's own
// category, tag, theme and cover (World.Account), and the upgrade JSON the app fetches (World.upgrade).
// Socket: 401, 402, 1003, 1007, 1009, 1201-1206. HTTP: GET /apphelper/android.json.
package backend;

import com.google.protobuf.ByteString;
import com.tortatix.show.fans.http.protos.NewClassProtos.*;
import com.tortatix.show.fans.http.protos.PersonalProtos.*;
import com.tortatix.show.fans.http.protos.PrivilegeProtos.*;
import com.tortatix.show.fans.http.protos.TcpOpProtos.SubCmd;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers socket handlers and one HTTP route on the given Backend, each answering from the World
 * that `install` reads from `b.world` once and captures, so a World swapped in later is not seen.
 * Lookups of a host's category or tag go through the `category` and `tag` helpers, which match on
 * the three class ids or the tag id and give null when nothing matches. Each setter changes the
 * calling connection's account only when that account is an artist and the requested value exists,
 * and otherwise replies with result 1. The upgrade route replies with an empty JSON object when no
 * upgrade is seeded, and otherwise sends every number as a string.
 */
public class HomeRequests {
    /** Seed (world.json "upgrade"): the latest version code, the oldest one still allowed, and the release note. */
    public static class Upgrade { public int id, minId; public String message; }

    static void install(Backend b) {
        World w = b.world;
        b.on(SubCmd.SUB_QUERY_UUID_PRIVILEGE_VALUE, QueryUUIDPrivilegeReq.parser(), QueryUUIDPrivilegeRsp.getDefaultInstance(), (c, q) -> {
            QueryUUIDPrivilegeRsp.Builder r = QueryUUIDPrivilegeRsp.newBuilder().setResult(0);
            for (World.Room room : w.rooms)
                if (room.privilege(c.acc.uuid) > 0)
                    r.addData(PrivilegeData.newBuilder().setRoomid(Backend.utf8(room.roomid)).setPrivilege(room.privilege(c.acc.uuid)));
            return r.build();
        });
        b.on(SubCmd.SUB_GET_USER_PRIVILEGE_VALUE, GetUserPrivilegeReq.parser(), GetUserPrivilegeRsp.getDefaultInstance(), (c, q) -> {
            World.Room room = w.room(q.getRoomid());
            if (room == null || w.account(q.getUuid()) == null) return GetUserPrivilegeRsp.newBuilder().setResult(RESULT_TYPE.FAILED).build();
            return GetUserPrivilegeRsp.newBuilder().setResult(RESULT_TYPE.SUCCESS)
                    .setInfo(PrivilegeInfo.newBuilder().setPrivilege(room.privilege(q.getUuid()))
                    .setSpeak(room.muted.contains(q.getUuid()) ? 1 : 0).setEntry(room.black.contains(q.getUuid()) ? 1 : 0).setStatus(0)).build();
        });
        b.on(SubCmd.SUB_GET_ARTIST_COVER_TYPE_VALUE, GetArtistCoverTypeReq.parser(), GetArtistCoverTypeRsp.getDefaultInstance(), (c, q) -> {
            World.Account a = w.account(q.getArtistId());
            return GetArtistCoverTypeRsp.newBuilder().setCover(a == null ? 0 : a.cover).build();
        });
        b.on(SubCmd.SUB_GET_USER_CITY_STAR_VALUE, GetUserCityStarReq.parser(), GetUserCityStarRsp.getDefaultInstance(), (c, q) -> {
            World.Account a = w.account(q.getUuid());
            if (a == null) return GetUserCityStarRsp.newBuilder().setResult(1).build();
            return GetUserCityStarRsp.newBuilder().setResult(0).setInfo(UserCityStarInfo.newBuilder().setCountry(Backend.utf8(a.country))
                    .setCity(Backend.utf8(a.city)).setStar(Backend.utf8(a.star)).setTheme(Backend.utf8(a.theme))).build();
        });
        b.on(SubCmd.SUB_SET_THEME_VALUE, SetThemeReq.parser(), SetThemeRsp.getDefaultInstance(), (c, q) -> {
            String theme = q.getTheme().toStringUtf8().trim();
            if (!c.acc.artist || theme.isEmpty()) return SetThemeRsp.newBuilder().setResult(1).build();
            c.acc.theme = theme;
            return SetThemeRsp.newBuilder().setResult(0).build();
        });
        b.on(SubCmd.SUB_CLASS_TYPE_VALUE, ClassTypeReq.parser(), ClassTypeRsp.getDefaultInstance(), (c, q) -> {
            ClassTypeRsp.Builder r = ClassTypeRsp.newBuilder().setResult(0);
            for (World.Category k : w.categories) r.addList(item(k, k.name));
            return r.build();
        });
        b.on(SubCmd.SUB_GET_LABEL_VALUE, GetLabelReq.parser(), GetLabelRsp.getDefaultInstance(), (c, q) -> {
            GetLabelRsp.Builder r = GetLabelRsp.newBuilder().setResult(0);
            for (World.Tag t : w.tags) r.addList(LabelItem.newBuilder().setId(t.id).setName(t.name));
            return r.build();
        });
        b.on(SubCmd.SUB_GET_ARTIST_CLASS_VALUE, GetArtistClassReq.parser(), GetArtistClassRsp.getDefaultInstance(), (c, q) -> {
            World.Category k = category(w, c.acc.category);
            if (k == null) return GetArtistClassRsp.newBuilder().setResult(1).build();
            return GetArtistClassRsp.newBuilder().setResult(0).setClassid(item(c.acc.category, k.name)).build();
        });
        b.on(SubCmd.SUB_GET_ARTIST_LABEL_VALUE, GetArtistLabelReq.parser(), GetArtistLabelRsp.getDefaultInstance(), (c, q) -> {
            World.Tag t = tag(w, c.acc.tag);
            if (t == null) return GetArtistLabelRsp.newBuilder().setResult(1).build();
            return GetArtistLabelRsp.newBuilder().setResult(0).setLabel(LabelItem.newBuilder().setId(t.id).setName(t.name)).build();
        });
        b.on(SubCmd.SUB_SET_ARTIST_CLASS_VALUE, SetArtistClassReq.parser(), SetArtistClassRsp.getDefaultInstance(), (c, q) -> {
            World.Category want = new World.Category();
            want.one = q.getClassid().getOne(); want.two = q.getClassid().getTwo(); want.three = q.getClassid().getThree();
            World.Category k = category(w, want);
            if (!c.acc.artist || k == null) return SetArtistClassRsp.newBuilder().setResult(1).build();
            c.acc.category = k;
            return SetArtistClassRsp.newBuilder().setResult(0).build();
        });
        b.on(SubCmd.SUB_SET_ARTIST_LABEL_VALUE, SetArtistLabelReq.parser(), SetArtistLabelRsp.getDefaultInstance(), (c, q) -> {
            World.Tag t = tag(w, q.getLabel().getId());
            if (!c.acc.artist || t == null) return SetArtistLabelRsp.newBuilder().setResult(1).build();
            c.acc.tag = t.id;
            return SetArtistLabelRsp.newBuilder().setResult(0).build();
        });
        // UpgradeUtil reads {id, min_id, url, message} (model.UpgradeInfo); the package is named after the version it holds.
        b.http("GET", "/apphelper/android.json", q -> {
            Map<String, Object> m = new LinkedHashMap<>();
            if (w.upgrade == null) return new Backend.Raw(m);
            m.put("id", String.valueOf(w.upgrade.id));
            m.put("min_id", String.valueOf(w.upgrade.minId));
            m.put("url", b.url() + "/apphelper/helper-" + w.upgrade.id + ".apk");
            m.put("message", Backend.nn(w.upgrade.message));
            return new Backend.Raw(m);
        });
    }

    static ClassItem item(World.Category k, String name) {
        return ClassItem.newBuilder().setOne(k.one).setTwo(k.two).setThree(k.three).setName(Backend.nn(name)).build();
    }

    static World.Category category(World w, World.Category k) {
        if (k != null) for (World.Category c : w.categories) if (c.one == k.one && c.two == k.two && c.three == k.three) return c;
        return null;
    }

    static World.Tag tag(World w, int id) {
        for (World.Tag t : w.tags) if (t.id == id) return t;
        return null;
    }
}
