// Small working replacement for BGABaseAdapter-Android (cn.bingoogolapple.baseadapter), which no registry
// serves: a click listener that drops clicks closer together than the given interval.
package cn.bingoogolapple.baseadapter;

import android.os.SystemClock;
import android.view.View;

public abstract class BGAOnNoDoubleClickListener implements View.OnClickListener {
    private final int mThrottleFirstTime;
    private long mLastClickTime;

    public BGAOnNoDoubleClickListener(int throttleFirstTime) {
        mThrottleFirstTime = throttleFirstTime;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (mLastClickTime == 0 || now - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
