/*
 * Defers loadData until the host activity is created and the fragment is marked visible to the
 * user, then loads at most once. With lazyEnabled false, each tryLazyLoad call loads immediately
 * and visibility hints are ignored.
 */
package com.tortatix.show.libcommon.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class LazyFragment extends BaseFragment {

    public boolean lazyEnabled = true;

    public boolean activityCreated = false;

    public boolean userVisible;

    public boolean loaded = false;

    public abstract void loadData();

    public void tryLazyLoad() {
        if (!lazyEnabled) {
            loadData();
        } else if (activityCreated && userVisible && !loaded) {
            loadData();
            loaded = true;
        }
    }

    public void onUserVisible() {
        tryLazyLoad();
    }

    public void onUserInvisible(){

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        tryLazyLoad();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With lazy loading disabled, hints change no state and data loads only from
        // onActivityCreated.
        if(!lazyEnabled) {
            return;
        }
        if(getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }
}
