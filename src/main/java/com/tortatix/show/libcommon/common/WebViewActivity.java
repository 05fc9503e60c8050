/*
 * Shows a web page in a WebView, titled from an intent extra, and can wrap the URL in a signed
 * redirect that carries the current account. The static start helpers build the intent, and
 * initData reads it, configures the WebView and loads the page. When the page asks for a file
 * chooser, a callback is parked in uploadMessage or uploadMessageArray and PhotoUtil's picker
 * opens; onActivityResult then answers and clears that callback. photoUtil is created in initData,
 * so the chooser and permission paths need initData to have run.
 */
package com.tortatix.show.libcommon.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.BaseActivity;
import com.tortatix.show.libcommon.databinding.ActivityRegisterProtolBinding;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.MD5;
import com.tortatix.show.libcommon.utlis.PhotoUtil;
import com.tortatix.show.libcommon.utlis.StatusBarUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewActivity extends BaseActivity<ActivityRegisterProtolBinding> implements
        View.OnClickListener {

    /**
     * Extra keys written by startWithOptions and read back in initData; both sides must use the
     * same names.
     */
    public static String URL_EXTRA = "url";
    public static String AUTO_LOGIN_EXTRA = "auto_login";
    public static String TITLE_EXTRA = "title";
    /**
     * Pending file-chooser callbacks, set by the chrome client and answered in onActivityResult,
     * which nulls each after calling it so it is not invoked twice.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageArray;
    /**
     * URL of the last page that finished loading, compared against new navigations in
     * shouldOverrideUrlLoading.
     */
    public String currentUrl;

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            currentUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A navigation to the page that just finished makes the WebView go back, and false is
            // still returned so the WebView handles the request itself; other URLs defer to the
            // default client.
            if (url.equals(currentUrl)) {
                view.goBack();
                return false;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    };
    public PhotoUtil photoUtil;

    private void setupWebChromeClient() {
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageArray = filePathCallback;
                openPhotoChooser();
                // Returning true tells the WebView that the callback will be answered;
                // onActivityResult does so, passing null on cancel.
                return true;
            }

            // These overloads carry no @Override; each stores a single-Uri callback that
            // onActivityResult answers with one Uri instead of an array.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openPhotoChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openPhotoChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openPhotoChooser();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_protol;
    }

    public void openPhotoChooser() {
         // Depends on photoUtil from initData; the picked or captured image comes back through
         // onActivityResult.
         photoUtil.showPickerDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing is pending unless the page opened a chooser, so such results stop here.
        if (uploadMessage == null && uploadMessageArray == null) {
            return;
        }

        // A cancelled or failed pick still answers both callbacks with null and clears them.
        if (Activity.RESULT_OK != resultCode) {
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(null);
                uploadMessageArray = null;
            }

            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }

        // Gallery result: the Uri in the returned intent is preferred, with PhotoUtil's photo file
        // as the fallback when it exists; result can still be null and is passed on as it is.
        if (requestCode == PhotoUtil.REQUEST_GALLERY && null != data) {
            Uri result = null;
            if (data.getData() != null) {
                result = data.getData();
            }
            if (result == null) {
                if (photoUtil.getPhotoFile() != null && photoUtil.getPhotoFile().exists()) {
                    result = PhotoUtil.toUri(this,photoUtil.getPhotoFile());
                }
            }

            // The array callback wins when set; the single-Uri callback is answered only when the
            // array one is absent.
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(new Uri[]{result});
                uploadMessageArray = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == PhotoUtil.REQUEST_CAMERA) {
            // Camera result: the array callback gets a Uri built from PhotoUtil's photo file
            // whatever the intent holds, while the single-Uri callback gets the intent's data or
            // null. Other request codes leave the callbacks pending.
            Uri result = (data == null) ? null : data.getData();
            if (uploadMessageArray != null) {
                Uri[] results = {PhotoUtil.toUri(this,photoUtil.getPhotoFile())};
                uploadMessageArray.onReceiveValue(results);
                uploadMessageArray = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and closes the activity only once there is none.
        if (getBinding().webView.canGoBack()) getBinding().webView.goBack();
        else super.onBackPressed();
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; a null or empty URL is ignored.
     */
    public static void openInBrowser(Context context, String url) {
        if (url == null || url.length() == 0) return;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * start, startWithFlags and startWithTitle all lead into startWithOptions and fill in
     * defaults: no auto-login, no new task, empty title.
     */
    public static void start(Context context, String url) {
        start(context, url, false);
    }

    public static void start(Context context, String url, boolean autoLogin) {
        startWithFlags(context, url, autoLogin, false);
    }

    public static void startWithFlags(Context context, String url, boolean autoLogin, boolean newTask) {
        startWithOptions(context, url, autoLogin, newTask, "");
    }

    /**
     * Wraps the target URL in a redirect request that adds the account id, nickname and token from
     * SocketUtils plus a millisecond timestamp, all signed by buildSignedQuery.
     */
    private String buildRedirectUrl(String url) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("userid", SocketUtils.getInstance().getAccountUuid());
        parameters.put("nickname", SocketUtils.getInstance().getAccountNickname());
        parameters.put("token", SocketUtils.getInstance().getTickToken());
        parameters.put("redirectURL", url);
        parameters.put("ts", String.valueOf(System.currentTimeMillis()));

        String accountUrl = "https://www.live-portal.example/app/activityRedirect" + buildSignedQuery(parameters);
        return accountUrl;
    }

    public static void startWithTitle(Context context, String url, String title) {
        startWithOptions(context, url, false, false,title);
    }

    public static void startWithOptions(Context context, String url, boolean autoLogin, boolean newTask,String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_EXTRA, url);
        intent.putExtra(WebViewActivity.AUTO_LOGIN_EXTRA, autoLogin);
        intent.putExtra(WebViewActivity.TITLE_EXTRA,title);
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, such as an
        // application context.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        photoUtil = new PhotoUtil(this);
        binding.setClickEvent(this);
        getBinding().includeHeader.ivHeadLeft.setVisibility(View.VISIBLE);
        // An absent extra makes title null, which TextUtils.isEmpty treats like an empty string,
        // so the default title shows.
        String title = "";
        if (getIntent() != null) {
            title = getIntent().getStringExtra(TITLE_EXTRA);
        }
        getBinding().includeHeader.tvHeadTitle.setText(TextUtils.isEmpty(title) ? "艺气山" : title);
        WebSettings settings = getBinding().webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true); // support JavaScript
        settings.setUseWideViewPort(true); // enlarge to fill screen
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); // allow zoom
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setDomStorageEnabled(true);
        // Only downloads whose URL ends in .pdf are sent to an external viewer; the others are
        // just logged. If no app handles the intent, startActivity throws and the catch prints it.
        getBinding().webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            LogUtil.logError("onDownloadStart url = " + downloadUrl + " userAgent = " + userAgent + " contentDisposition " + contentDisposition + " mimetype = " + mimetype + " contentLength = " + contentLength);
            if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.endsWith(".pdf")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(downloadUrl);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        getBinding().webView.setWebViewClient(webViewClient);

        setupWebChromeClient();

        String url = getIntent().getStringExtra(URL_EXTRA);
        boolean autoLogin = getIntent().getBooleanExtra(AUTO_LOGIN_EXTRA, false);
        // An empty or missing URL leaves the WebView blank; with auto-login the URL is wrapped by
        // buildRedirectUrl before loading.
        if (!TextUtils.isEmpty(url)) {
            if (autoLogin) {
                String finalUrl = buildRedirectUrl(url);
                getBinding().webView.loadUrl(finalUrl);
            } else getBinding().webView.loadUrl(url);
        }
    }

    /**
     * 按键名排序拼接参数值并签名，返回带 sign 的查询串
     */
    private String buildSignedQuery(Map<String, String> params) {
        // Worked example: the keys sort to nickname, redirectURL, token, ts, userid, so the values
        // Ann, a b, t1, 100 and 7 concatenate to "Anna bt11007" before the fixed key is appended
        // and the whole string is hashed.
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(params.get(key));
        }
        // The key is hashed but never written into the query string.
        final String fixedKey = "YOUR_SIGN_KEY";
        sb.append(fixedKey);
        String sign = MD5.md5String(sb.toString());

        // The builder is reused for the query. The sign covers the raw values, while the query
        // carries nickname and redirectURL URL-encoded, e.g.
        // ?nickname=Ann&redirectURL=a+b&token=t1&ts=100&userid=7&sign=...
        sb.setLength(0);
        sb.append("?");
        for (String key : keys) {

            if ("nickname".equals(key) || "redirectURL".equals(key)) {//昵称可能含有特殊字符，需要 URL 编码
                try {
                    // If UTF-8 encoding were unsupported, this pair would be left out of the query
                    // while still counted in the sign.
                    sb.append(key).append("=").append(URLEncoder.encode(params.get(key), "UTF-8")).append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(key).append("=").append(params.get(key)).append("&");
            }

        }
        sb.append("sign").append("=").append(sign);
        return sb.toString();
    }

    @Override
    public void onClick(View view) {
        // The header's back arrow, bound through setClickEvent in initData, closes the page.
        if (view.getId() == R.id.iv_head_left) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PhotoUtil, so photoUtil must already exist from initData.
        photoUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
