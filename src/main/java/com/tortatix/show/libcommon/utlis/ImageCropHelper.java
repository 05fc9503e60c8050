/*
 * Turns a picked image Uri into a readable file path, builds an intent for the system crop action,
 * and writes a shrunken JPEG copy of an image file. The methods share no state. getRealPath
 * handles file, scheme-less and content Uris; buildCropIntent converts file Uris through
 * PhotoUtil.toUri on Android N and later; processImage writes its output beside the input.
 */
package com.tortatix.show.libcommon.utlis;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片路径解析、系统裁剪与压缩
 */
public class ImageCropHelper {

    /**
     * Bound for the longer side reached by power-of-two sampling in processImage, so a larger
     * image ends with its longer side between about 640 and 1280 px.
     */
    public static final int MAX_SIDE = 1280;

    public static String getImagePath(Activity activity, Uri uri) {
        return getRealPath(activity, uri);
    }

    /**
     * file 地址直接取路径；content 地址先查媒体库的文件路径，查不到时复制到缓存目录再返回该文件路径
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A null scheme is treated as a bare file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // The DATA column may be absent or point at a file that cannot be read, so the value is
        // checked with canRead before use.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null && new File(cursor.getString(index)).canRead()) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
        // Fallback: copy the Uri's stream into the cache directory under a timestamped name and
        // return that path.
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + "_pick.jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null for some providers, and then no path is returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.logError(e.getMessage());
            return null;
        }
    }

    public static Uri pathToUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * 系统裁剪。aspectRatio 为宽/高，小于等于 0（如 -1）时不限比例；结果写入 output
     */
    public static Intent buildCropIntent(Activity activity, Uri source, File output, float aspectRatio) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri src = source;
        Uri out = Uri.fromFile(output);
        // From Android N, file Uris cannot be passed to other apps, so both source and output go
        // through PhotoUtil.toUri and the receiving app gets read and write grants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ContentResolver.SCHEME_FILE.equals(source.getScheme())) {
                src = PhotoUtil.toUri(activity, new File(source.getPath()));
            }
            out = PhotoUtil.toUri(activity, output);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(src, "image/*");
        intent.putExtra("crop", "true");
        if (aspectRatio > 0) {
            // The ratio becomes integers over 100, e.g. 1.5 gives aspectX 150 and aspectY 100; 0
            // or -1 sends neither, leaving the crop free.
            intent.putExtra("aspectX", Math.round(aspectRatio * 100));
            intent.putExtra("aspectY", 100);
        }
        intent.putExtra("scale", true);
        // Asks the cropper to write to EXTRA_OUTPUT rather than return the bitmap in the result
        // Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    /**
     * 把图片缩到长边不超过 MAX_SIDE 并压成 JPEG，写到原文件旁的 "_compressed.jpg"；返回新路径，失败返回 null
     */
    public static String processImage(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode reads width and height without loading pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the long side fits, e.g. 4000 px gives 4000, 2000, then 1000,
        // so sample 4 and about 1000 px.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The suffix is appended to the full input path, e.g. a.jpg becomes a.jpg_compressed.jpg,
        // and an existing file there is overwritten.
        File out = new File(path + "_compressed.jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.logError(e.getMessage());
            return null;
        } finally {
            // Recycled in finally, so the pixels are released after both success and failure.
            bitmap.recycle();
        }
    }
}
