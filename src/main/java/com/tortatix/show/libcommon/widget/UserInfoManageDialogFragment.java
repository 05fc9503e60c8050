/*
 * Shows a small room-management panel for one user in one room and sends each chosen action as a
 * socket request. The actions are toggling the manager level, relieveEntryProhibition (reported as
 * a kick), muting or unmuting, blacklisting, and going back to the user info panel. On setup,
 * initData starts an HTTP detail fetch that sets the noble flag and then calls loadPrivilege,
 * which reads the user's speak and privilege state from the server and labels the buttons. The
 * shared pending flag lets only one action run at a time, and each callback clears it. The
 * privilege, canSpeak and noble fields are filled by these replies and read by later clicks.
 */
package com.tortatix.show.libcommon.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.BaseFragment;
import com.tortatix.show.libcommon.databinding.LayoutUserInfoManageBinding;
import com.tortatix.show.libcommon.model.UserInfo;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.HttpUtil;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.ToastUtils;

public class UserInfoManageDialogFragment extends BaseFragment<LayoutUserInfoManageBinding> implements View.OnClickListener {

    /**
     * Target user and room, passed to every socket request and to the detail fetch. show() sets
     * them before the panel is shown, because initData starts requests that use them.
     */
    public String userId;
    public String roomId;

    // 房管模式是否在忙
    public boolean pending;

    /**
     * Manager level as last read or requested: 1 gives the button the label 取消管理员 and 0 gives it
     * 设置管理员, and onClick uses it to pick the value to send.
     */
    public int privilege;

    /**
     * Stays true until loadPrivilege reads a non-zero speak value; it decides whether the mute
     * click sends 1 (mute) or 0 (lift the mute).
     */
    public boolean canSpeak = true;

    /**
     * Only loadNobleInfo sets this; loadPrivilege reads it to decide whether to enable the 禁言
     * button.
     */
    public boolean noble; //是否贵族

    public static void show(String userId, String roomId, FragmentManager fragmentManager) {
        UserInfoManageDialogFragment fragment = new UserInfoManageDialogFragment();
        fragment.setUserId(userId);
        fragment.setRoomId(roomId);
        fragment.showAllowingStateLoss(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_user_info_manage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onClick(View v) {
        // checkBusy returns the current pending flag and shows a wait toast when it is set. A
        // free panel becomes busy here. A busy panel ignores the click.
        if (checkBusy()) {
            return;
        }
        pending = true;
        int id = v.getId();
        // Only one branch fires, because setManager is asynchronous and privilege has not changed
        // yet when the second test runs: 1 sends 0 and 0 sends 1.
        if (id == R.id.set_manager) {
            if (privilege == 1) {
                setManager(0);
            }
            if (privilege == 0) {
                setManager(1);
            }
        } else if (id == R.id.tic_out) {
            kickFromRoom();
        } else if (id == R.id.limit_speck) {
            // canSpeak true sends 1 to mute, and false sends 0 to lift the mute, which matches the
            // toasts chosen in setSpeakLimit.
            setSpeakLimit(canSpeak ? 1 : 0);
        } else if (id == R.id.add_black) {
            addToBlackList();
        } else if (id == R.id.back) {
            openUserInfo();
        }
    }

    /**
     * Replaces this panel with the user info panel on the activity's fragment manager; pending is
     * not cleared here because this panel is dismissed.
     */
    public void openUserInfo() {
        UserInfoFragment.showUserInfoWithFlags(userId, roomId, true, getActivity().getSupportFragmentManager());
        dismissAllowingStateLoss();
    }

    @Override
    public void initData(@NonNull View mContentView, @Nullable Bundle savedInstanceState) {
        // The order matters: clicks are bound first, then the window is sized, then loadNobleInfo
        // starts the chain that ends in loadPrivilege filling the labels.
        binding.setClickEvent(this);
        applyDialogSize(getDialog());
        loadNobleInfo();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(context, R.style.custom_fragment_dialog);
    }

    /**
     * Changes only the width and height of the window attributes, taking them from dimension
     * resources, and writes the attributes back so the window applies them.
     */
    private void applyDialogSize(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.user_info_dialog_width);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.user_info_dialog_height_manage);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns true when busy.
     */
    private boolean checkBusy() {
        if (pending) {
            ToastUtils.show("请等待操作完成~");
        }
        return pending;
    }

    private void kickFromRoom() {
        SocketUtils.getInstance().relieveEntryProhibition(userId, roomId,
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse wResponse) {
                        boolean success = false;
                        try {
                            PrivilegeProtos.ProhibitRelieveEntryRsp response = PrivilegeProtos.ProhibitRelieveEntryRsp
                                    .parseFrom(wResponse.body);
                            // The dialog closes whenever the body parses, even when the result is
                            // not SUCCESS. A parse error leaves it open and shows the failure
                            // toast.
                            success = response.getResult() == PrivilegeProtos.RESULT_TYPE.SUCCESS;
                            dismissAllowingStateLoss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtils.show(success ? "踢出房间成功" : "踢出房间失败");
                        // Clearing pending on both the reply and the timeout is what lets the next
                        // click through.
                        pending = false;
                    }

                    @Override
                    public void onTimeout() {
                        ToastUtils.show("踢出房间失败");
                        pending = false;
                    }
                });
    }

    private void addToBlackList() {
        SocketUtils.getInstance().setBlackList(userId, roomId,
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse wResponse) {
                        boolean success = false;
                        try {
                            PrivilegeProtos.SetBlackListRsp response = PrivilegeProtos.SetBlackListRsp
                                    .parseFrom(wResponse.body);
                            success = response.getResult() == PrivilegeProtos.RESULT_TYPE.SUCCESS;
                            dismissAllowingStateLoss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtils.show(success ? "加入黑名单成功" : "加入黑名单失败");
                        pending = false;
                    }

                    @Override
                    public void onTimeout() {
                        ToastUtils.show("加入黑名单失败");
                        pending = false;
                    }
                });
    }

    /**
     * The parameter shadows the privilege field, so the callback reaches the field through
     * UserInfoManageDialogFragment.this.
     */
    private void setManager(final int privilege) {
        SocketUtils.getInstance().setUserPrivilege(privilege, userId, roomId,
                new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse wResponse) {
                boolean success = false;
                try {
                    PrivilegeProtos.SetUserPrivilegeRsp response = PrivilegeProtos.SetUserPrivilegeRsp
                            .parseFrom(wResponse.body);
                    success = response.getResult() == PrivilegeProtos.RESULT_TYPE.SUCCESS;
                    // The field takes the requested value once the body parses, whatever the
                    // result; loadPrivilege below then re-reads the server value and overwrites
                    // it.
                    UserInfoManageDialogFragment.this.privilege = privilege == 1 ? 1 : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.show(success ? (privilege == 1 ? "提升黄马成功" : "取消黄马成功") : (privilege == 1 ? "提升黄马失败" : "取消黄马失败"));
                pending = false;
                loadPrivilege();
            }

            @Override
            public void onTimeout() {
                // On timeout, privilege stays unchanged and the labels are not refreshed.
                ToastUtils.show((privilege == 1 ? "提升黄马失败" : "取消黄马失败"));
                pending = false;
            }
        });
    }

    /**
     * 解除/设置禁言
     */
    private void setSpeakLimit(final int speak) {
        SocketUtils.getInstance().relieveSpeakProhibition(speak, userId, roomId,
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse wResponse) {
                        boolean success = false;
                        try {
                            PrivilegeProtos.ProhibitRelieveSpeakRsp response = PrivilegeProtos.ProhibitRelieveSpeakRsp
                                    .parseFrom(wResponse.body);
                            success = response.getResult() == PrivilegeProtos.RESULT_TYPE.SUCCESS;
                            // A speak value of 1 means muted, so canSpeak becomes false; the
                            // loadPrivilege call below then replaces it with the server's value.
                            UserInfoManageDialogFragment.this.canSpeak = speak == 1 ? false : true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtils.show(success ? (speak == 1 ? "设置禁言成功" : "解除禁言成功") : (speak == 1 ? "设置禁言失败" : "解除禁言失败"));
                        pending = false;
                        loadPrivilege();
                    }

                    @Override
                    public void onTimeout() {
                        ToastUtils.show((speak == 1 ? "设置禁言失败" : "解除禁言失败"));
                        pending = false;
                    }
                });
    }

    private void loadPrivilege() {
        SocketUtils.getInstance().getUserPrivilege(userId, roomId,
                new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse wResponse) {
                        Dialog dialog = UserInfoManageDialogFragment.this.getDialog();
                        // The reply can arrive after the panel is dismissed; returning here keeps
                        // it from touching the views of a dialog that is gone.
                        if(null == dialog || !dialog.isShowing())
                            return;

                        try {
                            PrivilegeProtos.GetUserPrivilegeRsp response = PrivilegeProtos.GetUserPrivilegeRsp
                                    .parseFrom(wResponse.body);
                            if (response.getResult() == PrivilegeProtos.RESULT_TYPE.SUCCESS) {
                                PrivilegeProtos.PrivilegeInfo privilegeInfo = response.getInfo();
                                // A speak value of 0 means the user may talk. The 禁言 button is
                                // enabled only for a non-noble user, and in the muted state its
                                // enabled flag is left as it was.
                                canSpeak = privilegeInfo.getSpeak() == 0;
                                privilege = privilegeInfo.getPrivilege();

                                if (canSpeak) {
                                    binding.textItemC.setEnabled(!noble);
                                    binding.textItemC.setText("禁言");
                                } else {
                                    binding.textItemC.setText("解除禁言");
                                }

                                if(privilege == 1){
                                    binding.textItemD.setText("取消管理员");
                                }

                                if(privilege == 0){
                                    binding.textItemD.setText("设置管理员");
                                }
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
     * 获取是否是贵族
     */
    private void loadNobleInfo() {
        HttpUtil.getCommonRepository().fetchUserInfoDetail(userId, false, false, false, true, this, new ApiObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // noble becomes true only when the level id parses to 5, 6 or 7. For example, "6"
                // gives true and disables textItemE, "4" or "8" gives false, and text that does
                // not parse leaves noble false.
                if (result!=null && result.isIsNoble() && !TextUtils.isEmpty(result.getNobleInfo().getLevelId())) {
                    try {
                        int nobleLevelID = Integer.valueOf(result.getNobleInfo().getLevelId());
                        if (nobleLevelID<=4 || nobleLevelID>=8) {
                            noble = false;
                        } else {
                            noble = true;
                        }
                        binding.textItemE.setEnabled(!noble);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Runs on success and on failure so the labels are filled either way, and only
                // after noble is decided, because loadPrivilege reads it.
                loadPrivilege();
            }

            @Override
            public void onFailure(int error, String msg) {
                loadPrivilege();
            }
        });
    }
}
