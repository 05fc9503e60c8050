/*
 * Sends an accept or reject reply for a prank invitation over the shared socket and reports the
 * outcome to the attached view. The callback parses a PrankReplyRsp from the response body. A
 * result of 0 calls onReplySuccess, any other result goes to showError with that code, an
 * unparsable body gives showError(0), and a timeout gives showError(-5000). Each callback first
 * checks that a view is attached, so replies arriving after detachView are ignored.
 */
package com.tortatix.show.module_play.room_activitys.prank.received;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.LogUtil;

public class ReceivedPresenter implements ReceivedContract.Presenter {

    /**
     * Action codes sent unchanged in the reply request.
     */
    public static final int ACTION_REJECT = 2;
    public static final int ACTION_ACCEPT = 1;



    public ReceivedContract.View view;

    @Override
    public void replyPrank(String inviteId, int action) {
        SocketUtils.getInstance().replyPrank(inviteId, action, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                // The response can arrive after the dialog has been dismissed and has detached
                // itself.
                if (view == null) {
                    return;
                }

                try {
                    RedPacketProtos.PrankReplyRsp prankReplyRsp = RedPacketProtos.PrankReplyRsp.parseFrom(response.body);
                    if (prankReplyRsp.getResult() == 0) {
                        LogUtil.logInfo( "reply prank success ");

                        view.onReplySuccess();
                    } else {
                        view.showError(prankReplyRsp.getResult());
                        LogUtil.logWarn( "reply prank  fail errorCode is " +prankReplyRsp.getResult());
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    LogUtil.logWarn( "reply prank fail exception");

                    // 0 stands for a parse failure; the dialog only shows a message for -5000, so
                    // here it just re-enables the buttons.
                    view.showError(0);
                }
            }

            @Override
            public void onTimeout() {
                if (view == null) {
                    return;
                }

                // -5000 is the code ReceivedDialogFragment.showError checks before showing its
                // timeout toast.
                view.showError(-5000);
                LogUtil.logWarn( "replay prank fail timeout" +inviteId);

            }
        });
    }

    @Override
    public void attachView(ReceivedContract.View view) {
        this.view = view;
    }



    @Override
    public void detachView() {
        view = null;
    }
}
