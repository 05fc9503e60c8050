/*
 * Shows a centred dialog with a user's profile card. The static helpers and newInstance set the
 * user id, room id and display flags, then show the dialog. initData fetches the profile over
 * HTTP. On success it fills the header, the noble section, and either the artist section or the
 * basic section. It then asks the socket layer for privileges, which control a mount label. The
 * artist section starts its own socket requests for popularity and income. It also seeds the
 * follow state, which the follow and unfollow calls then toggle. The report button asks for
 * storage read permission and then opens an image picker; the result comes back through
 * onActivityResult.
 */
package com.tortatix.show.libcommon.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.PersonalProtos;
import com.tortatix.show.fans.http.protos.PrivilegeProtos;
import com.tortatix.show.fans.http.protos.SubscribeProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.BaseFragment;
import com.tortatix.show.libcommon.databinding.FragmentUserInfoBinding;
import com.tortatix.show.libcommon.manager.LevelManager;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.UserInfo;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.HttpUtil;
import com.tortatix.show.libcommon.net.socket.SimpleSocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.ImageCropHelper;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.utlis.Utils;

import java.util.Locale;

public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding> implements View.OnClickListener {

    /**
     * Request codes checked by onActivityResult and onRequestPermissionsResult to recognise this
     * fragment's own picker and permission results.
     */
    public static final int REQUEST_PICK_IMAGE = 1001;
    public static final int PERMISSION_REQUEST_STORAGE = 1;
    /**
     * While true, onReportClick shows a "please wait" toast and does not start another report.
     */
    public boolean reporting;
    /**
     * Follow state, seeded from the artist info and flipped by successful follow/unfollow
     * responses; updateFollowButton renders it and reports it to followChangeListener.
     */
    public boolean followed;
    public boolean showArtist;
    public String userId = "";
    public String roomId = "";
    /**
     * Null until loadUserInfo succeeds; the bind and set*Visible methods dereference it, so they
     * may only run after that.
     */
    public UserInfo userInfo;
    public boolean showNoble;

    public interface OnFollowChangeListener {

        void onFollowChanged(boolean isFollowed);
    }

    public OnFollowChangeListener followChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    /**
     * Shortcut with an empty room id, no noble lookup, no artist section and no follow listener.
     */
    public static void showUserInfo(String userId, FragmentManager fragmentManager) {
        UserInfoFragment.showUserInfoForRoom(userId, "", fragmentManager);
    }

    public static void showUserInfoForRoom(String userId, String roomId, FragmentManager fragmentManager) {
        UserInfoFragment.showUserInfoWithFlags(userId, roomId, false, fragmentManager);
    }

    public static void showUserInfoWithFlags(String userId, String roomId, boolean showNoble, FragmentManager fragmentManager) {
        newInstance(userId, false, roomId, showNoble, fragmentManager, null);
    }

    /**
     * Returns null and shows nothing when Utils.isInvalidNumber rejects userId; otherwise returns
     * the instance that has already been shown.
     */
    public static UserInfoFragment newInstance(String userId,
                                               boolean showArtist,
                                               String roomId,
                                               boolean showNoble,
                                               FragmentManager fragmentManager,
                                               OnFollowChangeListener followChangeListener) {
        if (Utils.isInvalidNumber(userId)) {
            return null;
        }

        UserInfoFragment userInfoFragment = new UserInfoFragment();
        userInfoFragment.setUserId(userId);
        userInfoFragment.setShowArtist(showArtist);
        userInfoFragment.setRoomId(roomId);
        userInfoFragment.setOnFollowChangeListener(followChangeListener);
        userInfoFragment.setShowNoble(showNoble);
        // All setters run before showAllowingStateLoss, so the fields are populated before the dialog
        // is shown.
        userInfoFragment.showAllowingStateLoss(fragmentManager);
        return userInfoFragment;
    }

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The click handler is bound before loading, so buttons respond even while the profile
        // request is pending.
        binding.setClickEvent(this);
        loadUserInfo();
    }

    public void setShowArtist(boolean showArtist) {
        this.showArtist = showArtist;
    }

    public void setShowNoble(boolean showNoble) {
        this.showNoble = showNoble;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setOnFollowChangeListener(OnFollowChangeListener followChangeListener) {
        this.followChangeListener = followChangeListener;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; ids not listed here are ignored.
        int id = v.getId();
        if (id == R.id.understand_noble) {
            dismissAllowingStateLoss();
        } else if (id == R.id.follow_btn) {
            onFollowClick();
        } else if (id == R.id.manage) {
            // Opens the manage dialog on the activity's fragment manager, then closes this card so
            // the two dialogs do not stack.
            UserInfoManageDialogFragment.show(userId, roomId, getActivity().getSupportFragmentManager());
            dismissAllowingStateLoss();
        } else if (id == R.id.report) {
            onReportClick();
        }
    }

    public void onReportClick() {
        // Without an attached activity there is nothing to check permissions against, so the click
        // is ignored.
        if (getActivity() == null) {
            return;
        }

        if (reporting) {
            ToastUtils.show("正在举报中，请稍后再试！");
            return;
        }

        // Runtime permissions exist only from API 23; on older versions the permission is granted
        // at install, so the picker opens directly.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)) {
            // Permission is not granted
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_STORAGE);
            ToastUtils.show("举报需要权限！");
        } else {
            // Permission has already been granted
            pickReportImage();
        }
    }

    private void pickReportImage() {
        ToastUtils.show("请选择举报截图！");
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chosen image returns through onActivityResult under REQUEST_PICK_IMAGE.
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with a non-null Intent is handled; a cancelled picker produces no
        // toast.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri selectedImageUri = data.getData();

                    if (selectedImageUri != null) {
                        // Converts the content URI into a file path before handing it to
                        // ImageCropHelper.
                        String absoluteFilePath = ImageCropHelper.getRealPath(getContext(), selectedImageUri);
                        ImageCropHelper.processImage(absoluteFilePath);
                        ToastUtils.show("举报成功！");
                    } else {
                        ToastUtils.show("举报失败！");
                    }
                }
            }
        }
        // Always forwarded to super, including for request codes this fragment does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setBasicInfoVisible(boolean visible) {
        binding.userLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            // The address is filled in but kept hidden; an empty constellation shows a fixed
            // placeholder instead.
            binding.address2Text.setText(userInfo.getBasicInfo().getAddress());
            binding.address2Text.setVisibility(View.GONE);
            binding.constellation2Text.setText(TextUtils.isEmpty(userInfo.getBasicInfo().getConstellation()) ? "未知" :
                    userInfo.getBasicInfo().getConstellation());
        }

    }

    private void setNobleInfoVisible(boolean visible) {
        binding.nobleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.nobleCrown.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.avatarFrame.setVisibility(visible ? View.VISIBLE : View.GONE);
        // When hidden, the background is INVISIBLE rather than GONE, so it keeps its layout space.
        // The root switches between transparent (noble) and white.
        binding.background.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.nobleLevelText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.topSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, visible ? R.color.transparent : R.color.color_ffffff));

        if (visible) {
            // The level id arrives as a string and is used as an index into four NobleManger
            // tables. It must parse as an int and lie within each array's bounds, otherwise this
            // throws.
            int levelId = Integer.parseInt(userInfo.getNobleInfo().getLevelId());
            String levelName = userInfo.getNobleInfo().getLevelName();
            binding.nobleCrown.setBackground(ContextCompat.getDrawable(context, NobleManger.getInstance().getCrownRes()[levelId]));
            binding.avatarFrame.setBackground(ContextCompat.getDrawable(context, NobleManger.getInstance().getCircleRes()[levelId]));
            binding.nobleLevelText.setText(String.format(Locale.getDefault(), getString(R.string.noble_level_name), levelName));
            binding.nobleLevelText.setTextColor(ContextCompat.getColor(context, NobleManger.getInstance().getBgColors()[levelId]));
            // Requires the background to be a LayerDrawable that has a GradientDrawable layer with
            // id gradient, and each colour entry to hold at least three parseable colour strings.
            LayerDrawable layerDrawable = ((LayerDrawable) binding.background.getBackground());
            GradientDrawable gradientDrawable = ((GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradient));
            String[] colors = NobleManger.getInstance().getGradientColors()[levelId];
            gradientDrawable.setColors(new int[]{Color.parseColor(colors[0]), Color.parseColor(colors[1]), Color.parseColor(colors[2])});
            binding.background.setBackground(layerDrawable);

            binding.mountImage.setImageDrawable(NobleManger.getInstance().getMountDrawable(levelId));
        }
    }

    private void loadUserInfo() {
        HttpUtil.getCommonRepository().fetchUserInfo(userId, this, new ApiObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // The response can arrive after the host activity starts finishing; touching the
                // binding then is skipped.
                if (isActivityFinishing()) {
                    return;
                }
                // A successful call with no body closes the card rather than showing empty fields.
                if (data == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                userInfo = data;
                // userInfo is assigned first because the bind methods read the field. The
                // privilege check runs after binding so its label decision is applied last.
                bindUserInfo(userInfo);
                checkPrivilege();
            }

            @Override
            public void onFailure(int code, String message) {
                if (isActivityFinishing()) {
                    return;
                }
                ToastUtils.show(getString(R.string.load_fail));
                LogUtil.logError("Throwable =  " + message);
                dismissAllowingStateLoss();
            }
        });
    }

    private void checkPrivilege() {
        // Without the noble flag the mount label is hidden and no socket request is sent.
        if (!showNoble) {
            setMountLabelVisible(false);
            return;
        }

        SocketUtils.getInstance().getUserPrivilege(userId, roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                // Ignores responses that arrive after the dialog has closed, so the binding of a
                // dismissed card is not updated.
                if (getDialog() == null || !getDialog().isShowing()) {
                    return;
                }

                try {
                    PrivilegeProtos.GetUserPrivilegeRsp rsp = PrivilegeProtos.GetUserPrivilegeRsp.parseFrom(response.body);
                    if (rsp.getResult() == PrivilegeProtos.RESULT_TYPE.SUCCESS) {
                        PrivilegeProtos.PrivilegeInfo privilegeInfo = rsp.getInfo();
                        // The label is shown only for privilege values below 2, e.g. 0 or 1 show
                        // it and 2 hides it; a non-success result leaves the label unchanged.
                        setMountLabelVisible(privilegeInfo.getPrivilege() < 2);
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

    private void setMountLabelVisible(boolean visible) {
        binding.mountLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Asks the root to re-lay out so the card resizes when the label appears or disappears.
        binding.rootLayout.requestLayout();
    }

    private void bindUserInfo(UserInfo userInfo) {
        // The artist section needs both the caller's showArtist flag and the server's artist flag.
        // The artist and basic sections are always mutually exclusive.
        boolean isArtist = showArtist && userInfo.isIsArtist();
        bindHeader(isArtist);
        setNobleInfoVisible(userInfo.isIsNoble());
        setArtistInfoVisible(isArtist);
        setBasicInfoVisible(!isArtist);
    }

    private void bindHeader(boolean isArtist) {
        binding.nickText.setText(userInfo.getBasicInfo().getNick());
        binding.idText.setText(String.format(Locale.getDefault(), "ID: %s", userId));
        binding.editText.setVisibility(isArtist ? View.VISIBLE : View.GONE);
        binding.avatar.setImageURI(Uri.parse(Utils.buildThumbnailUrl(userId)));

        // An empty membership id is replaced with "0" in the UserInfo object itself, so later
        // reads see "0".
        if (TextUtils.isEmpty(userInfo.getEliteMembershipInfo().getEliteMembershipId())) {
            userInfo.getEliteMembershipInfo().setEliteMembershipId("0");
        }

        try {
            // A non-numeric id falls back to level 0. Any other exception is only printed, which
            // leaves the level text unbound.
            LevelManager.getInstance().bindLevel(binding.levelText, Integer.parseInt(userInfo.getEliteMembershipInfo().getEliteMembershipId()));
        } catch (NumberFormatException e) {
            LevelManager.getInstance().bindLevel(binding.levelText, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setArtistInfoVisible(boolean visible) {
        binding.artistLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            // Both calls are asynchronous; their results fill the popularity and income fields
            // later, subject to the dialog-showing guard.
            loadPopularity();
            loadIncome();
            binding.sociatyText.setText(userInfo.getArtistInfo().getSociatyName());
            binding.addressText.setText(userInfo.getBasicInfo().getAddress());
            binding.addressText.setVisibility(View.GONE);
            binding.fansText.setText(Utils.formatWan(userInfo.getArtistInfo().getFansCount()));
            binding.constellationText.setText(TextUtils.isEmpty(userInfo.getBasicInfo().getConstellation()) ? "未知" :
                    userInfo.getBasicInfo().getConstellation());
            // Seeds the follow state from the profile, and updateFollowButton immediately notifies
            // the listener of that initial value.
            followed = userInfo.getArtistInfo().isWatched();
            updateFollowButton();
        }
    }

    private void loadPopularity() {
        SocketUtils.getInstance().getArtistPopularity(userId, new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if (getDialog() == null || !getDialog().isShowing()) {
                    return;
                }

                try {
                    PersonalProtos.GetArtistPopularityRsp rsp = PersonalProtos.GetArtistPopularityRsp.parseFrom(response.body);
                    // Result 0 is treated as success; other results leave the field as it was.
                    if (rsp.getResult() == 0) {
                        binding.yaoguoText.setText(Utils.formatWan(rsp.getValue()));
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadIncome() {
        SocketUtils.getInstance().getArtistIncome(userId, new SimpleSocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if (getDialog() == null || !getDialog().isShowing()) {
                    return;
                }

                try {
                    PersonalProtos.GetArtistIncomeRsp rsp = PersonalProtos.GetArtistIncomeRsp.parseFrom(response.body);
                    if (rsp.getResult() == 0) {
                        binding.yaoliText.setText(Utils.formatWan(rsp.getIncome()));
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onFollowClick() {
        // The current state picks the request, so repeated taps alternate between follow and
        // unfollow once each response has updated followed.
        if (followed) {
            requestUnfollow();
        } else {
            requestFollow();
        }
    }

    private void requestFollow() {
        // Follow sends both room id and user id, while unfollow sends only the user id.
        SocketUtils.getInstance().subscribeAnchor(roomId, userId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if (isActivityFinishing()) {
                    return;
                }

                try {
                    SubscribeProtos.SubscribeAnchorRsp rsp = SubscribeProtos.SubscribeAnchorRsp.parseFrom(response.body);
                    // Result 0 is success. Error code 2 means already subscribed and is also
                    // treated as followed. Error code 1 reports the subscription limit from
                    // getErrorUp. Anything else shows a generic failure toast.
                    if (rsp.getResult() == 0) {
                        ToastUtils.showWithArgs("关注成功！", new Object[]{0});
                        followed = true;
                        updateFollowButton();
                    } else if(rsp.getErrorCode() == 2) {
                        ToastUtils.showWithArgs("已经订阅过啦！", new Object[]{0});
                        followed = true;
                        updateFollowButton();;
                    } else if(rsp.getErrorCode() == 1) {
                        ToastUtils.showWithArgs("订阅数已达上限！您的订阅上限是" + rsp.getErrorUp() + "！", new Object[]{0});
                    } else {
                        ToastUtils.showWithArgs("关注失败！", new Object[]{0});
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showWithArgs("关注失败！", new Object[]{0});
                }
            }

            @Override
            public void onTimeout() {
                if (isActivityFinishing()) {
                    return;
                }
                ToastUtils.showWithArgs("关注失败！", new Object[]{0});
            }
        });
    }

    private void requestUnfollow() {
        SocketUtils.getInstance().cancelSubscribeAnchor(userId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if (isActivityFinishing()) {
                    return;
                }

                try {
                    SubscribeProtos.SubscribeAnchorRsp rsp = SubscribeProtos.SubscribeAnchorRsp.parseFrom(response.body);
                    // Only result 0 changes state; any other result leaves followed and the button
                    // unchanged.
                    if (rsp.getResult() == 0) {
                        ToastUtils.showWithArgs("取消关注成功！", new Object[]{0});
                        followed = false;
                        updateFollowButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showWithArgs("取消关注失败！", new Object[]{0});
                }
            }

            @Override
            public void onTimeout() {
                if (isActivityFinishing()) {
                    return;
                }
                ToastUtils.showWithArgs("取消关注失败！", new Object[]{0});
            }
        });
    }

    private void updateFollowButton() {
        // The listener is told on every render, including the initial seed, not only on
        // user-driven changes.
        if (followChangeListener != null) {
            followChangeListener.onFollowChanged(followed);
        }

        // Text, colour, icon and background all switch on the same flag, keeping the button's look
        // consistent with followed.
        binding.followText.setText(followed ? "  取消关注" : "  关注我");
        binding.followText.setTextColor(getResources().getColor(followed ? R.color.color_aaaaaa : R.color.white));
        binding.followImage.setImageResource(followed ? R.drawable.icons_delfollow : R.drawable.icons_addfollow);
        binding.followLayout.setBackgroundResource(followed ? R.drawable.btn_delfollow : R.drawable.btn_addfollow);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_STORAGE) {
            // grantResults is empty when the request is interrupted, so length is checked before
            // reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted
                pickReportImage();
            } else {
                // Permission denied
                ToastUtils.show("举报需要权限！");
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with a custom style, closes it on outside taps, and centres it on
        // screen.
        Dialog dialog = new Dialog(context, R.style.UserInfoDialogNew);
        dialog.setCanceledOnTouchOutside(true);
        CustomDialogUtil.setDialogGravity(dialog, Gravity.CENTER);

        return dialog;
    }
}
