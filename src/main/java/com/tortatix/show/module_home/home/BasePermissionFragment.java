/*
 * Drives runtime permission requests for a dialog fragment and reports each permission's state to
 * the subclass through onPermissionUpdate. A request goes through requestPermission, which either
 * reports an existing grant, hands a previously denied permission to onRetryPermission, or asks
 * the system directly. onRequestPermissionsResult then sorts each answer into granted, denied or
 * always denied. mAlwaysRefuseList keeps the always-denied set across requests so onDismiss can
 * split its final lists. dismissIfAllGranted runs on resume, after a grant and after each result,
 * so returning from settings with everything allowed closes the dialog.
 */
package com.tortatix.show.module_home.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请弹窗：子类给出要申请的权限和内容视图，点击时逐个申请。全部允许后自动关闭；
 * 关闭时把允许、拒绝、永久拒绝的权限交给 OnDismissListener，取消（返回键）时回调 onCancel。
 */
public abstract class BasePermissionFragment extends DialogFragment {
    public static final int REQUEST_PERMISSION = 0x101;

    public enum Status {
        PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_ALWAYS_DENIED
    }

    public interface OnDismissListener {
        void onDismiss(List<String> mGrantedList, List<String> mRefuseList, List<String> mAlwaysRefuseList);

        void onCancel();
    }

    public OnDismissListener onDismissListener;
    public final List<String> mAlwaysRefuseList = new ArrayList<>();
    public final List<String> mRetryList = new ArrayList<>();
    /**
     * Set before super.onCancel so the dismissal that follows a cancel skips the onDismiss report;
     * only OnDismissListener.onCancel is called then.
     */
    public boolean mCanceled;

    public abstract void onPermissionUpdate(String permission, Status status);

    public abstract void onAlwaysDenied(List<String> deniedPermissionList);

    public abstract void onRetryPermission(List<String> retryPermissionList);

    public abstract List<String> getPermissions();

    @NonNull
    public abstract View onCreateContentView();

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(onCreateContentView());
        dialog.setCanceledOnTouchOutside(false);
        for (String permission : getPermissions()) {
            // This runs after setContentView(onCreateContentView()), so a subclass can update its
            // views here. Permissions never asked for yet are reported as DENIED.
            onPermissionUpdate(permission, isGranted(requireContext(), permission) ? Status.PERMISSION_GRANTED : Status.PERMISSION_DENIED);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissIfAllGranted();
    }

    /**
     * 之前被拒绝过的权限先交给 onRetryPermission，由子类决定是否 retryPermission。
     */
    public void requestPermission(String permission) {
        if (isGranted(requireContext(), permission)) {
            onPermissionUpdate(permission, Status.PERMISSION_GRANTED);
            dismissIfAllGranted();
        } else if (shouldShowRequestPermissionRationale(permission)) {
            mRetryList.clear();
            mRetryList.add(permission);
            onRetryPermission(new ArrayList<>(mRetryList));
        } else {
            // The answer arrives in onRequestPermissionsResult with REQUEST_PERMISSION as its
            // code.
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    public void retryPermission() {
        if (!mRetryList.isEmpty()) {
            requestPermissions(mRetryList.toArray(new String[0]), REQUEST_PERMISSION);
            // Cleared once sent, so a second retryPermission with no new requestPermission does
            // nothing.
            mRetryList.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        List<String> alwaysDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // The length check makes a short or empty grantResults count as not granted.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // A later grant takes the permission out of the always-refused set, so onDismiss
                // reports it as granted.
                mAlwaysRefuseList.remove(permissions[i]);
                onPermissionUpdate(permissions[i], Status.PERMISSION_GRANTED);
            } else if (!shouldShowRequestPermissionRationale(permissions[i])) {
                if (!mAlwaysRefuseList.contains(permissions[i])) {
                    mAlwaysRefuseList.add(permissions[i]);
                }
                alwaysDenied.add(permissions[i]);
                onPermissionUpdate(permissions[i], Status.PERMISSION_ALWAYS_DENIED);
            } else {
                onPermissionUpdate(permissions[i], Status.PERMISSION_DENIED);
            }
        }
        if (!alwaysDenied.isEmpty()) {
            // Called once per result, with every always-denied permission of that batch.
            onAlwaysDenied(alwaysDenied);
        }
        dismissIfAllGranted();
    }

    public void dismissIfAllGranted() {
        // Before the dialog exists or after detach there is nothing to check or dismiss.
        if (getContext() == null || getDialog() == null) {
            return;
        }
        for (String permission : getPermissions()) {
            if (!isGranted(getContext(), permission)) {
                return;
            }
        }
        // Allows dismissing from onRequestPermissionsResult or onResume even after the host's
        // state was saved.
        dismissAllowingStateLoss();
    }

    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        mCanceled = true;
        super.onCancel(dialog);
        if (onDismissListener != null) {
            onDismissListener.onCancel();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A cancelled dialog, a missing listener or a gone or finishing activity gets no report.
        if (mCanceled || onDismissListener == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> refused = new ArrayList<>();
        List<String> alwaysRefused = new ArrayList<>();
        for (String permission : getPermissions()) {
            if (isGranted(getContext(), permission)) {
                granted.add(permission);
            } else if (mAlwaysRefuseList.contains(permission)) {
                alwaysRefused.add(permission);
            } else {
                // Refused also covers permissions that were never requested.
                refused.add(permission);
            }
        }
        onDismissListener.onDismiss(granted, refused, alwaysRefused);
    }
}
