/*
 * Builds modal dialogs from the library's layouts, each a new Dialog with a themed style, filled
 * with the caller's texts and wired to the caller's listeners. In most of them a button click
 * first dismisses the dialog and then calls the listener when it is not null. The single-button,
 * dual-button and spannable variants delegate to two core builders, showRichContentDialog and
 * showHtmlDialog, which choose between plain and formatted content by whether the formatted
 * argument is empty. Several methods only build and size the dialog and return it, leaving the
 * show() call to the caller. Window placement and size go through applyDialogLayout, which
 * centerDialog and setDialogGravity wrap with content-sized defaults.
 */
package com.tortatix.show.libcommon.utlis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.common.WebViewActivity;

import java.util.Locale;

public class CustomDialogUtil {
    /**
     * Single callback for dialogs with one button; showConfirmDialog and
     * showConfirmDialogWithGravity call it after the dialog is dismissed.
     */
    public interface OnDialogConfirmListener {
        void onConfirm();//ok按钮
    }

    /**
     * Two-button callback: onConfirm follows tv_ok and onCancel follows tv_cancel in the message
     * dialogs, while showWebViewDialog calls only onConfirm, from its close image.
     */
    public interface OnDialogBtnsListener {
        void onConfirm();//ok按钮
        void onCancel();
    }

    /**
     * Passes an empty SpannableStringBuilder as the formatted content, so showRichContentDialog
     * falls back to the plain message.
     */
    public static void showSingleButtonDialog(Context context, String title, String message, String confirmText,
                        final View.OnClickListener onConfirmClickListener){
        showRichContentDialog(context, title, message, new SpannableStringBuilder(), confirmText, onConfirmClickListener);
    }

    /**
     * Passes an empty HTML string, so showHtmlDialog shows message as plain text; the returned
     * view is the right button.
     */
    public static TextView showDualButtonDialog(Context context, String title, String message, String leftButtonText, final View.OnClickListener onLeftButtonClickListener,
                                                String rightButtonText, final View.OnClickListener onRightButtonClickListener){
        return showHtmlDialog(context, title, message, "", leftButtonText, onLeftButtonClickListener,
                rightButtonText, onRightButtonClickListener);
    }

    /**
     * Passes an empty plain message, so the content view shows contentMessage whenever it has any
     * characters.
     */
    public static void showSpannableDialog(Context context, String contentTitle, SpannableStringBuilder contentMessage, String confirmButtonText,
                                           final View.OnClickListener onConfirmClickListener){
        showRichContentDialog(context, contentTitle, "", contentMessage, confirmButtonText, onConfirmClickListener);
    }

    /**
     * One-button dialog whose content is contentMessage when it is not empty and message
     * otherwise; contentMessage may carry ClickableSpans, which is why link movement is enabled.
     * It is shown at once and not returned, so only its button can close it.
     */
    public static void showRichContentDialog(Context context, String contentTitle, String message, SpannableStringBuilder contentMessage, String confirmButtonText,
                                             final View.OnClickListener onConfirmClickListener){
        final Dialog dialog = new Dialog(context, R.style.LogoutDialog);
        // Not cancelable: the back key does not close it, so the confirm button is the only way
        // out.
        dialog.setCancelable(false);
        View dialogView = View.inflate(context, R.layout.dialog_common_one_btns, null);
        // The title view is made visible only when a title is given; otherwise it keeps the
        // visibility declared in the layout.
        if (!TextUtils.isEmpty(contentTitle)) {
            TextView title = dialogView.findViewById(R.id.title);
            title.setVisibility(View.VISIBLE);
            title.setText(contentTitle);
        }

        TextView modelTips = dialogView.findViewById(R.id.content);
        // Formatted content wins over the plain message; for example an empty builder with message
        // "Done" shows "Done".
        if(TextUtils.isEmpty(contentMessage))
            modelTips.setText(message);
        else
            modelTips.setText(contentMessage);
        // LinkMovementMethod lets ClickableSpans in the content receive taps; the transparent
        // highlight stops a tapped span from being painted with a highlight background.
        modelTips.setMovementMethod(LinkMovementMethod.getInstance());
        modelTips.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));

        TextView btn2 = dialogView.findViewById(R.id.btn2);
        btn2.setText(confirmButtonText);
        // The dialog is dismissed before the listener runs, so the listener runs with this dialog
        // already closing.
        btn2.setOnClickListener(v -> {
            dialog.dismiss();
            if(onConfirmClickListener != null)
                onConfirmClickListener.onClick(v);
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Two-button message dialog from dialog_common_btns: sure and cancel become the button labels,
     * and each button dismisses before calling onConfirm or onCancel. It is shown before being
     * returned, so the caller can later dismiss it directly.
     */
    public static Dialog showMessageDialog(Context context, String message, String sure, String cancel, final OnDialogBtnsListener btnsListener) {
        final Dialog dialog = new Dialog(context, R.style.LogoutDialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(context, R.layout.dialog_common_btns, null);
        ((TextView) dialogView.findViewById(R.id.tv_message)).setText(message);
        ((TextView) dialogView.findViewById(R.id.tv_ok)).setText(sure);
        ((TextView) dialogView.findViewById(R.id.tv_cancel)).setText(cancel);
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (btnsListener != null) {
                    btnsListener.onConfirm();
                }
            }
        });
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (btnsListener != null) {
                    btnsListener.onCancel();
                }
            }
        });

        dialog.setContentView(dialogView);
        dialog.show();
        return dialog;
    }

    /**
     * Two-button dialog whose content is contentMessage parsed with Html.fromHtml when it is not
     * empty, and message as plain text otherwise. Both buttons dismiss before calling their
     * listener. The right button is returned so the caller can change it after the dialog is
     * shown.
     */
    public static TextView showHtmlDialog(Context context, String contentTitle, String message, String contentMessage, String leftButtonText, View.OnClickListener onLeftButtonClickListener,
                                   String rightButtonText, View.OnClickListener onRightButtonClickListener){
        final Dialog dialog = new Dialog(context, R.style.LogoutDialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(context, R.layout.dialog_common_btns_new, null);
        if (!TextUtils.isEmpty(contentTitle)) {
            TextView title = dialogView.findViewById(R.id.title);
            title.setVisibility(View.VISIBLE);
            title.setText(contentTitle);
        }
        TextView modelTips = dialogView.findViewById(R.id.content);
        if(TextUtils.isEmpty(contentMessage))
            modelTips.setText(message);
        else
            modelTips.setText(Html.fromHtml(contentMessage));

        TextView btn1 = dialogView.findViewById(R.id.btn1);
        btn1.setText(leftButtonText);
        TextView btn2 = dialogView.findViewById(R.id.btn2);
        btn2.setText(rightButtonText);

        btn1.setOnClickListener(v -> {
            dialog.dismiss();
            if(onLeftButtonClickListener != null)
                onLeftButtonClickListener.onClick(v);
        });
        btn2.setOnClickListener(v -> {
            dialog.dismiss();
            if(onRightButtonClickListener != null)
                onRightButtonClickListener.onClick(v);
        });

        dialog.setContentView(dialogView);
        dialog.show();
        return btn2;
    }


    /**
     * Builds the same two-button layout with the custom_dialog style but does not show it; the
     * caller must call show() on the returned dialog. Content is always plain text here.
     */
    public static Dialog showOptionalButtonDialog(Context context, String contentTitle, String message, String leftButtonText, View.OnClickListener onLeftButtonClickListener,
                                         String rightButtonText, View.OnClickListener onRightButtonClickListener){
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(context, R.layout.dialog_common_btns_new, null);
        if (!TextUtils.isEmpty(contentTitle)) {
            TextView title = dialogView.findViewById(R.id.title);
            title.setVisibility(View.VISIBLE);
            title.setText(contentTitle);
        }

        TextView modelTips = dialogView.findViewById(R.id.content);
        modelTips.setText(message);

        TextView btn1 = dialogView.findViewById(R.id.btn1);
        // A null or empty left label removes the left button (GONE) instead of leaving a blank
        // one, giving a one-button dialog.
        btn1.setVisibility(TextUtils.isEmpty(leftButtonText) ? View.GONE : View.VISIBLE);
        btn1.setText(leftButtonText);
        TextView btn2 = dialogView.findViewById(R.id.btn2);
        btn2.setText(rightButtonText);

        btn1.setOnClickListener(v -> {
            dialog.dismiss();
            if(onLeftButtonClickListener != null)
                onLeftButtonClickListener.onClick(v);
        });
        btn2.setOnClickListener(v -> {
            dialog.dismiss();
            if(onRightButtonClickListener != null)
                onRightButtonClickListener.onClick(v);
        });

        dialog.setContentView(dialogView);
        // Returned unshown; setCancelable(false) still applies once the caller shows it.
        return dialog;
    }

    /**
     * Centered-text variant of showConfirmDialogWithGravity.
     */
    public static Dialog showConfirmDialog(Context context, String message, final OnDialogConfirmListener confirmListener) {
        return showConfirmDialogWithGravity(context, message, Gravity.CENTER, confirmListener);
    }

    /**
     * One-button confirm dialog from dialog_common; gravity is applied to the message TextView,
     * not the window, so for example Gravity.START left-aligns the text. The button dismisses and
     * then calls onConfirm.
     */
    public static Dialog showConfirmDialogWithGravity(Context context, String message, int gravity, final OnDialogConfirmListener confirmListener) {
        final Dialog dialog = new Dialog(context, R.style.LogoutDialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(context, R.layout.dialog_common, null);
        TextView tv = dialogView.findViewById(R.id.tv_message);
        tv.setGravity(gravity);
        tv.setText(message);
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        dialog.setContentView(dialogView);

        // When the context is an Activity that is finishing, the dialog is returned without being
        // shown, so no window is added for that activity; any other context always reaches show().
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return dialog;
        }
        dialog.show();
        return dialog;
    }

    /**
     * Builds the same dialog as showMessageDialog: same layout, labels and listener order, and it
     * is shown before being returned.
     */
    public static Dialog showMessageWithButtonsDialog(Context context, String message, String sure, String cancel, final OnDialogBtnsListener btnsListener) {
        final Dialog dialog = new Dialog(context, R.style.LogoutDialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(context, R.layout.dialog_common_btns, null);
        ((TextView) dialogView.findViewById(R.id.tv_message)).setText(message);
        ((TextView) dialogView.findViewById(R.id.tv_ok)).setText(sure);
        ((TextView) dialogView.findViewById(R.id.tv_cancel)).setText(cancel);
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (btnsListener != null) {
                    btnsListener.onConfirm();
                }
            }
        });
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (btnsListener != null) {
                    btnsListener.onCancel();
                }
            }
        });

        dialog.setContentView(dialogView);
        dialog.show();
        return dialog;
    }

    /**
     * One-button content dialog that touching outside can cancel; it is centered at content size
     * but not shown, so the caller must call show().
     */
    public static Dialog showContentDialog(Context context, String content, final View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);

        // The layout is inflated through the application's LayoutInflater, so its attributes
        // resolve against the application context rather than the passed context.
        View dialogView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.dialog_content, null);
        TextView tv = dialogView.findViewById(R.id.content);
        tv.setText(content);
        // Here the listener runs first and the dialog is dismissed only if still showing, so a
        // listener that already dismissed it causes no second dismiss.
        dialogView.findViewById(R.id.submit).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // Window sizing is applied after setContentView: center gravity with wrap-content width
        // and height.
        centerDialog(dialog);
        return dialog;
    }

    /**
     * WebView dialog that loads url, is sized by applyDialogLayout and is shown before being
     * returned. Touching outside cancels it without calling the listener; only the close image
     * dismisses it and calls onConfirm.
     */
    public static Dialog showWebViewDialog(Context context, String url, final OnDialogBtnsListener btnsListener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = View.inflate(context, R.layout.dialog_webview, null);
        WebView lottoWebView = (WebView) dialogView.findViewById(R.id.webView);
        // Color 0 is fully transparent, so the dialog layout behind the page shows through until
        // the page paints.
        lottoWebView.setBackgroundColor(0);

        WebSettings webSetting = lottoWebView.getSettings();
        // Settings turn on JavaScript, DOM storage, file access, zoom with built-in controls,
        // multiple windows and wide-viewport overview layout; they are set before loadUrl so the
        // first load uses them.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSaveFormData(true);
        webSetting.setDomStorageEnabled(true);

        lottoWebView.loadUrl(url);

        ImageView clsImg = dialogView.findViewById(R.id.close);
        clsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (btnsListener != null) {
                    btnsListener.onConfirm();
                }
            }
        });

        dialog.setContentView(dialogView);
        // Width and height come from DeviceUtils.dipToPxInt for 330 and 413 and are applied after
        // setContentView; show() follows, so the dialog appears at that size.
        applyDialogLayout(dialog, Gravity.CENTER, DeviceUtils.dipToPxInt(context, 330.0F), DeviceUtils.dipToPxInt(context, 413.0F));
        dialog.show();
        return dialog;
    }

    /**
     * Bottom picker in which male and female call the same clickListener, which receives the
     * tapped view as the only way to tell the two apart. The dialog is returned unshown.
     */
    public static Dialog showSexSelectDialog(Context context, final View.OnClickListener clickListener) {
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sex_select, null);
        dialogView.findViewById(R.id.male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialogView.findViewById(R.id.female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // Cancel only dismisses and never reaches the listener; touching outside does the same.
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // Full width with wrap-content height, placed at the bottom of the screen.
        applyDialogLayout(dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Description dialog with a scrollable body and a close button; it is sized but not shown.
     */
    public static Dialog showDescDialog(Context context, String title, String content) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_desc, null);
        TextView titleView = dialogView.findViewById(R.id.title);
        titleView.setText(title);

        TextView contentView = dialogView.findViewById(R.id.content);
        contentView.setText(content);
        // ScrollingMovementMethod lets long content scroll inside the fixed-height dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        dialogView.findViewById(R.id.close).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        // Same width as the WebView dialog, with 423 instead of 413 passed for the height.
        applyDialogLayout(dialog, Gravity.CENTER, DeviceUtils.dipToPxInt(context, 330.0F), DeviceUtils.dipToPxInt(context, 423.0F));
        return dialog;
    }

    /**
     * Center gravity with wrap-content size in both directions.
     */
    public static void centerDialog(Dialog dialog) {
        applyDialogLayout(dialog, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置Dialog 相应的属性
     *
     * @param dialog 需要进行修改的Dialog
     * @param gravity 需要修改的位置属性
     */
    public static void setDialogGravity(Dialog dialog, int gravity) {
        applyDialogLayout(dialog, gravity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Writes gravity, width and height into the window's layout params; width and height are
     * pixels or LayoutParams constants such as MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    public static void applyDialogLayout(Dialog dialog, int gravity, int width, int height) {
        Window dialogWindow = dialog.getWindow();
        // A dialog without a window is left unchanged.
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = gravity;
        lp.width = width;
        lp.height = height;
        dialogWindow.setAttributes(lp);
        // The transparent ColorDrawable replaces the style's window background, so only the
        // layout's own drawing shows around the content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    // 用户协议与隐私政策弹窗，协议名称可点击打开对应页面
    public static void showUserAgreementDialog(Activity activity, String leftText, View.OnClickListener onClickListenerOne, boolean isDismiss, String rightText, View.OnClickListener onClickListenerTwo) {
        // Builds the consent text as one SpannableStringBuilder with three clickable bracketed
        // titles, each opening its page through WebViewActivity.openInBrowser and drawn in the
        // same accent color without underline.
        int color = ContextCompat.getColor(activity, R.color.common_color_fe654b);
        SpannableStringBuilder contentMessage = new SpannableStringBuilder("欢迎您使用示例应用！\n");
        contentMessage.append("我们非常重视用户的隐私和个人信息保护。在您使用我们的服务时，我们将需要收集您的手机号码，以用于为您提供注册、登录服务或按照法规要求进行实名认证； 当您使用某些特定功能或服务时，您可能还需要向我们提供其他相应信息。\n");
        contentMessage.append("点击“同意”表示您同意和接受");
        // The start offset is taken before appending, so the span covers exactly the bracketed
        // title; for example, with 120 characters already present and a 4-character title, the 6
        // bracketed characters become span 120 to 126.
        int userAdrIndex = contentMessage.length();
        contentMessage.append(String.format(Locale.getDefault(), "《%s》", activity.getString(R.string.register_user_agreement)));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from growing the span, so the text after
        // each title stays unclickable.
        contentMessage.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewActivity.openInBrowser(activity, "http://statics.example/agreement/mobile.html");
            }
        }, userAdrIndex, contentMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentMessage.append("和");
        int guildIndex = contentMessage.length();
        contentMessage.append((String.format(Locale.getDefault(), "《%s》", activity.getString(R.string.anchor_apply_guild_protocol))));
        contentMessage.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewActivity.openInBrowser(activity, "http://portal.example/agreement/agreement.html");
            }
        }, guildIndex, contentMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The third title is appended straight after the second, with its own start offset taken
        // the same way.
        int privateIndex = contentMessage.length();
        contentMessage.append((String.format(Locale.getDefault(), "《%s》", activity.getString(R.string.register_privacy_agreement))));

        contentMessage.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewActivity.openInBrowser(activity, "http://portal.example/agreement/privacy.html");
            }
        }, privateIndex, contentMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentMessage.append("。我们提醒您审慎阅读其中涉及您的责任和权利等黑体条款。\n");
        contentMessage.append("感谢您的信任！");

        // Reuses dialog_common_btns_new with the title hidden and the content left-aligned.
        final Dialog dialog = new Dialog(activity, R.style.LogoutDialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(activity, R.layout.dialog_common_btns_new, null);

        TextView contentTitle = dialogView.findViewById(R.id.title);
        contentTitle.setVisibility(View.GONE);

        TextView modelTips = dialogView.findViewById(R.id.content);
        modelTips.setGravity(Gravity.LEFT);
        modelTips.setText(contentMessage);
        // Without LinkMovementMethod the three ClickableSpans would not receive taps.
        modelTips.setMovementMethod(LinkMovementMethod.getInstance());
        modelTips.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));

        TextView btn1 = dialogView.findViewById(R.id.btn1);
        btn1.setText(leftText);
        TextView btn2 = dialogView.findViewById(R.id.btn2);
        btn2.setText(rightText);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isDismiss false the left button calls its listener and leaves the dialog
                // open; since the dialog is not cancelable, it then stays up until the right
                // button, which always dismisses, is pressed.
                if (isDismiss) {
                    dialog.dismiss();
                }
                if (onClickListenerOne != null) {
                    onClickListenerOne.onClick(v);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListenerTwo != null) {
                    onClickListenerTwo.onClick(v);
                }
            }
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Two-button confirm dialog from dialog_common_confirm, shown at once and not returned; both
     * buttons dismiss before calling their listener.
     */
    public static void showActivityConfirmDialog(Activity activity, String title, String content, String leftText, View.OnClickListener onClickListenerOne, String rightText, View.OnClickListener onClickListenerTwo) {
        final Dialog dialog = new Dialog(activity, R.style.LogoutDialog);
        dialog.setCancelable(false);
        View dialogView = View.inflate(activity, R.layout.dialog_common_confirm, null);

        TextView dialogTitle = dialogView.findViewById(R.id.title);
        // An empty title is set to GONE explicitly, and a non-empty one to VISIBLE, instead of
        // relying on the layout's default.
        dialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        dialogTitle.setText(title);

        TextView modelTips = dialogView.findViewById(R.id.content);
        modelTips.setGravity(Gravity.LEFT);
        modelTips.setText(content);
        modelTips.setMovementMethod(LinkMovementMethod.getInstance());
        modelTips.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));

        TextView btn1 = dialogView.findViewById(R.id.btn1);
        btn1.setText(leftText);
        TextView btn2 = dialogView.findViewById(R.id.btn2);
        btn2.setText(rightText);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListenerOne != null) {
                    onClickListenerOne.onClick(v);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListenerTwo != null) {
                    onClickListenerTwo.onClick(v);
                }
            }
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }
}
