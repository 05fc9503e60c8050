/*
 * Static string helpers: one builds a 344×260 image URL with a timestamp, one checks phone-number
 * format, and one builds an index suffix.
 */
package com.tortatix.show.libcommon.utlis;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc  : 工具类
 * </pre>
 * @Description:工具类
 */

public class CommonUtils {


    public static String getCaptchaImageUrl(String showImagePath) {
        StringBuilder captchaImgUrl = new StringBuilder();
        captchaImgUrl.append(Constants.ARTSHOW_IMAGE_PREFIX_URL)
                .append(showImagePath)
                .append("?op=imageView2&mode=2&height=")
                .append(260)
                .append("&width=")
                .append(344)
                .append("&quality=100&t=")
                .append(System.currentTimeMillis());

        return captchaImgUrl.toString();
    }

    public static  boolean isPhoneNumber(String phoneNumber){
        // Accepts exactly 11 digits where the first is 1, so "12345678901" passes while
        // "0123456789" and "1234" fail; null or empty input returns false.
        return !TextUtils.isEmpty(phoneNumber) && Pattern.matches("^[1][0-9]{10}$", phoneNumber.toString());
    }

    public static String indexSuffix(int index) {
        // Index 0 gives an empty suffix and 3 gives "_3"; a negative index such as -1 gives "_-1".
        return index == 0 ? "" : ("_" + index);
    }
}
