/*
 * Lifecycle observer contract whose annotated methods the androidx lifecycle runtime invokes:
 * onLifecycleChange for every event, and onCreate and onDestroy for those events. On create or
 * destroy, both the specific method and the ON_ANY method fire. Implementers also expose the owner
 * they observe.
 */
package com.tortatix.show.libcommon.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public interface ILifecycleObserver extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChange(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(@NonNull LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(@NonNull LifecycleOwner owner);

    LifecycleOwner getLifecycleOwner();

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
