package com.tortatix.show.personal.ui.fans.badge;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.tortatix.show.libcommon.utlis.LogUtil;

/**
 * 粉丝团昵称输入过滤器
 */
public class FansGroupNickInputFilter implements InputFilter {

    public int maxLength;
    public LengthListener listener;

    public FansGroupNickInputFilter(int maxLength, LengthListener listener) {
        this.maxLength = maxLength;
        this.listener = listener;
    }

    /**
     * Existing text outside the replaced range dstart..dend is measured with measureLength, where
     * every non-wide char counts 1. Nothing is inserted once that reaches maxLength. Example with
     * max 6 and dest "ab" (2): pasting "中文x" appends 中 (4) and 文 (6), then stops before x.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        LogUtil.logError("source = " + source.toString() + " dest = " + dest.toString());

        String destStr = dest.subSequence(0, dstart).toString()
                + dest.subSequence(dend, dest.length()).toString();
        int destLength = measureLength(destStr);

        LogUtil.logError("dest len = " + destLength);

        int newLength = 0;
        if (destLength < maxLength) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < source.length(); i++) {
                char c = source.charAt(i);
                // characters other than wide ones and lowercase letters are dropped
                if (isWideChar(c)) {
                    newLength += 2;
                } else if (isLowercase(c)) {
                    newLength += 1;
                } else {
                    continue;
                }
                // A char that would overflow is skipped and the listener fires. The total is then
                // above maxLength, so the break below ends the loop and the listener fires at most
                // once per call. Example: dest at 5, typing 中 gives 7.
                if ((destLength + newLength) <= maxLength) {
                    sb.append(c);
                } else {
                    if (listener != null) {
                        listener.onLimitExceeded();
                    }
                }
                if ((destLength + newLength) >= maxLength) {
                    LogUtil.logError("new len = " + (destLength + newLength));
                    break;
                }
            }
            return sb.toString().trim();
        }
        return "";
    }

    /**
     * Empty or null input measures 0.
     */
    private int measureLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int length = 0;
        for (int j = 0; j < str.length(); j++) {
            if (isWideChar(str.charAt(j))) {
                length += 2;
            } else {
                length += 1;
            }
        }
        return length;
    }

    // CJK characters, digits and uppercase letters count as two
    private boolean isWideChar(char c) {
        return c >= 19968 && c <= 40869 ||
                c >= '0' && c <= '9' ||
                c >= 'A' && c <= 'Z';
    }

    /**
     * 97..122 are ASCII 'a'..'z'.
     */
    private boolean isLowercase(char c) {
        return c >= 97 && c <= 122;
    }


    public interface LengthListener {
        void onLimitExceeded();
    }
}
