/*
 * Shows a modal dialog that asks for the camera and microphone permissions one at a time, and
 * closes itself once a grant leaves both rows disabled. onCreateDialog binds the layout, then
 * refreshPermissionState enables each row while its permission is still missing. Tapping an
 * enabled icon calls requestPermissions. onRequestPermissionsResult disables the granted row and
 * calls dismissIfAllGranted, which dismisses the dialog and notifies the OnDismissListener when
 * both rows are disabled. A denial instead offers to open the system app-settings screen, and the
 * back key finishes the host activity rather than just closing the dialog.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.module_play.R;

public class PermissionFragment extends DialogFragment {
    public static final String TAG = PermissionFragment.class.getSimpleName();
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult to tell
     * which row a result belongs to.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_AUDIO = 2;
    /**
     * The enabled state of these two rows means "permission still missing"; dismissIfAllGranted
     * reads only the rows, not the icons.
     */
    @BindView(R.id.camera)
    public View mCamera;
    @BindView(R.id.mic)
    public View mMic;
    @BindView(R.id.iv_camera)
    public ImageView ivCamera;
    @BindView(R.id.iv_mic)
    public ImageView ivMic;
    /**
     * Notified right after the dialog is dismissed because both permissions were granted; may stay
     * null, which is checked before the call.
     */
    public OnDismissListener dismissListener;

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    /**
     * True when either the camera or the record-audio permission is not granted, e.g. camera
     * granted and mic denied on API 29 gives true. Below API 23 it is always false, since runtime
     * permission checks start at that level.
     */
    public static boolean lacksPermission(Context context) {
        return Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED);
    }

    @OnClick(R.id.iv_camera)
    public void clickCamera() {
        String[] permission = {Manifest.permission.CAMERA};
        // The fragment's own requestPermissions sends the answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permission, REQUEST_CAMERA);
    }

    @OnClick(R.id.iv_mic)
    public void clickMic() {
        String[] permission = {Manifest.permission.RECORD_AUDIO};
        requestPermissions(permission, REQUEST_AUDIO);
    }

    /**
     * Both rows disabled means both permissions were granted, through this dialog or before it
     * opened.
     */
    private void dismissIfAllGranted() {
        if (!mCamera.isEnabled() && !mMic.isEnabled()) {
            ToastUtils.show(getActivity(), "已允许摄像头和麦克风权限！");
            // Allowing state loss lets the dismissal go through even if the result arrives after
            // the host's state was saved; the listener then runs after the dismiss call.
            dismissAllowingStateLoss();

            if (dismissListener != null)
                dismissListener.onDismiss();
            LogUtil.logError("关闭PermissionFragment");
        }
    }

    /**
     * A row is enabled while its permission is missing and disabled once granted, so an already
     * granted camera with a missing mic gives a disabled camera row and an enabled mic row.
     */
    private void refreshPermissionState() {
        boolean cameraEnabled = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        mCamera.setEnabled(cameraEnabled);
        ivCamera.setEnabled(cameraEnabled);

        boolean micEnabled = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED;
        mMic.setEnabled(micEnabled);
        ivMic.setEnabled(micEnabled);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the view becomes the dialog's content below; binding
        // has to happen before refreshPermissionState touches the bound fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_permission, null);
        ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getContext(), R.style.UserInfoDialog);
        dialog.setContentView(view);
        // Outside touches cannot close the dialog, and back is consumed here to finish the whole
        // activity; other keys fall through to default handling.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getResources().getDimensionPixelOffset(R.dimen.dialog_permission_width);
        params.height = getResources().getDimensionPixelOffset(R.dimen.dialog_permission_height);
        dialog.getWindow().setAttributes(params);

        refreshPermissionState();
        LogUtil.logError("创建PermissionFragment");
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CAMERA:
                // An empty grantResults array means the request was interrupted, so it takes the
                // denial branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Disabling the row before the check is what lets dismissIfAllGranted count
                    // this permission as granted.
                    mCamera.setEnabled(false);
                    ivCamera.setEnabled(false);
                    dismissIfAllGranted();
                    LogUtil.logError("被允许camera权限");
                } else {
                    LogUtil.logError("被拒绝camera权限");
                    showAppSettingsDialog();
                }
                break;

            case REQUEST_AUDIO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mMic.setEnabled(false);
                    ivMic.setEnabled(false);
                    dismissIfAllGranted();
                    LogUtil.logError("被允许audio权限");
                } else {
                    LogUtil.logError("被拒绝audio权限");
                    showAppSettingsDialog();
                }
                break;
        }
    }

    /**
     * Asks whether to open this app's system details page, addressed by a package: URI built from
     * the host's package name; choosing cancel does nothing.
     */
    private void showAppSettingsDialog() {
        CustomDialogUtil.showMessageWithButtonsDialog(getActivity(), "是否跳转到应用详情管理权限？", "确认", "取消", new CustomDialogUtil.OnDialogBtnsListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
