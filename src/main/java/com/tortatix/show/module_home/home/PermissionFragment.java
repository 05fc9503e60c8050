/*
 * Specializes the permission dialog for camera and microphone. onClick maps the ids iv_camera and
 * iv_mic to requestPermission in the base class, and close dismisses. onPermissionUpdate then
 * greys out the label and icon of each granted permission. A previously denied permission is asked
 * again at once, and an always-denied one shows a toast and opens the app's settings page.
 */
package com.tortatix.show.module_home.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_home.R;
import com.tortatix.show.module_home.databinding.HomeLayoutPermissionBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 竖屏开播前的摄像头、麦克风权限弹窗，点击图标逐个申请，全部允许后自动关闭。
 */
public class PermissionFragment extends BasePermissionFragment {
    public static final String TAG = PermissionFragment.class.getSimpleName();
    public HomeLayoutPermissionBinding binding;

    public static boolean needsPermission(Context context) {
        // True when either permission is missing; below API 23 there are no runtime grants, so it
        // is always false there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED);
    }

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera) {
            requestPermission(Manifest.permission.CAMERA);
        } else if (v.getId() == R.id.iv_mic) {
            requestPermission(Manifest.permission.RECORD_AUDIO);
        } else if (v.getId() == R.id.close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPermissionUpdate(String permission, Status status) {
        // Views stay enabled while the permission is missing. binding is already set when the base
        // onCreateDialog first calls this, since the content view is created before the loop.
        boolean enable = (status != Status.PERMISSION_GRANTED);
        if (Manifest.permission.CAMERA.equals(permission)) {
            binding.cameraLabel.setEnabled(enable);
            binding.cameraIcon.setEnabled(enable);
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            binding.micLabel.setEnabled(enable);
            binding.micIcon.setEnabled(enable);
        }
    }

    @Override
    public void onAlwaysDenied(List<String> deniedPermissionList) {
        ToastUtils.show("请在“设置-应用-艺气山助手-权限管理” 中开启摄像头、麦克风权限");
        openAppSettings(binding.getRoot().getContext());
    }

    @Override
    public void onRetryPermission(List<String> retryPermissionList) {
        // Retries straight away, with no explanation step in between.
        retryPermission();
    }

    @Override
    public List<String> getPermissions() {
        return Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        binding = HomeLayoutPermissionBinding.inflate(LayoutInflater.from(getContext()));
        binding.setClickEvent(this);
        // closeIcon is wired in code to the same onClick handler.
        binding.closeIcon.setOnClickListener(this::onClick);
        return binding.getRoot();
    }
}
