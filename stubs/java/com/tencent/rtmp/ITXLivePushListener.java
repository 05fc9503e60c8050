// Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp), which no registry serves: the pusher's listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
