package com.tortatix.show.module_play;

import static com.tortatix.show.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import backend.Backend;
import backend.Viewer;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.fans.http.protos.BroadcastMsgProtos.BroadcastMsg;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;
import com.tortatix.show.module_home.HomeActivity;
import com.tortatix.show.module_play.adapter.MessagesAdapter;
import com.tortatix.show.module_play.portrait.StreamActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The way into a live for the live tests: the stand-in back end, the host 小鹿 (20001) logged in, the home screen's intent. */
public class LiveTestSupport {
    static Backend start() throws Exception {
        Backend backend = AppTestSupport.start();
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_HOME", false);
        SharedPreferUtils.getInstance().putBoolean("FIRST_ENTER_PLAY_P", false);
        AppTestSupport.socketLogin("xiaolu", "xiaolu123");
        return backend;
    }

    /** The intent the home screen's ARouter call makes for a room (type "portrait" or "landscape"). */
    public static Intent roomIntent(Class<?> screen, String room, String type) {
        RoomInfo info = new RoomInfo();
        info.setRoomId(room);
        info.setCategory("娱乐-唱歌");
        info.setTag("好声音");
        info.setTheme("唱歌聊天");
        info.setType(type);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("roomInfo", info);
    }

    /**
     * The intent the home screen starts for the host's own room 20001 (type "portrait" or "landscape"), as a host goes
     * live: open HomeActivity, pick the room, the screen type and 开始直播, as HomeActivityTest does. Permissions the
     * home screen asks for are granted beforehand.
     */
    static Intent fromHome(String type) throws Exception {
        AppTestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.viewModel.getRoomPicker() != null && "唱歌聊天".equals(home.viewModel.getRoomInfo().getTheme()));
        home.viewModel.getRoomPicker().setSelectOptions(0, 0, 0);   // 小窝 20001
        home.viewModel.getRoomPicker().onSubmit();
        waitFor(() -> home.viewModel.roomReady);
        home.findViewById("portrait".equals(type) ? com.tortatix.show.module_home.R.id.portrait : com.tortatix.show.module_home.R.id.landscape).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(com.tortatix.show.module_home.R.id.btn_next).performClick();
        return AppTestSupport.nextStartedActivity();
    }

    /** The device's network: TYPE_WIFI, or TYPE_MOBILE (Robolectric's default), which asks before going live. */
    public static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** Taps 开始直播 on the portrait screen and waits until the host is live with the control panel shown. */
    public static void goLive(StreamActivity stream) {
        stream.prepareFragment.mStartLiveBtn.performClick();
        waitFor(() -> stream.controlFragment != null && stream.controlFragment.initialized && stream.isStreaming);
    }

    /** Whether the viewer has received a push of the business type. */
    public static boolean pushed(Viewer viewer, int businessType) {
        synchronized (viewer.inbox) {
            for (BroadcastMsg m : viewer.inbox) if (m.getBusinessType() == businessType) return true;
        }
        return false;
    }

    /** The texts of a live's chat list, one a line. */
    public static String messages(MessagesAdapter adapter) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) all.append(adapter.getItem(i).getMessage()).append('\n');
        return all.toString();
    }
}
