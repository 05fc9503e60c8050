/*
 * Checks a remote JSON descriptor for a newer app build, asks the user to update, downloads the
 * APK with the system DownloadManager and launches the installer once the download matches this
 * app. The manual checkUpgrade and the silent autoCheckUpgrade both reuse the UpgradeInfo cached
 * under "upgrade", then fetch the descriptor and route the result through showUpgradeIfNewer into
 * a dialog. A dialog's confirm button stores the URL in the static apkUrl and starts
 * checkPermissionAndDownload. The host activity must forward onRequestPermissionsResult and
 * onActivityResult here so that a granted permission re-runs that chain. installApk is later given
 * a download id, and acts only if it matches the one downloadApk saved in shared preferences.
 */
package com.tortatix.show.libcommon.utlis;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;

import com.chinanetcenter.wcs.android.http.AsyncHttpResponseHandler;
import com.chinanetcenter.wcs.android.http.SimpleRequestParams;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tortatix.show.libcommon.base.IViewAction;
import com.tortatix.show.libcommon.model.UpgradeInfo;
import com.tortatix.show.libcommon.net.common.deprecated.HttpUtils;

import java.io.File;
import java.util.Arrays;

import org.apache.http.Header;

public class UpgradeUtil {

    /**
     * Request codes that route the two permission callbacks back into the download chain; they
     * must stay distinct because each callback filters on its own code.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 0x01;
    public static final int REQUEST_INSTALL_PERMISSION = 0x02;

    /**
     * Holds the URL picked in a dialog so that checkPermissionAndDownload, re-entered from a
     * permission callback without arguments, can still reach downloadApk.
     */
    public static String apkUrl;

    public static void handleUpgradeInfo(Activity activity, UpgradeInfo upgradeInfo){
        showUpgradeIfNewer(activity, upgradeInfo);
    }

    /**
     * User-triggered check that reports every outcome with a toast, unlike autoCheckUpgrade, which
     * stays silent when no update is found.
     */
    public static void checkUpgrade(final Activity activity){
        final UpgradeInfo upgradeInfo = Utils.getCacheData(activity, "upgrade", new TypeToken<UpgradeInfo>(){});
        // A cached build id above the installed version code, for example "14" against 12, shows
        // the optional dialog without any network request.
        if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getId()) && Integer.parseInt(upgradeInfo.getId())>DeviceUtils.getVersionCode(activity)){
            showOptionalUpgradeDialog(activity, upgradeInfo.getUrl(), upgradeInfo.getMessage());
            return;
        }
        ((IViewAction)activity).showLoading();
        // The activity is cast to IViewAction for the loading indicator, so callers must pass an
        // activity implementing it or this throws ClassCastException.
        HttpUtils.get("http://download.example/apphelper/android.json", new SimpleRequestParams(),new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ((IViewAction)activity).dismissLoading();
                String result = new String(responseBody);
                // Stays null when Gson throws on malformed JSON, so a bad body ends in the "no new
                // version" toast below.
                UpgradeInfo gUpgradeInfo = null;
                try{
                    Gson gson = new Gson();
                    gUpgradeInfo = gson.fromJson(result, UpgradeInfo.class);
                }catch(IllegalStateException | JsonParseException e){
                    LogUtil.logError("IllegalStateException :" + result);
                    e.printStackTrace();
                }
                // A descriptor lacking id, minId or url counts as having no update and is not
                // cached.
                if (gUpgradeInfo == null ||
                        gUpgradeInfo.getId() == null ||
                        gUpgradeInfo.getMinId() == null ||
                        gUpgradeInfo.getUrl() == null
                ){
                    ToastUtils.show(activity, "未检测到新版本");
                }else{
                    // Compares the id as a string, so id "12" with version code 12 gives the
                    // "already latest" toast. Any other id goes to showUpgradeIfNewer, where an id
                    // of "11" or "012" shows no dialog at all.
                    if (gUpgradeInfo.getId().equals("" + DeviceUtils.getVersionCode(activity))){
                        ToastUtils.show(activity, "当前已是最新版本");
                    }else{
                        handleUpgradeInfo(activity, gUpgradeInfo);
                    }
                    // Caching the fresh descriptor lets the next call to either check take the
                    // offline shortcut at its start.
                    Utils.putCacheData(activity, "upgrade", gUpgradeInfo);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The failure toast is shown before the loading indicator is dismissed, the
                // reverse of the success path.
                ToastUtils.show(activity, "检查失败");
                ((IViewAction)activity).dismissLoading();
            }
        });
    }

    /**
     * Asks for one missing permission per call: install-from-unknown-sources first on API 26+,
     * then storage on API 23+. Each grant re-enters this method through the callbacks below until
     * both are held and the download starts.
     */
    public static void checkPermissionAndDownload(final Activity activity){
        if (Build.VERSION.SDK_INT >= 26 && !activity.getPackageManager().canRequestPackageInstalls()){
            openUnknownAppSourcesSettings(activity);
        }else if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        } else {
            downloadApk(activity, apkUrl);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void openUnknownAppSourcesSettings(final Activity activity){
        // The package: URI opens the settings page for this app only; its result comes back with
        // REQUEST_INSTALL_PERMISSION.
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName())), REQUEST_INSTALL_PERMISSION);
    }

    /**
     * Silent background check; only a cached minId above the installed version code acts offline,
     * and it forces the upgrade.
     */
    public static void autoCheckUpgrade(final Activity activity){
        final UpgradeInfo upgradeInfo = Utils.getCacheData(activity, "upgrade", new TypeToken<UpgradeInfo>(){});
        if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getMinId()) && Integer.parseInt(upgradeInfo.getMinId())>DeviceUtils.getVersionCode(activity)){
            showUpgradeDialog(activity, upgradeInfo.getUrl(), upgradeInfo.getMessage(), true);
            return;
        }
        HttpUtils.get("http://download.example/apphelper/android.json", new SimpleRequestParams(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                UpgradeInfo gUpgradeInfo = null;
                try{
                    Gson gson = new Gson();
                    gUpgradeInfo = gson.fromJson(result, UpgradeInfo.class);
                }catch(IllegalStateException | JsonParseException e){
                    LogUtil.logError("IllegalStateException :" + result);
                    e.printStackTrace();
                }
                // Unlike checkUpgrade, missing fields are not rejected here; showUpgradeIfNewer
                // skips blank ids and swallows parse errors.
                if (gUpgradeInfo == null){
                    return;
                }
                handleUpgradeInfo(activity, gUpgradeInfo);
                Utils.putCacheData(activity, "upgrade", gUpgradeInfo);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Failures are only logged so a background check never interrupts the user.
                LogUtil.logError("autoCheckUpgrade onFailure = " + error.getMessage());
            }
        });
    }

    /**
     * When needUpgrade is true the message gets a warning prefix, the dialog cannot be cancelled,
     * and the negative button finishes the activity, so the user cannot keep using this screen
     * without updating.
     */
    public static void showUpgradeDialog(final Activity activity, final String apkUrl, final String message, final boolean needUpgrade) {
        Dialog dialog = CustomDialogUtil.showOptionalButtonDialog(activity, "发现新版本", (needUpgrade?"当前版本不可用，请更新后使用！\n":"") + message, needUpgrade?"关闭":"取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (needUpgrade) {
                            activity.finish();
                        }
                    }
                }, "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL must be stored before the permission chain starts, because a
                        // permission callback may run downloadApk later from the static field.
                        UpgradeUtil.apkUrl = apkUrl;
                        checkPermissionAndDownload(activity);
                        // A forced upgrade then shows a second, non-cancellable dialog whose only
                        // button finishes the activity, so the screen stays blocked while the
                        // download runs.
                        if(needUpgrade) {
                            Dialog dialog = CustomDialogUtil.showOptionalButtonDialog(activity, "", "正在下载。当前应用不可用，请下载完之后点击安装再使用!",
                                    "", null,
                                    "关闭", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            activity.finish();
                                        }
                                    });
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    }
                });
        // Optional upgrades can be dismissed with back or an outside touch; forced ones cannot.
        dialog.setCancelable(!needUpgrade);
        dialog.show();
    }

    /**
     * minId is checked before id, so with version code 12, minId "13" and id "15" the forced
     * dialog wins. minId "10" and id "15" gives the optional dialog, and id "12" or lower gives
     * none.
     */
    public static void showUpgradeIfNewer(final Activity activity, final UpgradeInfo upgradeInfo){
        try {
            if (!TextUtils.isEmpty(upgradeInfo.getMinId()) && Integer.parseInt(upgradeInfo.getMinId())>DeviceUtils.getVersionCode(activity)){
                // 必须强制更新
                showUpgradeDialog(activity, upgradeInfo.getUrl(), upgradeInfo.getMessage(), true);
            }else if (!TextUtils.isEmpty(upgradeInfo.getId()) && Integer.parseInt(upgradeInfo.getId()) > DeviceUtils.getVersionCode(activity)) {
                showUpgradeDialog(activity, upgradeInfo.getUrl(), upgradeInfo.getMessage(), false);
            }
        }catch (Exception e){
            // Any exception, such as NumberFormatException from an id like "abc", is printed and
            // no dialog appears.
            e.printStackTrace();
        }
    }

    /**
     * Cancel has no listener and only closes the dialog; confirm starts the same permission and
     * download chain as showUpgradeDialog.
     */
    public static void showOptionalUpgradeDialog(final Activity activity, final String apkUrl, final String message){
        Dialog dialog = CustomDialogUtil.showOptionalButtonDialog(activity, "发现新版本", message, "取消",
                null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpgradeUtil.apkUrl = apkUrl;
                        checkPermissionAndDownload(activity);
                    }
                });
        dialog.show();

    }

    /**
     * An empty URL returns before anything is queued.
     */
    public static void downloadApk(Context context, String url){
        if (TextUtils.isEmpty(url))
            return;
        // The application context is used so that the enqueue and the preference write do not
        // depend on the activity staying alive.
        context = context.getApplicationContext();
        DownloadManager dManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.allowScanningByMediaScanner(); // 媒体扫描器扫描
        request.setVisibleInDownloadsUi(true); // download manager app中可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("艺气山助手更新");
        MimeTypeMap map = MimeTypeMap.getSingleton();
        // The MIME type is guessed from the URL's file extension, so a URL without one leaves the
        // type null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = map.getMimeTypeFromExtension(extension);
        request.setMimeType(type);
        // The file goes to the public Downloads directory under a folder named after the package,
        // with a fixed file name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, context.getApplicationInfo().packageName+"/apphelper.apk");
        long downloadId =  dManager.enqueue(request);
        // Saving the id lets installApk ignore completed downloads that this class did not start;
        // a newer download overwrites the stored id.
        SharedPreferences sp = context.getSharedPreferences("downloadplato", Context.MODE_PRIVATE);
        sp.edit().
                putLong("plato" ,downloadId).
                apply();
    }

    /**
     * Installs only the download whose id downloadApk saved last, and only after isUpgradeOf
     * confirms the APK is this app signed with the same keys; every failure is logged or printed,
     * never thrown.
     */
    public static void installApk(Context context, long downloadId){
        context = context.getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences("downloadplato", Context.MODE_PRIVATE);
        if (sp.getLong("plato", 0) != downloadId)return;
        DownloadManager dManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        if (dManager == null) {
            LogUtil.logError("installApk : dManager == null.");
            return;
        }
        Uri installUri = dManager.getUriForDownloadedFile(downloadId);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // This verification runs before any installer intent is started, on every API level.
            if (!isUpgradeOf(context, dManager, downloadId)) {
                LogUtil.logError("installApk : package or signature does not match the installed app.");
                return;
            }
            // Below API 23 the DownloadManager content URI is handed straight to the installer.
            if (Build.VERSION.SDK_INT < 23) {
                intent.setDataAndType(installUri, dManager.getMimeTypeForDownloadedFile(downloadId));
                context.startActivity(intent);
            } else {
                // API 23 and later read the local file URI from the download's row instead.
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);

                Cursor c = dManager.query(query);
                try {
                if (c.moveToNext()) {
                    String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (Build.VERSION.SDK_INT < 24) {
                        intent.setDataAndType(Uri.parse(uriString), dManager.getMimeTypeForDownloadedFile(downloadId));
                    } else {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        intent.setDataAndType(PhotoUtil.toUri(context, new File((Uri.parse(uriString)).getPath())),
                                dManager.getMimeTypeForDownloadedFile(downloadId));
                    }
                    LogUtil.logError("installApk : " + intent.toString());
                    context.startActivity(intent);
                }
                } finally {
                    // The cursor is closed even when starting the activity throws.
                    c.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the downloaded file has a local path, declares this app's package
     * name, and carries signatures equal to the installed app's. A missing row, path or archive
     * yields false.
     */
    private static boolean isUpgradeOf(Context context, DownloadManager dManager, long id) {
        String path = null;
        Cursor c = dManager.query(new DownloadManager.Query().setFilterById(id));
        if (c != null) {
            if (c.moveToNext()) {
                String local = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                if (local != null) {
                    path = Uri.parse(local).getPath();
                }
            }
            c.close();
        }
        if (path == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // Reads the APK's package name and signatures without installing it.
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Requiring at least one installed signature keeps two empty arrays from counting as a
            // match; Arrays.equals also requires the same order and count.
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Re-runs the chain after a storage grant so the download starts without another tap; a denial
     * shows a toast and the stored URL stays set for a later attempt.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == UpgradeUtil.REQUEST_STORAGE_PERMISSION) {
            // an interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpgradeUtil.checkPermissionAndDownload(activity);
            } else {
                ToastUtils.show(activity.getApplicationContext(), "下载文件需要此权限");
            }
        }
    }

    /**
     * Only RESULT_OK from the settings screen re-runs the chain; any other result shows a toast
     * that the install permission is needed.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == UpgradeUtil.REQUEST_INSTALL_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                UpgradeUtil.checkPermissionAndDownload(activity);
            } else {
                ToastUtils.show(activity.getApplicationContext(), "安装文件需要此权限");
            }
        }
    }

}
