package com.tortatix.show.rank;

import static com.tortatix.show.AppTestSupport.waitTicking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.GiftUtils;

import backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A host (小鹿) logged in through the app, live in her room 20001, with the stand-in back end behind. */
class LiveRig {
    static final String ROOM = "20001";
    final Backend backend;
    final FragmentActivity activity;

    LiveRig() throws Exception {
        backend = AppTestSupport.start();
        AppTestSupport.logIn("xiaolu", "xiaolu123");
        answer(cb -> SocketUtils.getInstance().enterRoom(ROOM, cb));
        answer(cb -> SocketUtils.getInstance().startLive(ROOM, "1", cb));
        GiftUtils.loadGifts(RuntimeEnvironment.getApplication(), null);   // the catalogue the live loads
        waitTicking(() -> GiftUtils.giftsById.get(1) != null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Sends a socket request and waits for its answer. */
    static void answer(Consumer<SocketCallbackListener> request) {
        boolean[] done = {false};
        request.accept(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                done[0] = true;
            }

            @Override
            public void onTimeout() {
                throw new AssertionError("timeout");
            }
        });
        waitTicking(() -> done[0]);
    }

    /** The texts shown under a view, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    void stop() {
        backend.stop();
    }
}
