/*
 * Route path strings grouped by their first segment: each bare group constant holds just that
 * segment, and every path listed after it repeats the segment as its prefix. Renaming a group
 * therefore means changing the group constant and all of its paths together. ROOM_INFO does not
 * follow this form.
 */
package com.tortatix.show.libcommon.common;

public class ARouterConstants {

    public static final String GROUP_MAIN_PATH = "/group_main";
    public static final String GROUP_MAIN_LOGIN_PATH = "/group_main/login";
    public static final String GROUP_MAIN_LOGIN_PROVIDER_PATH = "/group_main/login_provider";
    public static final String GROUP_MAIN_OTHER_PATH = "/group_main/other";

    // 首页
    public static final String GROUP_HOME_PATH = "/group_home";
    public static final String GROUP_HOME_HOME_PATH = "/group_home/home";
    /**
     * Plain key with no leading slash and no group prefix, so it is not shaped like the route
     * paths around it.
     */
    public static final String ROOM_INFO = "roomInfo";
    // 播放界面
    public static final String GROUP_PLAY_PATH = "/group_play";
    /**
     * Portrait and landscape play screens share the /group_play prefix.
     */
    public static final String GROUP_PLAY_PORTRAIT_PATH = "/group_play/portrait";
    public static final String GROUP_PLAY_LANDSCAPE_PATH = "/group_play/landscape";

    // 个人界面
    public static final String GROUP_PERSONAL_PATH = "/group_personal";
    public static final String GROUP_PERSONAL_PERSONAL_PATH = "/group_personal/personal";
    public static final String GROUP_PERSONAL_SETTING_PATH = "/group_personal/setting";
    public static final String GROUP_PERSONAL_FANS_PATH = "/group_personal/fans";
    public static final String GROUP_PERSONAL_FANS_BADGE_PATH = "/group_personal/fans_badge";
    public static final String GROUP_PERSONAL_LIVE_DATA_PATH = "/group_personal/live_data";
    public static final String GROUP_PERSONAL_ABOUT_PATH = "/group_personal/about";
    public static final String GROUP_PERSONAL_RECHARGE_PATH = "/group_personal/recharge";
    public static final String GROUP_PERSONAL_FEEDBACK_PATH = "/group_personal/feedback";
    public static final String GROUP_PERSONAL_COVER_PICTURE_PATH = "/group_personal/cover_picture";
    public static final String GROUP_PERSONAL_FRAGMENT_PATH = "/group_personal/fragment";
    /**
     * Three segments deep, nested under the fragment path above, yet still inside the
     * /group_personal group.
     */
    public static final String GROUP_PERSONAL_DATE_PICK_FRAGMENT_PATH = "/group_personal/fragment/date_pick";
}
