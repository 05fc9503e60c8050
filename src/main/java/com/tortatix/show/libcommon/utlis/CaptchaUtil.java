/*
 * Runs a captcha check inside a dialog that hosts a WebView and reports the outcome through
 * listener callbacks. checkUserCaptcha first asks the common repository whether the scene needs a
 * captcha; if it does, showCaptcha builds the dialog and loads a bundled HTML page. That page
 * calls back through ObjectForJS, which is registered under the JavaScript name "check". Its
 * onClose reports failure, while its onSuccess closes the dialog and sends the page's two values
 * to the server for validation. The close button and the back key also report failure.
 */
package com.tortatix.show.libcommon.utlis;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.model.CaptchaInfo;
import com.tortatix.show.libcommon.model.ValidateCaptcha;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.HttpUtil;

/**
 * <pre>
 *     desc  : 验证码工具
 * </pre>
 * @Description:验证码工具
 */

public class CaptchaUtil {

    public static final String captchaScene = "20021";
    public static final String TAG="CaptchaUtil";


    /**
     * Forwards unchanged to showCaptchaDialog; it does not ask the server whether a captcha is
     * needed.
     */
    public static void showCaptcha(Context context, LifecycleOwner owner, ValidateCaptchaListener listener){
        showCaptchaDialog(context,owner,listener);

    }

    public static void showCaptchaDialog(Context context, LifecycleOwner owner, ValidateCaptchaListener listener){
        final Dialog dialog = new Dialog(context, R.style.captcha_dialog);
        // Touches outside the dialog do nothing, so the user must finish the captcha or close it
        // on purpose.
        dialog.setCanceledOnTouchOutside(false);
        // The back key cancels the dialog; that reports failure, the same as the close button.
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onFailure();
            }
        });
        final View  captchaView = View.inflate(context, R.layout.dialog_webview_captcha, null);
        WebView mWVCaptcha = captchaView.findViewById(R.id.webView);
        // Zero is a fully transparent colour, so the dialog style shows around the page instead of
        // the WebView's default white.
        mWVCaptcha.setBackgroundColor(0);
        WebSettings captchaSettings = mWVCaptcha.getSettings();
        captchaSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        captchaSettings.setUseWideViewPort(true);
        captchaSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        captchaSettings.setAllowFileAccess(true);
        captchaSettings.setSupportZoom(true);
        captchaSettings.setBuiltInZoomControls(true);
        captchaSettings.setSupportMultipleWindows(true);
        captchaSettings.setLoadWithOverviewMode(true);
        captchaSettings.setSaveFormData(true);
        captchaSettings.setDomStorageEnabled(true);
        // The page needs JavaScript both to run and to reach the "check" bridge object.
        captchaSettings.setJavaScriptEnabled(true);
        // Bridge methods marked @JavascriptInterface are called on a WebView background thread,
        // not on the main thread.
        mWVCaptcha.addJavascriptInterface(new ObjectForJS(listener,dialog,owner),"check");
        mWVCaptcha.loadUrl("file:///android_asset/html/captcha.html");
        // dismiss() does not fire the OnCancelListener, so the failure is reported here and
        // reaches the listener once.
        captchaView.findViewById(R.id.close).setOnClickListener(view1 -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onFailure();
            }
        });
        dialog.setContentView(captchaView);
        dialog.show();
    }



    /**
     * Asks the server whether this scene needs a captcha. When it does, the captcha is shown
     * first; the caller then gets onSuccess, or onFailure with a message the user can read.
     */
    public static void checkUserCaptcha(Context context, final LifecycleOwner owner, String scene, int checkLoginState,
                                        final CheckUserCaptchaListener callback) {
        HttpUtil.getCommonRepository().requestCaptcha(scene,checkLoginState,owner,new ApiObserver<CaptchaInfo>() {
            @Override
            public void onSuccess(CaptchaInfo data) {
                // A need value of 1 means the user must solve a captcha first; any other value
                // counts as success right away.
                if(data.getNeed()==1){
                    showCaptcha(context, owner, new ValidateCaptchaListener() {
                        @Override
                        public void onSuccess() {
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) {
                                // A failed or closed captcha turns into a fixed retry message the
                                // user can read.
                                callback.onFailure("验证码校验异常,请重试");
                            }

                        }
                    });

                }else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String exceptionMsg) {
                // A failed request is logged, and the caller gets a fixed login-error message
                // instead of the raw one.
                LogUtil.logError("校验用户登录状态异常："+exceptionMsg);
                if (callback != null) {
                    callback.onFailure("登录异常");
                }


            }
        });
    }

    /**
     * Reports the captcha dialog's outcome alone, with no message.
     */
    public interface ValidateCaptchaListener{
        void onSuccess();
        void onFailure();
    }

    /**
     * onFailure carries text meant to be shown to the user.
     */
    public interface CheckUserCaptchaListener{
        void onSuccess();
        void onFailure(String msg);
    }

    /**
     * Ties the page's callbacks to the dialog that hosts it and to the listener that waits for the
     * result.
     */
    public static class ObjectForJS{
        public ValidateCaptchaListener listener;
        public Dialog dialog;
        public LifecycleOwner owner;
        public ObjectForJS(ValidateCaptchaListener listener, Dialog dialog, LifecycleOwner owner) {
            this.listener=listener;
            this.dialog=dialog;
            this.owner=owner;
        }

        /**
         * The isShowing check turns repeated calls, or calls after the dialog has closed, into
         * no-ops. dismiss() does not trigger the cancel listener, so it adds no failure report of
         * its own.
         */
        private void dismissDialog(){
            if (this.dialog != null && this.dialog.isShowing()) {

                this.dialog.dismiss();
            }

        }

        @JavascriptInterface
        public void onClose(){
            LogUtil.logError("关闭验证码");
            dismissDialog();
            listener.onFailure();
        }
        @JavascriptInterface
        public void onSuccess(String ticket,String ecCode){
            LogUtil.logError("capTicket：" + ticket + " ecCode = " + ecCode);
            // The dialog closes before validation, so the listener's result arrives after the
            // dialog is gone.
            dismissDialog();
            // Moves to the main thread because this bridge method runs on a WebView background
            // thread.
            MainHandler.getInstance().runOnMainThread(()->{
                HttpUtil.getHttpsRepository().validateCaptcha(ticket,ecCode,owner,new ApiObserver<ValidateCaptcha>() {
                    @Override
                    public void onSuccess(ValidateCaptcha validateCaptcha) {
                        // A biz_code of 0 means the server accepted the captcha; any other code
                        // logs biz_msg and reports failure.
                        if (validateCaptcha.getBiz_code() == 0) {
                            listener.onSuccess();
                        }else {
                            LogUtil.logError("校验失败："+validateCaptcha.getBiz_msg());
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String exceptionMsg) {
                        // A failed validation request counts as a failed captcha as well.
                        LogUtil.logError("校验失败："+exceptionMsg);
                        listener.onFailure();
                    }
                });
            });
        }
    }

}
