// Stand-in back end (the platform's servers can't be had): the viewer hook. A Viewer acts as one account of the
// world in a room (join, chat, send a gift, leave) so that the sockets in the room, the host's among them, get the
// pushes a real viewer's actions cause. Pushes the viewer itself receives are kept in inbox.
package backend;

import com.tortatix.show.fans.http.protos.BroadcastMsgProtos.BroadcastMsg;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos.LeaveType;

import java.util.ArrayList;
import java.util.List;

public class Viewer extends Backend.Member {
    private final Backend b;
    public final List<BroadcastMsg> inbox = new ArrayList<>();

    Viewer(Backend b, World.Account a) {
        this.b = b;
        acc = a;
    }

    public Viewer join(String roomid) {
        synchronized (b) {
            World.Room r = b.world.room(roomid);
            if (r == null) throw new Backend.Refused(404, "房间不存在");
            b.join(this, r);
        }
        return this;
    }

    public Viewer chat(String text) {
        synchronized (b) {
            World.Room r = room();
            if (!LiveRequests.maySay(b.world, r, acc, text)) throw new Backend.Refused(1, "发言失败");
            b.push(r, this, Backend.BroadcastMsgType.PUBLIC_CHAT, b.chatNotify(acc, r, text));
        }
        return this;
    }

    /** A gift of price 0 is free; a paid one is refused unless the viewer's xianli balance covers it. */
    public Viewer sendGift(int giftId, int count) {
        synchronized (b) {
            World.Room r = room();
            World.Gift g = b.world.gift(giftId);
            if (g == null || count < 1) throw new Backend.Refused(404, "礼物不存在");
            if (r.artist == null) throw new Backend.Refused(1, "主播不在直播间");
            long cost = (long) g.price * count;
            if (cost == 0) {
                b.world.gave(r, acc, g, count, 0);
                b.push(r, this, Backend.BroadcastMsgType.FREE_GIFT, GiftProtos.NotifyFreeGift.newBuilder()
                        .setFromNick(Backend.utf8(acc.nick)).setFromUuid(Backend.utf8(acc.uuid))
                        .setToUuid(Backend.utf8(r.artist)).setGiftId(g.id).setGiftCnt(count).build());
                return this;
            }
            if (acc.xianli < cost) throw new Backend.Refused(1, "仙力不足，请先充值");
            b.world.pay(r, acc, b.world.account(r.artist), g, count);
            b.activities.onGift(acc, r, g, count);
            b.push(r, this, Backend.BroadcastMsgType.PAY_GIFT, GiftProtos.GiftNotyInfo.newBuilder()
                    .setFromNick(Backend.utf8(acc.nick)).setFromUuid(Backend.utf8(acc.uuid))
                    .setToUuid(Backend.utf8(r.artist)).setGiftId(Backend.utf8(String.valueOf(g.id)))
                    .setHitsall(1).setGiftCnt(count).setConsume((int) cost).setFlag(1).build());
        }
        return this;
    }

    public Viewer leave() {
        b.leave(this, LeaveType.LEAVE_NORMAL);
        return this;
    }

    private World.Room room() {
        if (room == null) throw new Backend.Refused(1, "请先进入房间");
        return room;
    }

    @Override
    void push(BroadcastMsg msg) {
        synchronized (inbox) {
            inbox.add(msg);
        }
    }
}
