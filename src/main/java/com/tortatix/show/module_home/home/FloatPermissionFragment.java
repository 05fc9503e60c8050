/*
 * Specializes the permission dialog for the overlay permission, which is switched on in system
 * settings rather than through a runtime prompt. isGranted ignores the permission name and checks
 * Settings.canDrawOverlays through needsPermissions. As a result, the base class's onResume check
 * closes the dialog once the user returns with overlays allowed. The status callbacks are left
 * empty, and the two buttons are bound with ButterKnife.
 */
package com.tortatix.show.module_home.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatix.show.module_home.R;

import java.util.Collections;
import java.util.List;

/**
 * 横屏（录屏）开播前的悬浮窗权限提示：去授权打开系统的悬浮窗设置，回来后已授权则自动关闭。
 */
public class FloatPermissionFragment extends BasePermissionFragment {
    public static final String TAG = FloatPermissionFragment.class.getSimpleName();

    public static boolean needsPermissions(Context context) {
        // Below API 23 overlays need no grant, so this returns false there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context.getApplicationContext());
    }

    public static FloatPermissionFragment newInstance() {
        return new FloatPermissionFragment();
    }

    @Override
    public boolean isGranted(Context context, String permission) {
        // With one entry in getPermissions, this alone decides dismissIfAllGranted and the granted
        // list in onDismiss.
        return !needsPermissions(context);
    }

    @Override
    public void onPermissionUpdate(String permission, Status status) {
    }

    @Override
    public void onAlwaysDenied(List<String> deniedPermissionList) {
    }

    @Override
    public void onRetryPermission(List<String> retryPermissionList) {
    }

    @Override
    public List<String> getPermissions() {
        return Collections.singletonList(Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_layout_permission_float, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.tv_permission_close)
    public void clickClose(View view) {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_permission_auth)
    public void clickGotoAuth(View view) {
        // Only opens this package's overlay settings page; the outcome is read when the fragment
        // resumes.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + view.getContext().getPackageName()));
        startActivity(intent);
    }
}
