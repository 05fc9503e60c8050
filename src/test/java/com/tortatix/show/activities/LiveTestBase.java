/*
 * Extends the activity test base by taking the host live. After login it grants camera and
 * microphone, reports a Wi-Fi network, opens the stream screen for room 20001 in portrait and goes
 * live. It then keeps the control panel and a viewer, 30001, who has joined the room. viewerGot
 * and messages let tests check the pushes that viewer received and the panel's chat list.
 */
package com.tortatix.show.activities;

import android.Manifest;
import android.net.ConnectivityManager;

import com.tortatix.show.AppTestSupport;
import com.tortatix.show.module_play.LiveTestSupport;
import com.tortatix.show.module_play.portrait.StreamActivity;
import com.tortatix.show.module_play.portrait.stream.fragment.ControlFragment;

import org.junit.Before;
import org.robolectric.Robolectric;

import backend.Viewer;

/** The host 小鹿 live in her room 20001 (portrait), with the viewer 观众小王 (30001) in the room. */
public abstract class LiveTestBase extends ActivitiesTestBase {
    protected ControlFragment panel;
    protected Viewer viewer;

    @Before
    public void goLive() {
        // Granted before the stream activity is built, so the permissions are already in place at
        // setup.
        AppTestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveTestSupport.network(ConnectivityManager.TYPE_WIFI);
        StreamActivity stream = Robolectric.buildActivity(StreamActivity.class,
                LiveTestSupport.roomIntent(StreamActivity.class, "20001", "portrait")).setup().get();
        LiveTestSupport.goLive(stream);
        panel = stream.controlFragment;
        // The viewer joins only after the host is live, so its pushes come from a live room.
        viewer = backend.viewer("30001").join("20001");
    }

    /** Whether the viewer has received a push of the business type. */
    protected boolean viewerGot(int businessType) {
        return LiveTestSupport.pushed(viewer, businessType);
    }

    protected String messages() {
        return LiveTestSupport.messages(panel.messagesAdapter);
    }
}
