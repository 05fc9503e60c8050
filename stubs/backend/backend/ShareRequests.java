// Stand-in back end (the platform's servers can't be had): the share job's requests. POST media/query/sharewords
// (RequestService.getShareWords on the util host, answered bare as ShareWordsInfo, not in an envelope): the words a
// share carries for QQ (type 1), WeChat (4) and Moments (5), seeded in world.json "shareWords", {nick} being the
// asking account's nick. The pictures a share fetches as its thumbnail (libcommon Utils.buildImageUrl on the picture
// host): the host's picture artshow/artshow_<uuid> and the room's frame frame/<roomid>.jpg, a PNG in a colour of its own.
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.*;
import javax.imageio.ImageIO;

public class ShareRequests {
    /** Seed (world.json "shareWords"). */
    public static class Words { public int type; public String description; }

    static void install(Backend b) {
        b.http("POST", "/media/query/sharewords", q -> {
            World.Account a = q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Words w : b.world.shareWords) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", w.type);
                m.put("description", w.description.replace("{nick}", a.nick));
                list.add(m);
            }
            return new Backend.Raw(Collections.singletonMap("list", list));
        });
        b.http("GET", "/artshow/{name}", q -> {
            World.Account a = b.world.account(q.vars.get("name").replaceFirst("^artshow_", ""));
            if (a == null) throw new Backend.Refused(404, "图片不存在");
            return new Backend.Raw(picture(a.uuid));
        });
        b.http("GET", "/frame/{name}", q -> {
            World.Room r = b.world.room(q.vars.get("name").replaceFirst("\\.jpg$", ""));
            if (r == null) throw new Backend.Refused(404, "图片不存在");
            return new Backend.Raw(picture(r.roomid));
        });
    }

    /** A 344 x 260 PNG (the size the app asks for) filled with a colour taken from the key. */
    static byte[] picture(String key) throws Exception {
        BufferedImage img = new BufferedImage(344, 260, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
