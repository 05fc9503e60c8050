/*
 * Static helpers for the share flow: picking and creating app media directories, toasts, PNG and
 * JPEG encoding, file naming and asynchronous image download. Work that touches the UI goes
 * through MainHandler, so loadImage and showToast report on the main thread whichever thread calls
 * them. The directory helpers share getStorageRootPath, which picks app-specific external storage
 * when it is mounted and internal files otherwise. Each directory getter creates its directory
 * before returning it.
 */
package com.tortatix.show.libshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tortatix.show.libshare.interfaces.IImageListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {

    public static final int REQUEST_CODE = 10001;

    public static void runOnMainThread(Runnable runnable) {
        MainHandler.getInstance().runOnMainThread(runnable);
    }

    public static File getShareDir(Context context) {
        File dir;
        // From KitKat on, the app-specific storage root is used; older releases use the public
        // external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dir = new File(getStorageRootPath(context) + "/appmedia/share/");
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/appmedia/share/");
        }
        ensureDir(dir);
        return dir;
    }

    public static String getExternalCacheDirPath(Context context) {
        return context.getApplicationContext().getExternalCacheDir().getAbsolutePath();
    }

    public static String getExternalFilesDirPath(Context context) {
        return context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
    }

    public static String getFilesDirPath(Context context) {
        return context.getApplicationContext().getFilesDir().getAbsolutePath();
    }

    @SuppressWarnings("ConstantConditions")
    public static String getAppLabel(Context context) {
        try {
            String packgeName = context.getPackageName();
            // labelRes is 0 when the manifest label is a literal string; getString(0) then throws,
            // and the method returns an empty string, as it does for any other failure.
            int stringId = context.getPackageManager().getPackageInfo(packgeName, 0).applicationInfo.labelRes;
            return context.getResources().getString(stringId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static File createCameraPhotoFile(Context context) {
        // Names look like <current millis>_photo.jpg, so two calls in the same millisecond give
        // the same file.
        return new File(getCameraDir(context), System.currentTimeMillis() + "_photo.jpg");
    }

    public static String getStorageRootPath(Context context) {
        // Only the MEDIA_MOUNTED state counts as usable; read-only or removed media fall back to
        // internal storage.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return getExternalFilesDirPath(context);
        } else {
            return getFilesDirPath(context);
        }
    }

    public static void showToast(final Context context, final String message) {
        // A null context or an empty message is silently dropped.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // A Toast must be shown from a looper thread, hence the hop to the main thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean autoRecycled) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Recycling happens only after compress has written the pixels to the stream; pass true
        // only when the caller no longer needs the bitmap.
        if (autoRecycled) {
            bitmap.recycle();
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static void loadImage(String url, final IImageListener listener) {
        // Each call builds a new client with 3-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .build();
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, which is why
        // each result is re-posted to the main thread.
        client.newCall(new Request.Builder()
                .url(url)
                .get()
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        MainHandler.getInstance().runOnMainThread(() -> {
                            if (listener != null) {
                                listener.onFailure();
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        // A non-2xx status or a missing body counts as failure; the body is closed
                        // so the connection can be released.
                        if (!response.isSuccessful() || response.body() == null) {
                            if (response.body() != null) {
                                response.body().close();
                            }
                            MainHandler.getInstance().runOnMainThread(() -> {
                                if (listener != null) {
                                    listener.onFailure();
                                }
                            });
                        } else {
                            Bitmap bitmap = null;
                            try {
                                InputStream inputStream = response.body().byteStream();
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // The whole body is buffered in memory, 1024 bytes per read,
                                // before decoding.
                                byte[] bytes = new byte[1024];
                                int hasRead;
                                while ((hasRead = inputStream.read(bytes)) != -1) {
                                    baos.write(bytes, 0, hasRead);
                                }
                                baos.close();
                                inputStream.close();

                                byte[] picture = baos.toByteArray();
                                // decodeByteArray returns null for bytes that are not a decodable
                                // image, which leads to onFailure.
                                bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                response.close();
                            }
                            // Copied into an effectively final local so the lambda can capture it.
                            Bitmap finalBitmap = bitmap;
                            MainHandler.getInstance().runOnMainThread(() -> {
                                if (finalBitmap != null) {
                                    if (listener != null) {
                                        listener.onSuccess(finalBitmap);
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onFailure();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    public static String createImageFileName() {
        // The quoted 'IMG' is a literal, so the name is IMG_ followed by local date and time to
        // the second, then .jpg; two calls within one second collide.
        String timeStamp = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        return timeStamp + ".jpg";
    }

    public static File getCameraDir(Context context) {
        File dir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dir = new File(getStorageRootPath(context) + "/appmedia/camera/");
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/appmedia/camera/");
        }
        ensureDir(dir);
        return dir;
    }

    public static boolean ensureDir(File file) {
        if (file == null) {
            return false;
        }
        // True when the path already is a directory, false when it exists as a plain file,
        // otherwise the result of creating it along with any missing parents.
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }

    public static String saveBitmapAsJpeg(Context context, Bitmap bitmapFile, String bitmapFileName) {
        // Writes into the share directory and replaces any existing file with the same name.
        File imageFile = new File(Utils.getShareDir(context.getApplicationContext()), bitmapFileName);

        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            bitmapFile.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned in every case; an IOException is only printed, so the file may be
        // missing or partial.
        return imageFile.getAbsolutePath();
    }
}
