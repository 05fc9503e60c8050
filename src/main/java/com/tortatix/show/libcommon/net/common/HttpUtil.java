/*
 * Static entry point for repositories and request parameters. getUserParams and getUuidParams
 * build fresh maps from SocketUtils account data; signParams adds platform and version keys, signs
 * the sorted key=value text, logs the map with the token masked and returns that same map. The
 * instance methods forward fan calls to CommonRepository.
 */
package com.tortatix.show.libcommon.net.common;

import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.model.BadgeNick;
import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.BaseResult;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.MD5;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求工具类
 */
public class HttpUtil {

    /**
     * Key checked before platform is defaulted, so a caller-supplied platform value is kept.
     */
    public static String PLATFORM_KEY = "platform";


    public static HttpsRepository getHttpsRepository() {
        return HttpsRepository.getInstance();
    }

    public static CommonRepository getCommonRepository() {
        return CommonRepository.getInstance();
    }

    public static VoiceRoomRequest getVoiceRoomRequest() {
        return VoiceRoomRequest.getInstance();
    }

    public static NobleRequest getNobleRequest() {
        return NobleRequest.getInstance();
    }

    public static final HttpUtil INSTANCE = new HttpUtil();

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 粉丝列表、粉丝徽章昵称的查询与修改，按调用方的生命周期解除订阅
     */
    public void getFansList(int page, AutoDisposeConverter<BaseResult<IntimacyFansUserInfos>> converter, ApiObserver<IntimacyFansUserInfos> observer) {
        getCommonRepository().queryIntimacyFans(page, converter, observer);
    }

    public void getFansBadgeNick(AutoDisposeConverter<BaseResult<BadgeNick>> converter, ApiObserver<BadgeNick> observer) {
        getCommonRepository().queryBadgeNick(converter, observer);
    }

    public void modifyFansBadgeNick(String badgeNick, AutoDisposeConverter<BaseResult<String>> converter, ApiObserver<String> observer) {
        getCommonRepository().updateBadgeNick(badgeNick, converter, observer);
    }

    /**
     * 获取公共的请求参数
     **/
    public static Map<String, String> getDefaultParams() {
        // A null map makes signParams start from getUserParams(), so this returns signed uuid and
        // token params.
        return signParams(null);
    }

    /**
     * 获取包含用户信息的公共请求参数
     **/
    public static Map<String, String> getUserParams() {
        // A new map on each call, so callers can add keys without affecting other requests.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", SocketUtils.getInstance().getAccountUuid());
        params.put("token", SocketUtils.getInstance().getTickToken());

        return params;
    }

    /**
     * 获取包含用户uuid的公共请求参数
     **/
    public static Map<String, String> getUuidParams() {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", SocketUtils.getInstance().getAccountUuid());

        return params;
    }

    public static Map<String, String> signParams(Map<String, String> params) {
        // Only a null or empty map is replaced; a non-empty map is modified in place and returned,
        // and gains no uuid or token here.
        if (null == params || params.isEmpty()) {
            params = getUserParams();
        }

        // Device version info is read once and cached in a static field shared by all later calls.
        if (BaseApplication.deviceInfoMap == null) {
            BaseApplication.deviceInfoMap = DeviceUtils.getVersionInfo();
        }

        //默认添加平台参数
        if (params.get(PLATFORM_KEY) == null) {
            params.put(PLATFORM_KEY, "1");
        }

        params.put("major_version", String.valueOf(BaseApplication.deviceInfoMap.get("major_version")));
        params.put("minor_version", String.valueOf(BaseApplication.deviceInfoMap.get("minor_version")));

        // Keys are sorted so the signed text does not depend on HashMap order, e.g. uuid, token,
        // platform, major_version, minor_version sign as
        // major_version=..&minor_version=..&platform=1&token=..&uuid=..
        List<String> keySet = new ArrayList<>(params.keySet());
        Collections.sort(keySet);

        StringBuilder sb = new StringBuilder();
        for (String key : keySet) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        // Drops the trailing '&'; the map always holds the platform and version keys here, so the
        // builder is never empty.
        sb.deleteCharAt(sb.length() - 1);
        String sign = MD5.md5String(sb.toString() + "YOUR_SIGN_KEY");

        // Added after hashing, so sign is never part of its own input.
        params.put("sign", sign);

        StringBuilder paramsString = new StringBuilder("?");
        // Logging only: order follows the HashMap, sign is included and the token value is
        // replaced by ***.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // 不在日志中输出token
            paramsString.append(entry.getKey()).append("=")
                    .append("token".equals(entry.getKey()) ? "***" : entry.getValue()).append("&");
        }
        LogUtil.logError("paramsString = " + paramsString.toString());
        return params;
    }
}
