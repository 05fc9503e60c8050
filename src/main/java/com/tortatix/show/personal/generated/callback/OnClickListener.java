/*
 * Adapts Android's click callback to a shared Listener: each instance keeps a sourceId and passes
 * it, with the clicked view, to _internalCallbackOnClick, so one listener can tell several views
 * apart.
 */
package com.tortatix.show.personal.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener listener;
    public final int sourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0);
    }

    public static interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
