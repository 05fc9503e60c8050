/*
 * Loads the artist gift rank over the socket connection and pushes the outcome to the attached
 * view. A successful parse with result 0 delivers the item list, while a nonzero result or a
 * timeout delivers an error code, and each path that reaches a view ends with onRefreshComplete.
 */
package com.tortatix.show.module_play.rank.hour;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.LogUtil;

import java.util.List;

public class GiftRankPresenter implements GiftRankContract.Presenter {

    /**
     * Null until attachView and after detachView; both callbacks check it before use.
     */
    public GiftRankContract.View view;

    @Override
    public void attachView(GiftRankContract.View view) {
        this.view = view;
    }


    @Override
    public void fetchRank() {
        SocketUtils.getInstance().getArtistRank(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse wResponse) {
                // view not exists
                if(view == null) {
                    return;
                }
                RedPacketProtos.ArtistRankRsp artistRankRsp = null;
                try {
                    artistRankRsp = RedPacketProtos.ArtistRankRsp.parseFrom(wResponse.body);
                    // Result 0 is treated as success; any other value is forwarded to the view as
                    // the error code.
                    if (artistRankRsp.getResult() == 0) {
                        LogUtil.logDebug("get Artist gift rank success Artist Items Count is" + artistRankRsp.getListCount());
                        List<RedPacketProtos.ArtistItem> artistItems = artistRankRsp.getListList();
                        view.showRankList(artistItems);
                    } else {
                        view.showError(artistRankRsp.getResult());
                        LogUtil.logError("get Artist gift rank errorCode " + artistRankRsp.getResult());
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    LogUtil.logError("get Artist gift rank fail Exception ");
                }
                // Runs after success, a server error or a parse failure, so the refresh indicator
                // stops in every case.
                view.onRefreshComplete();
            }

            @Override
            public void onTimeout() {
                LogUtil.logError("get Artist gift rank fail time out ");
                // view not exists
                if(view == null) {
                    return;
                }
                // -5000 marks a timeout; the fragment shows a network toast only for this code.
                view.showError(-5000);
                view.onRefreshComplete();
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }
}
