/*
 * Shows a dialog that asks for storage-write and microphone permissions. BasePermissionFragment
 * requests the permissions returned by getPermissions and reports back through onPermissionUpdate,
 * onRetryPermission and onAlwaysDenied. Each icon click asks for one permission, and an icon and
 * its label are disabled once that permission is granted. The view is built in onCreateContentView
 * and bound with ButterKnife, and the binding is released in onDestroyView.
 */
package com.tortatix.show.module_home.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_home.R;

import java.util.Arrays;
import java.util.List;

public class NormalPermissionFragment extends BasePermissionFragment {
    public static final String TAG = NormalPermissionFragment.class.getSimpleName();

    /**
     * Returns false below Android 6.0, where these permissions are granted at install time;
     * otherwise returns true when either of the two is still missing.
     */
    public static boolean needsPermissions(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED);
    }

    @BindView(R.id.tv_permission_tip)
    public TextView mTvPermissionTip;
    public Unbinder unbinder;
    public View rootView;
    @BindView(R.id.iv_sdcard)
    public ImageView ivSDCard;
    @BindView(R.id.tv_sdcard)
    public TextView tvSDCard;
    @BindView(R.id.iv_mic)
    public ImageView ivMic;
    @BindView(R.id.mic)
    public TextView tvMic;


    public static NormalPermissionFragment newInstance() {
        return new NormalPermissionFragment();
    }


    @Override
    public void onPermissionUpdate(String permission, Status status) {
        LogUtil.logDebug("onPermissionUpdate " + permission + " status = " + status.name());
        if (Manifest.permission.RECORD_AUDIO.equalsIgnoreCase(permission)) {
            // Enabled means the icon can still be clicked: a granted permission disables its icon
            // and label, while a missing one keeps them active.
            boolean enable = (status != Status.PERMISSION_GRANTED);
            tvMic.setEnabled(enable);
            ivMic.setEnabled(enable);
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equalsIgnoreCase(permission)) {
            boolean enable = (status != Status.PERMISSION_GRANTED);
            tvSDCard.setEnabled(enable);
            ivSDCard.setEnabled(enable);
        }
    }

    @Override
    public void onAlwaysDenied(List<String> deniedPermissionList) {
        LogUtil.logError("onAlwaysDenied ");
        ToastUtils.show("请在“设置-应用-艺气山助手-权限管理” 中开启读写手机存储、录音权限");
        // This reads rootView, so onCreateContentView must have run first.
        openAppSettings(rootView.getContext());
    }

    @Override
    public void onRetryPermission(List<String> retryPermissionList) {
        LogUtil.logError("onRetryPermission ");
        // Hands off to the base class's retry; the list passed in is not used here.
        retryPermission();
    }

    @Override
    public List<String> getPermissions() {
        return Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        // Inflated with no parent. ButterKnife must bind before the setText calls below, because
        // the fields stay null until bind runs.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_layout_permission_lanscape_normal,
                null);
        unbinder = ButterKnife.bind(this, rootView);
        tvSDCard.setText("存储权限");
        tvMic.setText("麦克风权限");
        mTvPermissionTip.setText("请在”设置-应用-艺气山助手-权限管理“ 中开启读写内部存储、麦克风权限，开通后可以开启直播功能");
        return rootView;
    }


    @OnClick(R.id.iv_sdcard)
    public void onClickCamera() {
        LogUtil.logDebug("onClickCamera ");
        // Requests only the storage-write permission.
        super.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @OnClick(R.id.iv_mic)
    public void onClickMic() {
        LogUtil.logDebug("onClickMic ");
        super.requestPermission(Manifest.permission.RECORD_AUDIO);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Only the width is overridden, using a dimension resource; all other window attributes
        // stay as the base dialog set them.
        params.width = getResources().getDimensionPixelOffset(R.dimen.dialog_permission_width);
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Unbinding twice throws, so this must run only once
        // per created view.
        unbinder.unbind();
    }
}
