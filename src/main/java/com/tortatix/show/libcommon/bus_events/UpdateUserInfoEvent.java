/*
 * Event carrying an avatar Uri, stored directly from the constructor argument.
 */
package com.tortatix.show.libcommon.bus_events;

import android.net.Uri;

public class UpdateUserInfoEvent {

    public Uri avatarUri;

    public UpdateUserInfoEvent(Uri avatarUri) {
        this.avatarUri = avatarUri;
    }
}
