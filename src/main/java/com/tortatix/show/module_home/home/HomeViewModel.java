/*
 * Holds the state of the room a host sets up before going live, and drives the steps to start it.
 * A single mutable RoomInfo is edited by the setters and re-posted through roomInfoLiveData after
 * every change, so the view always observes that same object. The load methods fetch rooms,
 * classes and labels and build pickers whose selections call playRoomById, playClass and
 * playLabel. playRoom checks the info, enters the room through playRoomChecked unless roomReady
 * shows it was already entered, and finishes with playThemeRoom, which sets the theme and opens
 * the play screen. Network loss is tracked so a re-login event is posted when the connection comes
 * back.
 */
package com.tortatix.show.module_home.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.fans.http.protos.NewClassProtos;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;
import com.tortatix.show.libcommon.bus_events.ReLoginEvent;
import com.tortatix.show.libcommon.common.IUpdateListener;
import com.tortatix.show.libcommon.common.listener.ILoginListener;
import com.tortatix.show.libcommon.manager.ClassManager;
import com.tortatix.show.libcommon.manager.LabelManager;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.manager.RoomManager;
import com.tortatix.show.libcommon.model.ChooseRoomBean;
import com.tortatix.show.libcommon.model.ClassInfo;
import com.tortatix.show.libcommon.model.LabelInfo;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.provider.ILoginProvider;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.MainHandler;
import com.tortatix.show.libcommon.utlis.NetworkUtil;
import com.tortatix.show.libpickerview.OptionsPickerView;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends BaseViewModel {
    /**
     * Observers receive the same roomInfo instance every time. postValue lets the setters run from
     * socket and manager callbacks off the main thread, and several posts made before the main
     * thread runs are delivered as one.
     */
    public MutableLiveData<RoomInfo> roomInfoLiveData = new MutableLiveData<>();
    /**
     * The one RoomInfo that every setter mutates; playThemeRoom also passes it whole to the play
     * screen.
     */
    public RoomInfo roomInfo = new RoomInfo();
    /**
     * The pickers stay null until the matching load method's update finishes, so their getters can
     * return null before then.
     */
    public OptionsPickerView<String> roomPicker;
    public OptionsPickerView<String> classPicker;
    public OptionsPickerView<String> labelPicker;
    /**
     * Set false whenever a room entry starts and again after navigating to the play screen, and
     * true only in the onChecking callback of playRoomChecked; playRoom uses it to skip entering
     * the room a second time.
     */
    public boolean roomReady; // 房间是否准备就绪，可以开始直播
    /**
     * Kept so unregisterNetworkCallback can hand the same callback back to NetworkUtil.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Set in onLost and cleared in onAvailable, so a re-login event is posted once per reconnect
     * and not on the first connection.
     */
    public boolean networkLost;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each setter changes one field and re-posts the whole RoomInfo, so observers refresh the full
     * room summary.
     */
    private void setCategory(String category) {
        roomInfo.setCategory(category);
        roomInfoLiveData.postValue(roomInfo);
    }

    public void setTag(String tag) {
        roomInfo.setTag(tag);
        roomInfoLiveData.postValue(roomInfo);
    }

    public void setTheme(String theme) {
        roomInfo.setTheme(theme);
        roomInfoLiveData.postValue(roomInfo);
    }

    public void setType(String type) {
        roomInfo.setType(type);
        roomInfoLiveData.postValue(roomInfo);
    }

    private void setRoomId(String roomId) {
        roomInfo.setRoomId(roomId);
        roomInfoLiveData.postValue(roomInfo);
    }

    private void setPersonRoomId(String personRoomId) {
        roomInfo.setPersonRoomId(personRoomId);
        roomInfoLiveData.postValue(roomInfo);
    }

    public MutableLiveData<RoomInfo> getRoomInfoLiveData() {
        return roomInfoLiveData;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public OptionsPickerView<String> getRoomPicker() {
        return roomPicker;
    }

    public OptionsPickerView<String> getClassPicker() {
        return classPicker;
    }

    public OptionsPickerView<String> getLabelPicker() {
        return labelPicker;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        LogUtil.logError("onCleared");
    }

    /**
     * 加载房间
     */
    public void loadRooms(Activity host) {
        // The room picker is rebuilt only after the manager reports that its room list is updated;
        // selecting a room enters it through playRoomById.
        RoomManager.getInstance(host).loadRooms(new IUpdateListener() {
            @Override
            public void onUpdateFinished() {
                roomPicker = RoomManager.createRoomPicker(host,
                        (ChooseRoomBean data) -> playRoomById(host, data.getRoomId()));
                // When there is no personal room, personRoomId is left unchanged.
                if (RoomManager.getInstance(host).getPersonalRoom() != null) {
                    setPersonRoomId(RoomManager.getInstance(host).getPersonalRoom().getRoomId());
                }
            }

            @Override
            public void onUpdateAvailable() {
                // Shows a toast and leaves roomPicker as it was.
                viewAction.showToast("获取房间失败");
            }
        });
    }

    /**
     * 加载类别
     */
    public void loadClasses(Activity host) {
        ClassManager.getInstance(host).updateClasses(new IUpdateListener() {
            @Override
            public void onUpdateFinished() {
                // Choosing a class first sends it through playClass, and the category text changes
                // only when that call answers.
                classPicker = ClassManager.showClassPicker(host, (ClassInfo data) -> playClass(host, data));
            }

            @Override
            public void onUpdateAvailable() {
                viewAction.showToast("获取类别失败");
            }
        });
    }

    /**
     * 加载标签
     */
    public void loadLabels(Activity host) {
        LabelManager.getInstance(host).loadLabels(new IUpdateListener() {
            @Override
            public void onUpdateFinished() {
                // Choosing a label first goes through playLabel, and the tag changes only when
                // that call answers.
                labelPicker = LabelManager.showLabelPicker(host, (LabelInfo data) -> playLabel(host, data));
            }

            @Override
            public void onUpdateAvailable() {
                viewAction.showToast("获取标签失败");
            }
        });
    }

    /**
     * 加载主播的类别、标签和主题信息
     */
    public void loadInitialData(Context context) {
        // These are three separate socket requests that fill in the category, tag and theme, and
        // each response posts its own update. loadArtistLabel also requests the theme again once
        // it gets a response or times out.
        loadArtistClass(context);
        loadArtistLabel();
        loadUserCityStar();
    }

    private void loadArtistClass(Context context) {
        SocketUtils.getInstance().getArtistClass(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    NewClassProtos.GetArtistClassRsp rsp = NewClassProtos.GetArtistClassRsp.parseFrom(response.body);
                    // A result of 0 counts as success; any other result, or a parse exception,
                    // leaves the category unchanged.
                    if (rsp.getResult() == 0) {
                        // Builds a ClassInfo from the three level ids and the name, so
                        // ClassManager can map it to a display name.
                        ClassInfo classInfo = new ClassInfo(rsp.getClassid().getOne(),
                                rsp.getClassid().getTwo(),
                                rsp.getClassid().getThree(),
                                rsp.getClassid().getName());
                        // 两级目录的类别名称
                        setCategory(ClassManager.getInstance(context).getTwoLevelName(classInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A timeout leaves the category as it was.
            @Override
            public void onTimeout() {

            }
        });
    }

    private void loadArtistLabel() {
        SocketUtils.getInstance().getArtistLabels(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    NewClassProtos.GetArtistLabelRsp rsp = NewClassProtos.GetArtistLabelRsp.parseFrom(response.body);
                    if (rsp.getResult() == 0) {
                        setTag(rsp.getLabel().getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after both a successful and a failed label response, and onTimeout
                // does the same, so the theme request follows the label request in every case.
                loadUserCityStar();
            }

            @Override
            public void onTimeout() {
                loadUserCityStar();
            }
        });
    }

    private void loadUserCityStar() {
        SocketUtils.getInstance().getUserCityStarInfo(SocketUtils.getInstance().getAccountUuid(),
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse response) {
                        try {
                            PersonalProtos.GetUserCityStarRsp rsp = PersonalProtos.GetUserCityStarRsp.parseFrom(response.body);
                            if (rsp.getResult() == 0) {
                                // The theme arrives as bytes and is decoded as UTF-8.
                                String theme = rsp.getInfo().getTheme().toStringUtf8();
                                setTheme(theme);
                            }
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
     * No listener is passed, so picking a room only updates roomId and roomReady.
     */
    private void playRoomById(Activity host, String roomId) {
        playRoomChecked(host, roomId, null);
    }

    private void playClass(Activity host, ClassInfo info) {
        // Loading stays visible until PlayManager answers. On failure the category is reset to
        // RoomInfo.INIT, so the view does not keep a class that was not set.
        viewAction.showLoading();
        PlayManager.getInstance().setArtistClass(host, info, new PlayManager.RoomInfoListener<String>() {
            @Override
            public void onSuccess(String category) {
                viewAction.dismissLoading();
                // The category shown is the string returned by PlayManager, not one taken directly
                // from the picked info.
                setCategory(category);
            }

            @Override
            public void onFailure(String msg) {
                viewAction.dismissLoading();
                setCategory(RoomInfo.INIT);
                viewAction.showToast(msg);
            }
        });
    }

    private void playLabel(Activity host, LabelInfo info) {
        viewAction.showLoading();
        PlayManager.getInstance().setArtistLabel(host, info, new PlayManager.RoomInfoListener<String>() {
            @Override
            public void onSuccess(String tag) {
                viewAction.dismissLoading();
                setTag(tag);
            }

            @Override
            public void onFailure(String msg) {
                viewAction.dismissLoading();
                // 设置标签失败后，重置当前标签
                setTag(RoomInfo.INIT);
                viewAction.showToast(msg);
            }
        });
    }

    public void playRoom(Activity host, PlayManager.RoomInfoListener<String> entryListener) {
        // A true result from checkInfo is treated as missing fields: the host sees a toast and
        // entryListener fails with an empty message.
        if (getRoomInfo().checkInfo()) {
            viewAction.showToast("请补充房间所有信息");
            if (entryListener != null) {
                entryListener.onFailure("");
            }
        } else {
            viewAction.showLoading();
            // If a room was entered and has not been used since, the room check is skipped and the
            // flow goes straight to setting the theme.
            if (roomReady) {
                playThemeRoom(host, entryListener);
            } else {
                // The current roomId is entered again first, and only success continues to
                // playThemeRoom, so on this path the theme is never set for a room that failed its
                // check.
                playRoomChecked(host, getRoomInfo().getRoomId(), new PlayManager.RoomInfoListener<String>() {
                    @Override
                    public void onSuccess(String category) {
                        playThemeRoom(host, entryListener);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // playRoomChecked has already shown the toast and dismissed loading; here
                        // the caller is only told that the entry failed.
                        LogUtil.logError("msg = " + msg);
                        if (entryListener != null) {
                            entryListener.onFailure("");
                        }
                    }
                });
            }
        }
    }

    private void playThemeRoom(Activity host, PlayManager.RoomInfoListener<String> entryListener) {
        PlayManager.getInstance().setTheme(host, getRoomInfo().getTheme(),
                new PlayManager.RoomInfoListener<String>() {
                    @Override
                    public void onSuccess(String theme) {
                        // isRoomLandscape picks which play route opens, and the whole roomInfo
                        // travels as a Serializable extra.
                        final String path = getRoomInfo().isRoomLandscape() ? "/group_play/landscape" : "/group_play/portrait";
                        ARouter.getInstance().build(path)
                                .withSerializable("roomInfo", getRoomInfo())
                                .navigation(host);
                        // Cleared after navigating, so the next playRoom checks the room again
                        // instead of reusing this entry.
                        roomReady = false;
                        viewAction.dismissLoading();
                        if (entryListener != null) {
                            entryListener.onSuccess("");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        viewAction.dismissLoading();
                        viewAction.showToast(msg);
                        if (entryListener != null) {
                            entryListener.onFailure("");
                        }
                    }
                });
    }

    private void playRoomChecked(Activity host, String roomId, PlayManager.RoomInfoListener<String> entryListener) {
        // Reset before the request, so a pending or failed entry is never taken as ready.
        roomReady = false;
        PlayManager.getInstance().enterRoom(host, roomId, new PlayManager.PlayInfoCheckListener() {
            @Override
            public void onCheckPassed(String anchorUid, String bestStreamUri, String streamUri, String rtmpUri) {
            }

            @Override
            public void onChecking() {
                LogUtil.logError("isHaveRoom = onRoomReady");
                viewAction.dismissLoading();
                setRoomId(roomId);
                roomReady = true;
                if (entryListener != null) {
                    entryListener.onSuccess("");
                }
            }

            @Override
            public void onCheckFailed(String msg) {
                LogUtil.logError("isHaveRoom = " + msg);
                // The room id is reset to RoomInfo.INIT, so a room that failed its check is not
                // kept as the selected one.
                setRoomId(RoomInfo.INIT);
                viewAction.showToast(msg);
                viewAction.dismissLoading();
                if (entryListener != null) {
                    entryListener.onFailure(msg);
                }
            }

            @Override
            public void onCheckStart() {
                LogUtil.logError("isHaveRoom = onBeforeCheck");
                viewAction.showLoading();
            }
        });
    }

    public void registerNetworkCallback(NetworkUtil.NetworkListener networkListener) {
        networkCallback = NetworkUtil.registerCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                if (networkLost) { // 重新连接的时候才需要发送
                    EventBus.getDefault().post(new ReLoginEvent("网络重新连接"));
                    networkLost = false;
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                networkLost = true;
                // Only the loss is reported to networkListener; a reconnect is announced through
                // the ReLoginEvent instead.
                if (networkListener != null) {
                    networkListener.onChanged();
                }
            }
        });
    }

    public void unregisterNetworkCallback() {
        // Uses the callback stored by registerNetworkCallback, so call this only after
        // registering.
        NetworkUtil.unregisterCallback(networkCallback);
    }

    public void runOnMainThread(Runnable runnable) {
        MainHandler.getInstance().runOnMainThread(runnable);
    }

    public void requireLogin() {
        // The login provider is looked up by route and cast; the listener ignores both outcomes.
        ILoginProvider login = (ILoginProvider) ARouter.getInstance().build("/group_main/login_provider").navigation();
        login.login(getLifecycleOwner(), new ILoginListener() {
            @Override
            public void onLoginSuccess() {

            }

            @Override
            public void onLoginFailure(int errorCode, String msg) {

            }
        });
    }
}
