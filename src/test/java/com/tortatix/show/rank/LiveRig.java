/*
 * Brings up a live for the rank and noble tests: it starts the back end, logs the host account in,
 * enters room 20001 and starts a live there over the socket, loads the gift catalogue, then builds
 * a bare FragmentActivity for dialogs to attach to. Each test builds one in its setup and calls
 * stop() afterwards to shut the back end down.
 */
package com.tortatix.show.rank;

import static com.tortatix.show.AppTestSupport.reply;
import static com.tortatix.show.AppTestSupport.waitTicking;

import androidx.fragment.app.FragmentActivity;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.fans.http.protos.LiveProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.GiftUtils;

import backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A host (小鹿) logged in through the app, live in her room 20001, with the stand-in back end behind. */
class LiveRig {
    static final String ROOM = "20001";
    final Backend backend;
    final FragmentActivity activity;

    LiveRig() throws Exception {
        backend = AppTestSupport.start();
        AppTestSupport.logIn("xiaolu", "xiaolu123");
        // The room is entered before the live is started in it; each answer is parsed with the
        // matching response parser.
        reply(cb -> SocketUtils.getInstance().enterRoom(ROOM, cb), RoomsSvrProtos.EnterRoomRsp.parser());
        reply(cb -> SocketUtils.getInstance().startLive(ROOM, "1", cb), LiveProtos.StartLiveRsp.parser());
        GiftUtils.loadGifts(RuntimeEnvironment.getApplication(), null);   // the catalogue the live loads
        // loadGifts may return before the map is filled, so this waits until gift id 1 is there.
        waitTicking(() -> GiftUtils.giftsById.get(1) != null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    void stop() {
        backend.stop();
    }
}
