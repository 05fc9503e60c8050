/*
 * Keeps the anchor's broadcast state in one process-wide instance: the chosen room, the cover type
 * and whether the anchor is on the mic. enterRoom checks the anchor's privilege and then records
 * the room. startLive records the room and sets onMic once the server accepts, while kickDown and
 * kickDownIfOnMic clear onMic and ask the server to stop that room. The class, label and theme
 * setters share ResultListener, which turns a reply's result code into success or failure for the
 * caller. Each request method sends one socket request through SocketUtils and answers through the
 * listener it was given.
 */
package com.tortatix.show.libcommon.manager;

import android.app.Activity;

import com.tencent.rtmp.TXLiveBase;
import com.tortatix.show.fans.http.protos.LiveProtos;
import com.tortatix.show.fans.http.protos.NewClassProtos;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.model.BeautyInfo;
import com.tortatix.show.libcommon.model.ClassInfo;
import com.tortatix.show.libcommon.model.LabelInfo;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.LogUtil;

/**
 * 直播管理类：选房、分类、标签、主题，开播、下播，封面类型与美颜设置。
 * 请求都经 SocketUtils 发出，回调都在主线程。
 */
public class PlayManager {

    /**
     * Failure text handed to listeners when SocketUtils reports that no reply came in time.
     */
    private static final String TIMEOUT_MSG = "请求超时，请稍后重试";
    /**
     * Eager singleton, so roomId, pushMode and onMic are shared by every caller of getInstance.
     */
    private static final PlayManager instance = new PlayManager();

    /** 当前房间 */
    private String roomId = RoomInfo.INIT;
    /** 主播封面类型（GetArtistCoverTypeRsp.cover），1 为主播图片 */
    private int pushMode;
    /** 开播成功后到下播前为 true */
    private boolean onMic;
    private final BeautyInfo beautyInfo = new BeautyInfo();

    public interface RoomInfoListener<T> {
        void onSuccess(T t);

        void onFailure(String msg);
    }

    /**
     * onCheckStart 请求前；onChecking 房间可用（enterRoom），或主播被下麦、需重新进房（startLive）；
     * onCheckPassed 可以推流：主播 uid、优先推流地址、推流地址、rtmp 地址；onCheckFailed 失败原因。
     */
    public interface PlayInfoCheckListener {
        void onCheckPassed(String anchorUid, String bestStreamUri, String streamUri, String rtmpUri);

        void onCheckStart();

        void onChecking();

        void onCheckFailed(String msg);
    }

    public static PlayManager getInstance() {
        return instance;
    }

    /**
     * 把 license 交给直播 SDK。代码中没有 license 地址与 key，传空值，SDK 的校验照常进行。
     */
    public void setLicence2() {
        TXLiveBase.getInstance().setLicence(BaseApplication.getInstance(), "", "");
    }

    public String getRoomId() {
        return roomId;
    }

    public int getPushMode() {
        return pushMode;
    }

    public BeautyInfo getBeautyInfo() {
        return beautyInfo.get();
    }

    /**
     * 读取主播的封面类型，分享图片据此选择
     */
    public void loadCover(Activity activity) {
        // Only a parsed reply updates pushMode. On timeout or a parse error it keeps its last
        // value, which is 0 before any successful load.
        SocketUtils.getInstance().getArtistCoverType(SocketUtils.getInstance().getAccountUuid(), new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    pushMode = PersonalProtos.GetArtistCoverTypeRsp.parseFrom(response.body).getCover();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimeout() {
            }
        });
    }

    /**
     * 选房：查询主播在该房间的权限，可以进入则记下房间并回调 onChecking
     */
    public void enterRoom(Activity activity, String roomId, PlayInfoCheckListener listener) {
        // Fired before the request so the caller can show progress. Afterwards one of
        // onCheckFailed or onChecking follows, from the reply or from the timeout.
        listener.onCheckStart();
        SocketUtils.getInstance().getUserPrivilege(SocketUtils.getInstance().getAccountUuid(), roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    PrivilegeProtos.GetUserPrivilegeRsp rsp = PrivilegeProtos.GetUserPrivilegeRsp.parseFrom(response.body);
                    if (rsp.getResult() != PrivilegeProtos.RESULT_TYPE.SUCCESS) {
                        listener.onCheckFailed("进入房间失败");
                    } else if (rsp.getInfo().getEntry() == 1 || rsp.getInfo().getStatus() == 2) {
                        listener.onCheckFailed("您没有权限进入直播间");
                    } else {
                        // Overwritten only once access is granted, so a rejected room leaves the
                        // previously stored roomId in place.
                        PlayManager.this.roomId = roomId;
                        listener.onChecking();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onCheckFailed("进入房间失败");
                }
            }

            @Override
            public void onTimeout() {
                listener.onCheckFailed(TIMEOUT_MSG);
            }
        });
    }

    /**
     * 设置主播分类（三级），成功回调两级名称
     */
    public void setArtistClass(Activity activity, ClassInfo info, RoomInfoListener<String> listener) {
        // The value reported on success is the two-level name that ClassManager computes now from
        // info, not anything taken from the reply. The request carries the three-level item built
        // from the three ids and the name.
        ClassManager classManager = ClassManager.getInstance(activity);
        SocketUtils.getInstance().setArtistClass(classManager.buildThreeLevelItemWithName(info.getOneId(),
                info.getTwoId(), info.getThreeId(), info.getName()), new ResultListener<String>(listener, classManager.getTwoLevelName(info)) {
            @Override
            int result(byte[] body) throws Exception {
                return NewClassProtos.SetArtistClassRsp.parseFrom(body).getResult();
            }
        });
    }

    /**
     * 设置主播标签，成功回调标签名称
     */
    public void setArtistLabel(Activity activity, LabelInfo info, RoomInfoListener<String> listener) {
        // A null name is sent as empty, because protobuf string setters reject null. onSuccess
        // still receives info.getName() unchanged, null included.
        NewClassProtos.LabelItem item = NewClassProtos.LabelItem.newBuilder().setId(info.getId())
                .setName(info.getName() == null ? "" : info.getName()).build();
        SocketUtils.getInstance().setArtistLabel(item, new ResultListener<String>(listener, info.getName()) {
            @Override
            int result(byte[] body) throws Exception {
                return NewClassProtos.SetArtistLabelRsp.parseFrom(body).getResult();
            }
        });
    }

    /**
     * 设置直播主题，成功回调主题
     */
    public void setTheme(Activity activity, String theme, RoomInfoListener<String> listener) {
        SocketUtils.getInstance().setTheme(theme, new ResultListener<String>(listener, theme) {
            @Override
            int result(byte[] body) throws Exception {
                return PersonalProtos.SetThemeRsp.parseFrom(body).getResult();
            }
        });
    }

    /**
     * 开播：result 0 回调推流地址；2 表示主播上一场直播仍在，服务端已将其下麦，回调 onChecking；其余为失败
     */
    public void startLive(Activity activity, RoomInfo roomInfo, PlayInfoCheckListener listener) {
        listener.onCheckStart();
        // Stored before any answer arrives, unlike in enterRoom, so after a successful start
        // kickDownIfOnMic stops this room.
        roomId = roomInfo.getRoomId();
        SocketUtils.getInstance().startLive(roomId, roomInfo.getType(), new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                LiveProtos.StartLiveRsp rsp;
                try {
                    rsp = LiveProtos.StartLiveRsp.parseFrom(response.body);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onCheckFailed("开播失败");
                    return;
                }
                LogUtil.logError("startLive result = " + rsp.getResult());
                // Result 0 puts the anchor on the mic, and the four stream addresses from the
                // reply go to onCheckPassed unchanged.
                if (rsp.getResult() == 0) {
                    onMic = true;
                    listener.onCheckPassed(rsp.getAnchorUid(), rsp.getBestStreamUri(), rsp.getStreamUri(), rsp.getRtmpUri());
                } else if (rsp.getResult() == 2) {
                    listener.onChecking();
                } else {
                    // The server's message is preferred, and an empty one falls back to the
                    // generic start-failure text.
                    listener.onCheckFailed(rsp.getMsg().isEmpty() ? "开播失败" : rsp.getMsg());
                }
            }

            @Override
            public void onTimeout() {
                listener.onCheckFailed(TIMEOUT_MSG);
            }
        });
    }

    /**
     * 结束直播（横屏）
     */
    public void stopLive(String roomId, Runnable callback) {
        // Sends the same request as kickDown, so it also clears onMic.
        kickDown(roomId, callback);
    }

    /**
     * 主播下麦，结束该房间的直播；有无应答都回调 callback
     */
    public void kickDown(String roomId, Runnable callback) {
        // Cleared before sending, so even a stop that times out counts as off the mic, and
        // kickDownIfOnMic will not send it again.
        onMic = false;
        SocketUtils.getInstance().stopLive(roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                // callback runs after either a reply or the timeout, whatever the reply holds. It
                // may be null, as kickDownIfOnMic passes.
                if (callback != null) callback.run();
            }

            @Override
            public void onTimeout() {
                if (callback != null) callback.run();
            }
        });
    }

    /**
     * 页面关闭时：仍在麦上（开播后未下播）则下麦
     */
    public void kickDownIfOnMic() {
        // Stops the room held in roomId, which enterRoom or startLive last stored.
        if (onMic) {
            kickDown(roomId, null);
        }
    }

    /**
     * 只带 result 的应答：0 回调 onSuccess(value)，其余、解析失败、超时回调 onFailure
     */
    private abstract static class ResultListener<T> implements SocketCallbackListener {
        private final RoomInfoListener<T> listener;
        private final T value;

        ResultListener(RoomInfoListener<T> listener, T value) {
            this.listener = listener;
            this.value = value;
        }

        /**
         * Throws when the body does not parse, and onResponse maps that to -1.
         */
        abstract int result(byte[] body) throws Exception;

        @Override
        public void onResponse(WResponse response) {
            int result;
            try {
                result = result(response.body);
            } catch (Exception e) {
                e.printStackTrace();
                result = -1;
            }
            if (result == 0) {
                listener.onSuccess(value);
            } else {
                listener.onFailure("设置失败");
            }
        }

        @Override
        public void onTimeout() {
            listener.onFailure(TIMEOUT_MSG);
        }
    }
}
