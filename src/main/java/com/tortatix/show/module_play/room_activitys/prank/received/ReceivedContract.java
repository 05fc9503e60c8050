/*
 * Pairs the invite-reply dialog with its presenter: the view passes an invite id and action code,
 * and the presenter reports back success or an integer error code.
 */
package com.tortatix.show.module_play.room_activitys.prank.received;

import com.tortatix.show.module_play.common.BasePresenter;
import com.tortatix.show.module_play.common.BaseView;

public interface ReceivedContract {

    interface View extends BaseView<Presenter> {
        void showError(int errorCode);

        void onReplySuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void replyPrank(String inviteId, int action);
    }



}
