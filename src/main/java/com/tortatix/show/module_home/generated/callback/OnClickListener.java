package com.tortatix.show.module_home.generated.callback;

import android.view.View;

/**
 * Tags clicks with mViewId so one shared Listener can tell which view fired.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mViewId;

    public OnClickListener(Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        // A null listener makes each click throw NullPointerException.
        mListener._internalCallbackOnClick(mViewId, view);
    }

    /**
    * The listener for receiving events on click.
    */
    public interface Listener {
        /**
        * Called when a view has been clicked.
        *
        * @param viewId The id of the view that was clicked.
        * @param view   The view that was clicked.
        */
        void _internalCallbackOnClick(int viewId, View view);
    }
}
