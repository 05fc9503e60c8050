/*
 * View contract that receives its BasePresenter through setPresenter.
 */
package com.tortatix.show.module_play.common;

@Deprecated
public interface BaseView<P extends BasePresenter> {
    void setPresenter(P presenter);
}
