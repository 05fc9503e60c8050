package com.tortatix.show.activities;

import static com.tortatix.show.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tortatix.show.fans.http.protos.BroadcastMsgProtos.BroadcastMsg;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.module_play.portrait.StreamActivity;
import com.tortatix.show.module_play.portrait.stream.fragment.ControlFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.Viewer;

/** The host 小鹿 live in her room 20001 (portrait), with the viewer 观众小王 (30001) in the room. */
public abstract class LiveTestBase extends ActivitiesTestBase {
    protected ControlFragment panel;
    protected Viewer viewer;

    @Before
    public void goLive() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RoomInfo room = new RoomInfo();
        room.setRoomId("20001");
        room.setType("portrait");
        StreamActivity stream = Robolectric.buildActivity(StreamActivity.class,
                new Intent(app, StreamActivity.class).putExtra("roomInfo", room)).setup().get();
        stream.prepareFragment.mStartLiveBtn.performClick();
        waitFor(() -> stream.controlFragment != null && stream.controlFragment.initialized && stream.isStreaming);
        panel = stream.controlFragment;
        viewer = backend.viewer("30001").join("20001");
    }

    /** Whether the viewer has received a push of the business type. */
    protected boolean viewerGot(int businessType) {
        synchronized (viewer.inbox) {
            for (BroadcastMsg m : viewer.inbox) if (m.getBusinessType() == businessType) return true;
        }
        return false;
    }

    protected String messages() {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < panel.messagesAdapter.getItemCount(); i++) all.append(panel.messagesAdapter.getItem(i).getMessage()).append('\n');
        return all.toString();
    }
}
