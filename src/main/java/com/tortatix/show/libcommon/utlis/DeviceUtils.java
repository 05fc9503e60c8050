/*
 * Reads display metrics, package version data and a device identifier. The version getters share
 * getPackageInfo and fall back to 0 or an empty string when the package info cannot be read, and
 * getVersionInfo splits the version name into major and minor numbers. initOaid hands MiitHelper a
 * callback that stores the result in the volatile oaid field, which getDeviceId prefers over
 * ANDROID_ID once it is non-empty.
 */
package com.tortatix.show.libcommon.utlis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.tortatix.show.libcommon.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备与应用版本信息
 */
public class DeviceUtils {

    /**
     * 由 initOaid 经 MiitHelper 取得，取得前为空
     */
    public static volatile String oaid;

    public static int dipToPxInt(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 10 dp at density 2.75 is 27.5, plus
        // 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logError(e.getMessage());
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands for package info that could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 应用版本号拆成主、次版本，例如 versionName "1.2.1" 得到 major_version=1、minor_version=2；缺少的部分为 0
     */
    public static Map<String, Integer> getVersionInfo() {
        Map<String, Integer> map = new HashMap<>(2);
        // Splits on a literal dot; an empty name gives one empty part, which parses to 0.
        String[] parts = getVersionName(BaseApplication.getInstance()).split("\\.");
        map.put("major_version", parseVersionPart(parts, 0));
        map.put("minor_version", parseVersionPart(parts, 1));
        return map;
    }

    public static int parseVersionPart(String[] parts, int index) {
        try {
            // Non-numeric parts such as "2-beta" in "1.2-beta" become 0 rather than throwing.
            return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 通过移动安全联盟 SDK 获取 OAID，结果保存在 oaid
     */
    public static void initOaid(Context context) {
        // The callback may run on another thread; oaid is volatile so getDeviceId sees the written
        // value.
        new MiitHelper(context.getApplicationContext(), id -> oaid = id);
    }

    /**
     * 设备标识：优先用 OAID，尚未取得时用 ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // isEmpty covers both null before the callback and an empty id from it.
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, so this method does not return null.
        return androidId == null ? "" : androidId;
    }
}
