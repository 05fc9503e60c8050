/*
 * Computes MD5 digests and renders them as lowercase hex, returning null instead of throwing when
 * hashing fails.
 */
package com.tortatix.show.libcommon.utlis;

import java.security.MessageDigest;

public class MD5 {

    /**
     * The hex chars.
     */
    public static final char[] HEX_DIGITS = new char[] {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',};



    /**
     * 将字符串进行MD5摘要后，用十六进制形式表示.
     * 忽略所有异常
     */
    public static String md5String(String str) {
        try {
            // getBytes uses the platform default charset, so the same text can hash differently
            // where that charset differs; a null str lands in the catch and yields null.
            return md5Hex(str.getBytes());
        } catch (Exception e) {
            // 忽略任何错误
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 对字节数组进行MD5摘要后，用十六进制形式表示.
     */
    public static String md5Hex(byte[] bytes) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(bytes);
            byte[] digestBytes = messagedigest.digest();
            int len = digestBytes.length;
            char buf[] = new char[2 * len];
            int k = 0;
            for (int i = 0; i < len; ++i) {
                byte byte0 = digestBytes[i];
                // Each byte becomes two chars, high nibble first; the sign-extended shift is
                // masked with 0xf so negative bytes still give 0–15. For 0xA3 this writes 'a' then
                // '3'.
                buf[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                buf[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            return new String(buf);
        } catch (Exception e) {
            // 忽略任何错误
            e.printStackTrace();
        }
        return null;
    }



    /**
     * The main method.
     *
     * @param args the arguments
     */
    public static void main(String args[]) {
        System.out.println(MD5.md5String("c"));
    }
}
