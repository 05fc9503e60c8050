/*
 * A compound view of a checkbox and a line stating that the user has read and agrees to three
 * bracketed agreements. Each agreement is an underlined link that opens its page through a VIEW
 * intent. init inflates the privacy_check layout into this view, finds both children and sets the
 * default text with link movement. setSpanText replaces that text and applies the movement method
 * again, and isAgreePrivacy reports the checkbox state.
 */
package com.tortatix.show.libcommon.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortatix.show.libcommon.R;

import java.util.Locale;

public class PrivacyCheckView extends RelativeLayout {
    public TextView privacyContent;
    public CheckBox checkBox;

    public PrivacyCheckView(Context context) {
        this(context, null);
    }

    public PrivacyCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivacyCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private SpannableStringBuilder getDefaultSpannableString() {
        // All three link spans capture this one resolved color, so updateDrawState paints them
        // alike instead of in the default link color.
        final int linkColor = ContextCompat.getColor(getContext(), R.color.black);
        String str = "我已阅读并同意";
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        // Each span starts at the length recorded before its title is appended and ends at the new
        // length, so it covers exactly the bracketed title. Exclusive-exclusive flags keep the
        // separators appended afterwards out of the link.
        int spanStart = spannable.length();
        spannable.append(String.format(Locale.getDefault(), "《%s》", getContext().getString(R.string.register_user_agreement)));
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startSystemBrowser(getContext(), "http://statics.liveshow.example/agreement/mobile.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(true);
            }
        }, spanStart, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append("、");

        spanStart = spannable.length();
        spannable.append(String.format(Locale.getDefault(), "《%s》", getContext().getString(R.string.register_privacy_agreement)));
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startSystemBrowser(getContext(), "http://mountain.liveshow.example/agreement/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(true);
            }
        }, spanStart, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.append("和");
        spanStart = spannable.length();
        spannable.append(String.format(Locale.getDefault(), "《%s》", getContext().getString(R.string.anchor_apply_guild_protocol)));
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startSystemBrowser(getContext(), "http://mountain.liveshow.example/agreement/agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(true);
            }
        }, spanStart, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.privacy_check, this, true);

        checkBox = (CheckBox) findViewById(R.id.checkbox);
        privacyContent = (TextView) findViewById(R.id.privacy_content);
        privacyContent.setText(getDefaultSpannableString());
        // A ClickableSpan receives taps only when the TextView uses a link movement method.
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void startSystemBrowser(Context cxt, String url) {
        // A null or empty URL is ignored. Any other URL is parsed and launched as it is, and any
        // exception from startActivity, such as when no app handles the intent, reaches the
        // caller.
        if (url == null || url.length() == 0){
            return;
        }

        Uri uri;
        uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        cxt.startActivity(intent);
    }

    public boolean isAgreePrivacy(){
        return checkBox.isChecked();
    }

    public void setSpanText(SpannableStringBuilder builder){
        // Callers supply their own ClickableSpans, so the movement method is set again to make
        // those spans respond to taps.
        privacyContent.setText(builder);
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
