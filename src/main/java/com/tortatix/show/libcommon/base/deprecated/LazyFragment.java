/*
 * Defers a subclass's lazyLoad until the fragment's view exists and the fragment is visible to the
 * user, then runs it once. onActivityCreated and setUserVisibleHint each record their half of that
 * condition and call tryLazyLoad, so whichever arrives second triggers the load.
 */
package com.tortatix.show.libcommon.base.deprecated;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 懒加载数据
 */

@Deprecated
public abstract class LazyFragment extends BaseFragment {
    /**
     * 是否使用懒加载
     */
    public boolean lazyEnabled = true;
    /**
     * 是否加载过
     */
    public boolean loaded = false;
    /**
     * Fragment的View加载完毕的标记
     */
    public boolean viewCreated = false;
    /**
     * 是否可见
     */
    public boolean userVisible;

    /**
     * 如果使用懒加载，懒加载执行方法
     */
    public abstract void lazyLoad();

    public void tryLazyLoad() {

        // With lazy loading off, loaded is never set, so every call loads again.
        if (!lazyEnabled) { //是否使用懒加载
            lazyLoad();
        } else if (viewCreated && userVisible && !loaded) {
            // Example: the visibility hint true arrives first while viewCreated is false, so
            // nothing loads. onActivityCreated then loads and sets loaded, so later visibility
            // changes skip the load.
            lazyLoad();
            loaded = true;
        }
    }

    /**
     * 定义当前页面不可见的时候进行处理
     */
    public void onInvisible() {
    }

    /**
     * 定义当前页面可见的时候进行处理
     */
    public void onVisible() {
        tryLazyLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!lazyEnabled) { //禁用懒加载
            // With lazy loading off, visibility is ignored and loading happens only from
            // onActivityCreated.
            return;
        }
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }
}
