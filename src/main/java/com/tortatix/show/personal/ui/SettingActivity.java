/*
 * Settings screen whose rows open the about, feedback and web agreement pages, check for upgrades,
 * log out, and clear the WebView cache folder. That folder is app_webview, next to the app's cache
 * directory. Its size is summed recursively into cacheSize and shown in megabytes at start and
 * after each clear. Clearing deletes it depth first but keeps entries whose names contain
 * "Cookies". Activity and permission results go to UpgradeUtil after the base handling, so the
 * upgrade flow it starts can continue.
 */
package com.tortatix.show.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.base.BaseActivity;
import com.tortatix.show.libcommon.common.WebViewActivity;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;
import com.tortatix.show.libcommon.utlis.UpgradeUtil;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalSettingActivityBinding;

import java.io.File;

@Route(path = "/group_personal/setting")
public class SettingActivity extends BaseActivity<PersonalSettingActivityBinding> implements View.OnClickListener {

    /**
     * Running byte total filled by calculateSize; computeCacheSizeText resets it to 0 before each
     * walk so repeated refreshes do not add up.
     */
    public int cacheSize = 0;

    //计算文件大小
    private void calculateSize(File file) {
        // Files add their length; directories recurse into every child, and anything that is
        // neither adds nothing.
        if (file.isFile()) {
            cacheSize += file.length();
        } else if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children) {
                calculateSize(child);
            }
        }
    }

    //清除缓存
    private boolean clearCache() {
        try{
            // getCacheDir().getParent() is the app's data directory, where app_webview sits beside
            // the cache folder.
            File cacheFile = new File(getCacheDir().getParent(), "app_webview");
            return deleteCacheFiles(cacheFile);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.logError(e.toString());
            return false;
        }
    }
    private String computeCacheSizeText(){
        /*
           获取webview缓存
         */
        cacheSize = 0;
        // Resetting cacheSize first keeps the figure from accumulating across calls.
        File cacheFile = new File(getCacheDir().getParent(), "app_webview");
        calculateSize(cacheFile);
        LogUtil.logDebug("cacheFile: " + cacheFile.getPath());
        LogUtil.logDebug("mCacheSize: " + cacheSize);
        // Bytes to megabytes with one decimal: 1,572,864 bytes gives "1.5 M", and an empty or
        // missing folder gives "0.0 M".
        String cacheText = String.format("%.1f M", cacheSize * 1.0 / (1024 * 1024));
        LogUtil.logDebug(cacheText);
        return cacheText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_setting_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        binding.setClickEvent(this);

        binding.includeToolBar.ivHeadLeft.setVisibility(View.VISIBLE);
        binding.includeToolBar.tvHeadTitle.setText("设置");

        refreshCacheSize();
    }

    public void refreshCacheSize(){
        // Guards against a layout without a cacheData view, in which case no size is computed at
        // all.
        if(binding.cacheData != null){
            binding.cacheData.setText(computeCacheSizeText());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling so UpgradeUtil can act on results of screens it
        // launched.
        UpgradeUtil.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.layout_clear_cache) {
            // The returned flag is not checked; refreshCacheSize re-measures the folder, so the
            // shown size reflects whatever was actually deleted.
            clearCache();
            refreshCacheSize();
        } else if(v.getId() == R.id.layout_about) {
            ARouter.getInstance().build("/group_personal/about").navigation(this);
        } else if(v.getId() == R.id.iv_head_left){
            finish();
        } else if(v.getId() == R.id.tv_exit){
            // Logs out first, then closes this screen.
            AccountManager.getInstance().logout(this);
            finish();
        } else if(v.getId() == R.id.layout_rules){
            // The agreement, privacy and user-protocol rows each open a fixed web page in
            // WebViewActivity.
            WebViewActivity.start(this, "http://docs.example/agreement/agreement.html");
        } else if(v.getId() == R.id.layout_secret){
            WebViewActivity.start(this, "http://docs.example/agreement/privacy.html");
        } else if(v.getId() == R.id.layout_upgrade){
            UpgradeUtil.checkUpgrade(this);
        } else if(v.getId() == R.id.feedback){
            ARouter.getInstance().build("/group_personal/feedback").navigation(this);
        } else if (v.getId() == R.id.layout_user_protocol) {
            WebViewActivity.start(this, "http://assets.example/agreement/mobile.html");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to UpgradeUtil so a permission it asked for can resume the
        // upgrade.
        UpgradeUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Deletes depth first. Entries whose name contains "Cookies" are kept; a failed delete does
     * not stop the walk, and false is returned when something is left.
     */
    private boolean deleteCacheFiles(File file) {
        boolean ret = false;
        if (file != null && file.isDirectory()) {
            // The isDirectory check keeps list() from being called on a plain file.
            String[] children = file.list();
            for (String s : children) {
                LogUtil.logError(s);
                if(s.contains("Cookies")){
                    continue;
                }
                // A kept Cookies file keeps its folder; the siblings are still cleared.
                deleteCacheFiles(new File(file.getAbsolutePath(), s));
            }
        }

        if (file != null) {
            // ret reflects only this entry's own delete; child results are ignored. A folder still
            // holding a kept Cookies entry cannot be deleted, so it returns false.
            ret = file.delete();
        }

        return ret;
    }
}
