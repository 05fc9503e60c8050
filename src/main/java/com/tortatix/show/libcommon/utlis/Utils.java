/*
 * Stateless static helpers used across the app. They format counts in w and kw units, build image
 * URLs by adding a fixed resize query to prefixes from Constants, and turn IP addresses into ints.
 * They also check text for ideographs, numbers and nicknames, read assets, cache values as Gson
 * JSON through ACache, and open the app's system settings page. getLocalIpInt chains into ipToInt,
 * resolveIpBytes and bytesToInt. getCacheData and putCacheData share a key and a JSON format, so a
 * value must be read back with a TypeToken matching the type it was stored as.
 */
package com.tortatix.show.libcommon.utlis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Request code passed to startActivityForResult by openAppSettings, so the caller's
     * onActivityResult can tell the return from the settings screen.
     */
    public static final int SETTINGS_REQUEST_CODE = 10001;


    public static int getLocalIpInt() {
        String ip = "";
        try {
            for (Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces(); nis.hasMoreElements();) {
                NetworkInterface intf = nis.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e1) {
            Log.e("WifiPreferenceIpAddress", e1.toString());
        }
        return -ipToInt(ip);
    }

    /**
     * Counts from 10,000,000 up are divided by ten million and get kw, counts from 10,000 up are
     * divided by ten thousand and get w, and smaller ones print as they are. A decimal appears
     * only when the remainder under the unit reaches a tenth of it: 12,345 has remainder 2,345 and
     * gives 1.2w, 10,500 has remainder 500 and gives 1w, and 25,000,000 gives 2.5kw.
     */
    public static String formatCount(long viewCount) {
        if (viewCount >= 10000 * 1000) {
            DecimalFormat decimalFormat = new DecimalFormat(viewCount % (10000 * 1000) >= 1000 * 1000 ? "#.#" : "#");
            return decimalFormat.format(viewCount / (double) (10000 * 1000)) + "kw";
        } else if (viewCount >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat(viewCount % 10000 >= 1000 ? "#.#" : "#");
            return decimalFormat.format(viewCount / (double) 10000) + "w";
        } else {
            return String.valueOf(viewCount);
        }
    }


    /**
     * Both thumbnail builders append the same 240x240 resize query and differ only in the
     * Constants prefix placed before the path or room id.
     */
    public static String buildThumbnailUrl(final String path) {
        return Constants.FAC_IMAGE_PREFIX_URL + path + "?op=imageView2&mode=2&height=240&width=240&quality=100";
    }

    public static String buildSquareThumbnailUrl(final String roomId) {
        return Constants.LOGO_URL_PREFIX + roomId + "?op=imageView2&mode=2&height=240&width=240&quality=100";
    }


    /**
     * <p>
     * 获取字符串的长度，中文计为2，其他字符计为1
     * </p>
     *
     * @param value 指定的字符串
     */
    public static int getByteLength(String value) {
        int valueLength = 0;
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // Each char in the 0x4E00 to 0x9FA5 ideograph range counts as 2 and anything else as 1, so
        // "ab中" gives 4. Chars are read one UTF-16 unit at a time, so a surrogate pair counts as
        // 2.
        for (int i = 0; i < value.length(); i++) {
            /* 获取一个字符 */
            String temp = value.substring(i, i + 1);
            if (isChineseChar(temp.charAt(0))) {
                /* 中文为2字符 */
                valueLength += 2;
            } else {
                /* 其他为1字符 */
                valueLength++;
            }
        }
        return valueLength;
    }



    /**
     * 为字符串添加下划线
     */

    public static SpannableString underlineText(String str) {

        // The span covers the full length, so every character is underlined.
        SpannableString spannableString = new SpannableString(str);

        spannableString.setSpan(new UnderlineSpan(), 0, str.length(), 0);

        return spannableString;

    }

    /**
     * Tests only the CJK Unified Ideographs range U+4E00 to U+9FA5, so punctuation, full-width
     * symbols and ideographs outside that range return false.
     */
    public static boolean isChineseChar(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5);// 根据字节码判断
    }

    /**
     * Plain concatenation: no separator is added between Constants.PICTURE_HOST and path.
     */
    public static String getFullUrl(String path) {
        StringBuilder url = new StringBuilder();
        url.append(Constants.PICTURE_HOST);
        url.append(path);
        return url.toString();
    }

    /**
     * Appends System.currentTimeMillis() as parameter t, so each call yields a different URL and a
     * cache keyed on the URL will not return an earlier image.
     */
    public static String buildTimestampedImageUrl(String roomId) {
        StringBuilder imgBuilder = new StringBuilder();
        imgBuilder.append(Constants.ARTSHOW_IMAGE_PREFIX_URL).append(roomId);
        imgBuilder.append("?op=imageView2&mode=2&height=260&width=344&quality=100&t=").append(System.currentTimeMillis());
        return imgBuilder.toString();
    }

    /**
     * 转换ip到字节数组
     */
    public static byte[] resolveIpBytes(String ip) {
        try {
            // getByName takes a literal address and returns 4 bytes for IPv4 or 16 for IPv6; any
            // failure, including a failed host-name lookup, is rethrown as
            // IllegalArgumentException.
            return InetAddress.getByName(ip).getAddress();
        } catch (Exception e) {
            throw new IllegalArgumentException(ip + " is invalid IP");
        }
    }

    /**
     * 解析ip为整数
     */
    public static int ipToInt(String ip) {
        try {
            // bytesToInt reads only the first four address bytes, so an IPv6 address yields an int
            // built from its leading bytes.
            return bytesToInt(resolveIpBytes(ip));
        } catch (Exception e) {
            throw new IllegalArgumentException(ip + " is invalid IP");
        }
    }

    /**
     * 是否非法数字
     */
    public static boolean isInvalidNumber(String value) {
        // The pattern demands a leading digit from 1 to 9, so "12.5" and "-3" are valid, while
        // "0", "0.5", "05" and "1." are reported invalid, as is null or empty input.
        return TextUtils.isEmpty(value) || !value.matches("[+-]?[1-9]+[0-9]*(\\.[0-9]+)?");
    }

    /**
     * 去掉开头的一个英文、数字或中文字符
     */
    public static String stripLeadingWordChars(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // The ^ anchor limits removal to at most one leading letter, digit or ideograph before
        // trimming: "a b" becomes "b", while " ab" is only trimmed to "ab".
        return Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]").matcher(value).replaceAll("").trim();
    }


    /**
     * 将字节数组的前4个字节按大端序读取为一个Integer类型的数据
     *
     * @param b      字节数组
     * @return 读取的Integer类型数据
     */
    public static int bytesToInt(byte[] b) {
        // Big-endian, with b[0] as the top byte. Each byte is masked with 0xFF before shifting to
        // undo sign extension, so {192,168,1,2} gives 0xC0A80102, which is -1062731518 as an int.
        // Arrays shorter than four throw ArrayIndexOutOfBoundsException.
        return b[3] & 0xFF
                | (b[2] & 0xFF) << 8
                | (b[1] & 0xFF) << 16
                | (b[0] & 0xFF) << 24;
    }

    public static String buildImageUrl(String userId, String roomId, boolean inLive) {
        // Passes a null view; the view argument does not affect the URL.
        return buildImageUrlForView(userId, roomId, inLive, null);
    }

    /**
     * Live rooms use ARTSHOW_IMAGE_PREFIX_URL with the user id, and other rooms use
     * FRAME_URL_PREFIX with the room id and a .jpg suffix; both get the same 344x260 resize query.
     */
    public static String buildImageUrlForView(String userId, String roomId, boolean inLive, SimpleDraweeView draweeView) {
        StringBuilder imgBuilder;
        if (inLive) {
            imgBuilder = new StringBuilder(Constants.ARTSHOW_IMAGE_PREFIX_URL);
            imgBuilder.append(userId);
        } else {
            imgBuilder = new StringBuilder(Constants.FRAME_URL_PREFIX);
            imgBuilder.append(roomId).append(".jpg");
        }
        imgBuilder.append("?op=imageView2&mode=2&height=260&width=344&quality=100");
        return imgBuilder.toString();
    }

    public static String getIndexSuffix(int index) {
        // Index 0 gives an empty suffix and any other index an underscore form, e.g. 3 gives "_3".
        return index == 0 ? "" : "_" + index;
    }

    /**
     * Reads an asset as UTF-8 and joins its lines, but readLine drops line terminators, so line
     * breaks are lost. Any exception is printed and null is returned, and the finally block closes
     * the buffered reader and then the underlying reader on every path.
     */
    public static String readAssetFile(Context context, String fileName){
        InputStreamReader inputreader = null;
        BufferedReader buffreader = null;
        try {
            StringBuilder result = new StringBuilder();
            inputreader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
            buffreader = new BufferedReader(inputreader);
            String line;
            //分行读取
            while ((line = buffreader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(buffreader!=null) {
                try {
                    buffreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(inputreader!=null) {
                try {
                    inputreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return null;
    }

    /**
     * 将超过10万的数字转成W为单位，如210000转成21W
     */
    public static String formatWan(long num){
        // Only values strictly above 100,000 are converted: 210,000 has remainder 0 and gives 21W,
        // 123,456 has remainder 3,456 and gives 12.3W, and 100,000 itself stays "100000".
        String unit = "";
        String count = "";
        if (num > 10 * 10000) {
            DecimalFormat decimalFormat = new DecimalFormat(num % 10000 < 1000 ? "#" : "#.#");
            unit = "W";
            count = decimalFormat.format(num / (double) 10000);
        } else {
            count = String.valueOf(num);
        }
        return count + unit;
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme with this app's package name opens the details screen for this app.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        try {
            // Launch failures, such as no activity handling the intent, are logged and swallowed.
            activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        } catch (Exception e) {
            LogUtil.logError("clickpPivacy = " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is absent, its value is empty, or parsing throws. The TypeToken
     * carries the full generic type, so a List of a model class is rebuilt as that type rather
     * than as raw maps.
     */
    public static <T> T getCacheData(Context context, String key, TypeToken<T> typeToken) {
        try {
            LogUtil.logError("get cache data:" + key);
            ACache aCache = ACache.get(context);
            String json = aCache.getAsString(key);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                return gson.fromJson(json, typeToken.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    public static <T> void putCacheData(Context context, String key, T value) {

        LogUtil.logError("cache data:" + key);
        Gson gson = new Gson();
        // Serialized with a fresh Gson and stored as a string under key, which is the form
        // getCacheData reads back.
        String json = gson.toJson(value);
        ACache aCache = ACache.get(context);
        aCache.put(key, json);

    }

    /**
     * 获得绘制文字时竖直方向的偏移量
     */
    public static int centerTextVertically(final int offset, Paint paint) {
        // Returns the baseline y that centres the font's top-to-bottom box on offset. With top =
        // -30 and bottom = 8 the box is 38 high, so the result is offset + 19 - 8 = offset + 11.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float distance = fontMetrics.bottom - fontMetrics.top;
        float verticalShift = (int) (distance / 2 + offset - fontMetrics.bottom);
        return (int) verticalShift;
    }


    /**
     * 昵称只能是英文、数字、汉字，且纯英文数字不能超过4个字符，含汉字时不能超过3个字符
     */
    public static boolean isValidNickname(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // matches() requires the whole input to fit one branch. The first allows 1 to 4 ASCII
        // letters or digits, and the second allows 1 to 3 letters, digits or ideographs, with a
        // lookahead demanding at least one ideograph. "abcd" and "a中b" pass; "abcde" and "a中bc"
        // fail.
        String regex = "^[a-zA-Z0-9]{1,4}|^(?=.*[\\u4e00-\\u9fa5])[a-zA-Z0-9\\u4e00-\\u9fa5]{1,3}";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(value);
        return m.matches();
    }



    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 判断字符是否是英文
     */
    public static boolean isEnglishLetter(char c) {
        // ASCII only, so full-width letters return false.
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    /**
     * 判断字符是否是数字
     */
    public static boolean isDigit(char c) {
        return (c >= '0' && c <= '9');
    }



}
