/*
 * Runs a photo pick from the camera or the gallery followed by a crop, on behalf of an Activity
 * or, when one is given, a Fragment. showPickerDialog checks the needed runtime permission and
 * either launches the source or requests the permission; the host must forward
 * onRequestPermissionsResult and onActivityResult here so the flow can continue. Each source
 * result starts a crop whose output is a freshly created photoFile, so after REQUEST_CROP succeeds
 * getPhotoFile names the cropped image. Host Activity and Fragment are held through
 * WeakReferences, so this object does not keep them alive.
 */
package com.tortatix.show.libcommon.utlis;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhotoUtil {

    /**
     * Supplies the Context, dialogs and permission checks even when a Fragment launches the
     * intents.
     */
    public WeakReference<Activity> activityRef;
    /**
     * May wrap null; when it holds a Fragment, permission requests and launches go through it, so
     * results arrive in the Fragment's callbacks.
     */
    public WeakReference<Fragment> fragmentRef;
    /**
     * Request codes the host must route back into onActivityResult.
     */
    public static final int REQUEST_CAMERA = 1000;
    public static final int REQUEST_GALLERY = 1001;
    public static final int REQUEST_CROP = 1002;

    /**
     * Permission request codes are static and shared by every instance; storagePermissionCode
     * defaults to 0, which keeps it distinct from the camera code 1.
     */
    public static int cameraPermissionCode = 1;
    public static  int storagePermissionCode;
    /**
     * Set to the camera output when the camera opens, then replaced by the crop output once a
     * source result arrives; null before either.
     */
    public File photoFile;
    /**
     * Passed through unchanged to ImageCropHelper.buildCropIntent; -1 is the value used when
     * setCropAspectRatio was never called.
     */
    public float cropAspectRatio = -1;

    public PhotoUtil(@NonNull Activity activity) {


        this(activity, null);
    }

    public PhotoUtil(@NonNull Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public void setCropAspectRatio(float ratio) {
        this.cropAspectRatio = ratio;
    }

    public void showPickerDialog() {
        // Item order fixes the which values in the click handler: 0 is camera, 1 is gallery.
        String[] DIALOG_ITEMS = {"照相机", "相册"};
        List<String> mData = new ArrayList();
        for (String name : DIALOG_ITEMS) {
            mData.add(name);
        }
        new AlertDialog.Builder(activityRef.get())
                .setAdapter(new ArrayAdapter(activityRef.get(), android.R.layout.simple_list_item_1, mData),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // Below API 23 permissions are granted at install, so the
                                        // check is skipped; otherwise a missing CAMERA permission
                                        // sends a request and openCamera waits for
                                        // onRequestPermissionsResult.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                                                activityRef.get().checkSelfPermission(Manifest.permission.CAMERA) ==
                                                        PackageManager.PERMISSION_GRANTED) {
                                            openCamera();
                                        } else {
                                            // Requesting through the Fragment when present keeps
                                            // the permission result in the Fragment, where
                                            // onActivityResult will also be delivered.
                                            if (fragmentRef.get() != null) {
                                                fragmentRef.get().requestPermissions(
                                                        new String[] {
                                                                Manifest.permission.CAMERA
                                                        },
                                                        getCameraPermissionCode());
                                            } else {
                                                activityRef.get().requestPermissions(
                                                        new String[] {
                                                                Manifest.permission.CAMERA
                                                        },
                                                        getCameraPermissionCode());
                                            }
                                        }
                                        // The dialog is dismissed whether the camera opened or a
                                        // permission request went out.
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        // READ_EXTERNAL_STORAGE gates the gallery the same way,
                                        // using the storage request code.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                                                activityRef.get().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                                                        PackageManager.PERMISSION_GRANTED) {
                                            openGallery();
                                        } else {
                                            if (fragmentRef.get() != null) {
                                                fragmentRef.get().requestPermissions(
                                                        new String[] {
                                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                                        },
                                                        getStoragePermissionCode());
                                            } else {
                                                activityRef.get().requestPermissions(
                                                        new String[] {
                                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                                        },
                                                        getStoragePermissionCode());
                                            }
                                        }
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                )
                .show();

    }

    /**
     * The host must forward its permission results here. Only the first grant result is read,
     * since each request asks for one permission; a denial shows a toast and ends the flow.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The storage code is compared first; with the default codes 0 and 1 the two branches
        // cannot both match.
        if (requestCode == PhotoUtil.getStoragePermissionCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                ToastUtils.showToast("获取图片资源需要此权限，请允许再使用");
            }
        } else if (requestCode == PhotoUtil.getCameraPermissionCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastUtils.showToast("拍照需要此权限，请允许再使用");
            }
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name comes from the current time and the file sits in getCameraDir, which is created
        // if missing; it is kept so onActivityResult can find the picture the camera wrote there.
        photoFile = new File(getCameraDir(activityRef.get()), buildTimestampFileName());
        // toUri passes no intent, so no per-package URI grants are made here on API 24 and above.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(activityRef.get(), photoFile));
        if (fragmentRef.get() != null) {
            fragmentRef.get().startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            activityRef.get().startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        if (fragmentRef.get() != null) {
            fragmentRef.get().startActivityForResult(intent, REQUEST_GALLERY);
        } else {
            activityRef.get().startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    public File getPhotoFile() {
        return photoFile;
    }

    /**
     * REQUEST_GALLERY and REQUEST_CAMERA start a crop. REQUEST_CROP needs nothing here because
     * photoFile already names its output. Results other than RESULT_OK leave photoFile unchanged.
     * A camera result that reaches a new instance, whose photoFile is unset, is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String imgPath;
        if (requestCode == REQUEST_GALLERY && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // The new photoFile becomes the crop destination, while the source path is
                // resolved from the content URI by ImageCropHelper.
                photoFile = createPhotoFile(activityRef.get());
                startCrop(ImageCropHelper.getImagePath(activityRef.get(),uri));
                Log.e(activityRef.get().getLocalClassName(), "获取图片成功，path=--" + uri.toString());
            } else {
                Log.e(activityRef.get().getLocalClassName(), "从相册获取图片失败");
            }
        } else if (requestCode == REQUEST_CAMERA && photoFile != null) {
            // The source path is read before photoFile is replaced, since the same field then
            // names the crop output; reversing the order would point source and destination at the
            // same file.
            imgPath = photoFile.getAbsolutePath();
            photoFile = createPhotoFile(activityRef.get());
            startCrop(imgPath);
            Log.e(activityRef.get().getLocalClassName(), "获取图片成功，path=--" + imgPath);
        }
    }



    private void startCrop(String path) {
        // The destination is whatever photoFile holds at this moment, so callers must set it
        // first.
        Uri uri = ImageCropHelper.pathToUri(path);
        Intent intent = ImageCropHelper.buildCropIntent(activityRef.get(), uri, photoFile, cropAspectRatio);
        if (fragmentRef.get() != null) {
            fragmentRef.get().startActivityForResult(intent, REQUEST_CROP);
        } else {
            activityRef.get().startActivityForResult(intent, REQUEST_CROP);
        }
    }

    /**
     * 构造一个临时的文件
     *
     */
    public static File createPhotoFile(Context context) {
        // Uses millisecond time plus _photo.jpg, unlike the IMG_ pattern used for camera captures;
        // two calls in the same millisecond return the same path.
        String photoName = System.currentTimeMillis() + "_photo.jpg";
        File photoDir = new File(getCameraDir(context), photoName);
        return photoDir;
    }

    public static int getCameraPermissionCode() {
        return cameraPermissionCode;
    }

    public static int getStoragePermissionCode() {
        return storagePermissionCode;
    }

    public static Uri toUri(Context context, File mPhotoFile) {
        return buildPhotoUri(context, mPhotoFile, null);
    }

    /**
     * On API 24 and above returns a FileProvider content URI under the authority packageName +
     * ".fileprovider"; below that a plain file URI. When an intent is given, setFlags replaces its
     * existing flags with read and write grants, and every activity resolving it is granted access
     * to the URI.
     */
    public static Uri buildPhotoUri(Context context, File photoFile, Intent intent) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String packageName = context.getApplicationInfo().packageName;
            imageUri = FileProvider.getUriForFile(context, packageName + ".fileprovider", photoFile);
            // 授予目录临时共享权限
            if (intent != null) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String grantedPackage = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(grantedPackage, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
        } else {
            imageUri = Uri.fromFile(photoFile);
        }
        return imageUri;
    }

    public static File getCameraDir(Context context) {
        File dir;
        // Both branches end in a 173/camera subfolder; from KitKat on the base is the app-specific
        // directory chosen by getPhotoDir, before that the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dir = new File(getPhotoDir(context) + "/173/camera/");
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/173/camera/");
        }
        // Returns the path even when ensureDirectory reports failure.
        ensureDirectory(dir);
        return dir;
    }

    public static boolean ensureDirectory(File dir) {
        // True when dir already is a directory or mkdirs creates it; false for null, for an
        // existing plain file, or when creation fails.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static String getPhotoDir(Context context) {
        String ret = "";
        // Uses the app's external files directory when external storage is mounted and the
        // internal files directory otherwise.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            ret = getExternalPhotoDir(context);
        } else {
            ret = getInternalPhotoDir(context);
        }
        return ret;
    }

    public static String getExternalPhotoDir(Context context) {
        return context.getApplicationContext().getExternalFilesDir(null)
                .getAbsolutePath();
    }

    public static String getInternalPhotoDir(Context context) {
        return context.getApplicationContext().getFilesDir()
                .getAbsolutePath();
    }

    /**
     * 外部缓存文件夹.
     *
     * @return the external cache path
     */
    public static String getExternalCacheDirPath(Context context) {
        return context.getApplicationContext().getExternalCacheDir()
                .getAbsolutePath();
    }

    public static String buildTimestampFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Gives names of the form IMG_yyyyMMdd_HHmmss.jpg in the default locale and time zone; two
        // captures within the same second get the same name.
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(date) + ".jpg";
    }

}
