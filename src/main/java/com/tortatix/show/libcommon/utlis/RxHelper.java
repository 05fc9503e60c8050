/*
 * Supplies shared RxJava schedulers and transformers: applySchedulers moves upstream work onto an
 * elastic background pool and delivers results on the Android main thread, while bindLifecycle
 * returns a converter that disposes a subscription on the matching lifecycle event of the given
 * owner.
 */
package com.tortatix.show.libcommon.utlis;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RxHelper {

    /**
     * Names each pool thread with a counter that starts at 1 and is incremented atomically, so
     * threads created at the same time still get distinct suffixes such as #1 and #2.
     */
    public static final ThreadFactory asyncThreadFactory = new ThreadFactory() {
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "RxHelper 异步#" + threadCounter.getAndIncrement());
        }
    };
    public static final Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
    /**
     * A SynchronousQueue buffers nothing: each task goes to an idle thread or gets a new one, up
     * to Integer.MAX_VALUE, and threads beyond the single core thread end after 60 seconds idle.
     */
    public static final Scheduler ioScheduler = Schedulers.from(new ThreadPoolExecutor(
                                                                 1,//核心线程数
                                                                 Integer.MAX_VALUE,//最大线程数
                                                                 60L,//存活时间
                                                                 TimeUnit.SECONDS,//存活时间单元
                                                                 new SynchronousQueue<Runnable>(),
                                                                 asyncThreadFactory
                                                             ));

    /**
     * subscribeOn picks where the source runs and observeOn picks where downstream callbacks run,
     * so the subscriber receives results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(ioScheduler)
                                       .observeOn(mainThreadScheduler);
    }

    /**
     * 绑定生命周期，在对应的生命周期事件时解除Rx订阅，避免Rx内存泄露
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));

    }
}
