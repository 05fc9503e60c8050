/*
 * Holds the values shared across the app: preference and intent key names, fixed page and service
 * addresses, file-name and URI format strings, numeric codes, and two lookup lists. The static
 * block fills the lists when the class loads. The image prefix fields are built from PICTURE_HOST
 * at that same moment. backendUrl is the only behaviour; it rewrites an address to a back end
 * named by a system property, and the constant addresses here reach it only when a caller passes
 * them in.
 */
package com.tortatix.show.libcommon.utlis;

import java.util.ArrayList;

public class Constants {

    public static final String SP_NAME = "sp_name";
    public static final String SP_UID = "sp_uid";
    public static final String SP_TICK_TOKEN = "sp_tick_token";
    public static final String SP_NEW_MESSAGE = "sp_new_message";
    public static final String SP_HAS_UNTAKE_PACK = "sp_has_untake_pack";

    public static final String MOBILE_AGREEMENT_URL = "http://statics.example/agreement/mobile.html";
    public static final String USER_AGREEMENT_URL = "http://mountain.example/agreement/agreement.html";
    public static final String ANCHOR_STANDARD_URL = "http://mountain.example/agreement/anchorStandard.html";
    public static final String PRIVACY_URL = "http://mountain.example/agreement/privacy.html";
    public static final String IMMORTAL_AGREEMENT_URL = "http://mountain.example/agreement/immortal.html";
    public static final String EVENT_AGREEMENT_URL = "http://mountain.example/event/201809/agreement.html";
    public static final String NEWBIE_TUTORIAL_URL = "http://mountain.example/agreement/newbie/tutorial.html";

    public static final String ACTIVITY_REDIRECT_URL = "http://portal.example/app/activityRedirect";

    public static final String IMAGE_NOTIFY_URL = "http://util.example/imagenotify";
    public static final String PICTURE_BASE_URL = "http://picture.example";
    public static final String UTIL_BASE_URL = "http://util.example/";
    public static final String PICTURE_TEST_BASE_URL = "http://picture-test.example";
    public static final String UTIL_BASE_URL_HTTPS = "https://util.example/";
    public static final String CHANNEL_ID = "1002";

    public static final String APP_NAME = "演示应用";

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    public static final String STAR_VIP_NAME = "DemoVipAccount";

    /**
     * With the system property show.backend set (e.g. http://127.0.0.1:18080), a fixed URL's scheme, host and port
     * become that back end's; unset, the URL stands.
     */
    public static String backendUrl(String url) {
        // The property is read on every call, so setting or clearing it takes effect on the next
        // call.
        String backend = System.getProperty("show.backend");
        return backend == null || backend.isEmpty() ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", backend.replaceFirst("/+$", ""));
    }

    public static final String CCM_RECEIVER_URL = "http://ccm.chinanetcenter.com/ccm/servlet/contReceiver";

    public static final int STATE_ZERO = 0;

    /**
     * Only the references are final; each list is a mutable ArrayList filled by the static block
     * below, so any caller can still change its contents.
     */
    public static final ArrayList<String> ZODIAC_SIGNS = new ArrayList<>();
    public static final ArrayList<String> GENDER_NAMES = new ArrayList<>();

    static {
        // The twelve signs are added in the usual order starting from Aries, so a sign's position
        // in the list doubles as its index from 0 to 11.
        ZODIAC_SIGNS.add("白羊座");
        ZODIAC_SIGNS.add("金牛座");
        ZODIAC_SIGNS.add("双子座");
        ZODIAC_SIGNS.add("巨蟹座");
        ZODIAC_SIGNS.add("狮子座");
        ZODIAC_SIGNS.add("处女座");
        ZODIAC_SIGNS.add("天秤座");
        ZODIAC_SIGNS.add("天蝎座");
        ZODIAC_SIGNS.add("射手座");
        ZODIAC_SIGNS.add("摩羯座");
        ZODIAC_SIGNS.add("水瓶座");
        ZODIAC_SIGNS.add("双鱼座");

        // The index is 0 for male and 1 for female.
        GENDER_NAMES.add("男");
        GENDER_NAMES.add("女");
    }

    public static final int LIMIT_30 = 30;

    public static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

    public static final byte MAGIC_BYTE_FIRST = 'W';
    public static final byte MAGIC_BYTE_SECOND = 'M';

    public static final String FAC_DIR = "fac/";
    public static final String FAC_TMP_DIR = "fac_tmp/";
    /**
     * Combines FAC_TMP_DIR with FAC_FILE_FORMAT under the meishow scheme, so String.format with
     * "a" and "b" gives "meishow:fac_tmp/fac_a_b".
     */
    public static final String FAC_TMP_FILE_URI_FORMAT = "meishow:fac_tmp/fac_%s_%s";

    /**
     * Takes two arguments, so String.format(FAC_FILE_FORMAT, "a", "b") gives "fac_a_b".
     * FAC_NAME_FORMAT takes one argument and gives "fac_a".
     */
    public static final String FAC_FILE_FORMAT = "fac_%s_%s";
    public static final String FAC_NAME_FORMAT = "fac_%s";

    public static final String ARTSHOW_FILE_FORMAT = "artshow_%s_%s";
    public static final String ARTSHOW_NAME_FORMAT = "artshow_%s";
    public static final String ARTSHOW_DIR = "artshow/";
    public static final String ARTSHOW_TMP_DIR = "artshow_tmp/";
    /**
     * Follows the same pattern as the fac formats, under the artshow_tmp directory.
     */
    public static final String ARTSHOW_TMP_FILE_URI_FORMAT = "meishow:artshow_tmp/artshow_%s_%s";

    public static final String ANDROID_RESOURCE_SCHEME = "android.resource://";

    public static final int MODE_TWO = 2;

    public static final int RETRY_LIMIT = 3;

    /**
     * 86400 seconds; multiplied by MILLIS_PER_SECOND it is 86,400,000 ms, which still fits in an
     * int.
     */
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;
    public static final int MILLIS_PER_SECOND = 1000;

    public static final String APP_UPDATE_JSON_URL = "http://download.example/helper/android.json";

    /**
     * This field is not final, but the prefixes below copy its value once, during class
     * initialization. Assigning it later changes none of them.
     */
    public static String PICTURE_HOST = PICTURE_BASE_URL;

    public static final String FAC_IMAGE_PREFIX_URL = PICTURE_HOST + "/fac/fac_";
    public static final String ARTSHOW_IMAGE_PREFIX_URL = PICTURE_HOST + "/artshow/artshow_";
    public static final String FRAME_URL_PREFIX = PICTURE_HOST + "/frame/";
    public static final String LOGO_URL_PREFIX = PICTURE_HOST + "/logo/logo_";

    public static final String FIRST_ENTER_HOME_KEY ="FIRST_ENTER_HOME";
    public static final String FIRST_ENTER_PLAY_KEY ="FIRST_ENTER_PLAY_P";
    public static final String LOGIN_AGREE_PRIVACY_KEY ="LOGIN_AGREE_PRIVACY";
    public static final String OPEN_NOBLE_BARRAGE_KEY ="OPEN_NOBLE_BARRAGE";
    public static final String URL_KEY = "url";
    public static final String ARTIST_CLASS_TYPE_KEY = "artist_class_type";
    public static final String ARTIST_CLASS_ITEM_KEY = "artist_class_item";
    public static final String ARTIST_CLASS_ITEM_CATEGORY_KEY = "artist_class_item_category";
    public static final String FANS_NICK_KEY = "FANS_NICK";
    public static final String ARTIST_CLASS_TYPE_CATEGORY_KEY = "artist_class_type_category";
    public static final String PUSH_MESSAGE_KEY = "push_message";
    /**
     * The trailing question mark means query parameters are appended straight onto this string.
     */
    public static final String PAY_ORDER_URL = "https://pay.example/order/new?";
    public static final String SIGN_UP_STEP_KEY = "sign_up_step";
    public static final String CUSTOMER_SERVICE_NAME = "客服小安";
    public static final String SUPPORT_QQ = "1234567890";
    public static final String RECHARGE_PAGE_URL = "http://mountain.example/hd/1904/recharge/android.html";
    public static final String CARD_1903_URL = "http://mountain.example/hd/1903/card.html";
    public static final String CARD_1906_URL = "http://mountain.example/hd/1906/card.html";
    public static final int CODE_100000 = 100000;
    public static final int VALUE_0 = 0;
    public static final int CODE_100001 = 100001;
    public static final int VALUE_1 = 1;
    public static final int CODE_100002 = 100002;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final String LOGIN_FAILED_MESSAGE = "登录失败";
    public static final String LANDSCAPE = "landscape";
    public static final String PORTRAIT = "portrait";
    public static final int CODE_NEGATIVE_1000 = -1000;
    public static final int CODE_101 = 101;
    public static final int CODE_10101 = 10101;

    /**
     * Groups the preference key strings so callers refer to them as Constants.SharedPreferencesKey
     * followed by the key name.
     */
    public static class SharedPreferencesKey {
        public static final String AGREE_RECHARGE_AGREEMENT_KEY = "agree_recharge_agreement";
        public static final String AUTO_PLAY_MOBILE_NET_KEY = "auto_play_mobile_net";
        public static final String STARTUP_PIC_URL_KEY = "startup_pic_url";
        public static final String STARTUP_ACTION_URL_KEY = "startup_action_url";
        public static final String ADVERTISING_PIC_URL_KEY = "advertising_pic_url";
        public static final String ADVERTISING_ACTION_URL_KEY = "advertising_action_url";
    }

}
