/*
 * Builds the list of rooms the current user may pick from a socket privilege query, and offers a
 * picker over that list. loadRooms clears the shared singleton state and fills public rooms, one
 * society room and one personal room from the reply. It then puts the personal room first and the
 * society room second, and tells the listener either that nothing was found or that loading
 * finished. createRoomPicker reads the same singleton list to build its titles and, on selection,
 * to map the picked index back to a room, so a picker built before loadRooms has filled the list
 * shows no entries.
 */
package com.tortatix.show.libcommon.manager;

import android.content.Context;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.libcommon.common.IUpdateListener;
import com.tortatix.show.libcommon.model.ChooseRoomBean;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libpickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据用户拥有权限的房间，生成可供选择的房间列表。
 */
public class RoomManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile RoomManager instance;
    /**
     * Shared result of the last loadRooms call; createRoomPicker and its selection handler both
     * read it by index.
     */
    public List<ChooseRoomBean> rooms = new ArrayList<>();
    public ChooseRoomBean societyRoom;
    public ChooseRoomBean personalRoom;

    /**
     * The context is accepted but not kept.
     */
    public RoomManager(Context context) {
    }

    /**
     * The unsynchronized null check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads from both creating one. Only the application context is
     * passed on, and the first caller's context is the one used.
     */
    public static RoomManager getInstance(Context context) {
        if (null == instance) {
            synchronized (RoomManager.class) {
                if (null == instance) {
                    instance = new RoomManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public List<ChooseRoomBean> getRooms() {
        return rooms;
    }

    /**
     * 获取小窝房间
     */
    public ChooseRoomBean getPersonalRoom() {
        return personalRoom;
    }

    /**
     * State is reset synchronously, before the request is sent, so getRooms returns an empty list
     * until the reply is processed.
     */
    public void loadRooms(final IUpdateListener updateListener) {
        //初始化
        rooms.clear();
        societyRoom = null;
        personalRoom = null;
        SocketUtils.getInstance().queryMyUuidPrivilege(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                // The early returns inside this try still run the finally block, so a non-zero
                // result or empty data reaches the listener as onUpdateAvailable.
                try {
                    PrivilegeProtos.QueryUUIDPrivilegeRsp rsp = PrivilegeProtos.QueryUUIDPrivilegeRsp.parseFrom(response.body);
                    if (rsp.getResult() != 0) {
                        return;
                    }
                    List<PrivilegeProtos.PrivilegeData> list = rsp.getDataList();
                    // 数据为空时通知监听器
                    if (null == list || list.isEmpty()) {
                        return;
                    }

                    // Keeps only entries with privilege 2 and a room id, then sorts them by
                    // numeric id: up to 1000 is public (kept in reply order, duplicates included),
                    // 1001 to 9999 is society, and 10000 and up is personal; for society and
                    // personal only the first match is kept.
                    list.stream()
                            .filter(data -> data != null && data.getRoomid() != null && data.getPrivilege() == 2)
                            .forEach(data -> {
                                String roomId = data.getRoomid().toStringUtf8();

                                // A room id that is not a decimal integer throws
                                // NumberFormatException and ends the loop; the catch logs it and
                                // the finally still reports whatever was collected before it.
                                int roomIntId = Integer.valueOf(roomId);
                                if (roomIntId <= 1000) {
                                    rooms.add(new ChooseRoomBean(roomId, ChooseRoomBean.TYPE.PUBLIC));
                                } else if (roomIntId >= 1001 && roomIntId <= 9999) {
                                    // add society room
                                    if (societyRoom == null) {
                                        societyRoom = new ChooseRoomBean(roomId, ChooseRoomBean.TYPE.SOCIETY);
                                    }
                                } else if (roomIntId >= 10000) {
                                    // add personal room
                                    if (getPersonalRoom() == null) {
                                        personalRoom = new ChooseRoomBean(roomId, ChooseRoomBean.TYPE.PERSONAL);
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Example: ids 5, 2000, 3000 and 12345 give public 5, society 2000 (3000 is
                    // dropped) and personal 12345; inserting society and then personal at index 0
                    // yields [12345, 2000, 5].
                    if (rooms.isEmpty() && societyRoom == null && getPersonalRoom() == null) {
                        if (null != updateListener) {
                            updateListener.onUpdateAvailable();
                        }
                    } else {
                        if (societyRoom != null) {
                            rooms.add(0, societyRoom);
                        }
                        if (getPersonalRoom() != null) {
                            rooms.add(0, getPersonalRoom());
                        }
                        if (null != updateListener) {
                            updateListener.onUpdateFinished();
                        }
                    }
                }
            }

            @Override
            public void onTimeout() {
                if (null != updateListener) {
                    updateListener.onUpdateAvailable();
                }
            }
        });
    }


    /**
     * Titles are built in the same order as getRooms, so a picked index maps to the same room;
     * personal and society rooms get fixed labels, and every other room gets "综合" plus its room
     * id.
     */
    public static OptionsPickerView<String> createRoomPicker(Context context, OnPickListener pickListener) {
        List<ChooseRoomBean> rooms = RoomManager.getInstance(context).getRooms();
        ArrayList<String> titles = new ArrayList<>(rooms.size());
        for (ChooseRoomBean room : rooms) {
            switch (room.getType()) {
                case PERSONAL:
                    titles.add("小窝");
                    break;
                case SOCIETY:
                    titles.add("公会");
                    break;
                default:
                    titles.add("综合" + room.getRoomId());
                    break;
            }
        }

        OptionsPickerView<String> pickerView = new OptionsPickerView<>(context);
        pickerView.setTitle("房间");
        pickerView.setPicker(titles);
        pickerView.setCyclic(false);
        pickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            if (null == pickListener) {
                return;
            }
            // The list is read again at selection time rather than captured here; a null listener
            // or an empty list means no callback is made.
            List<ChooseRoomBean> beans = RoomManager.getInstance(context).getRooms();
            if (beans.isEmpty()) {
                return;
            }
            ChooseRoomBean roomBean = beans.get(options1);
            pickListener.onRoomPicked(roomBean);
        });
        return pickerView;
    }

    public interface OnPickListener {
        void onRoomPicked(ChooseRoomBean bean);
    }
}
