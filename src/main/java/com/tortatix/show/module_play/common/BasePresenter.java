/*
 * Presenter contract bound to one view, with attachView linking and detachView releasing it.
 */
package com.tortatix.show.module_play.common;

@Deprecated
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);
    void detachView();
}
