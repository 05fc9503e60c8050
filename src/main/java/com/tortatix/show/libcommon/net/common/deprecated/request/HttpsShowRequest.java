/*
 * Sends captcha verification requests to the show host through a lazily created shared client.
 * validateCaptcha builds its own map of four fields, one of them stamped with the current time,
 * then wraps it with withParams and passes it with the caller's OnCMDCallBack to enqueueCmd.
 */
package com.tortatix.show.libcommon.net.common.deprecated.request;

import com.tortatix.show.libcommon.model.ValidateCaptcha;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitBaseUtils;
import com.tortatix.show.libcommon.net.common.deprecated.service.HttpsShowService;

import java.util.HashMap;
import java.util.Map;

/**
 * 秀场https请求
 */
public class HttpsShowRequest extends RetrofitBaseUtils<HttpsShowService> {
    public static final String BASE_URL = "https://service.example/";
    public static HttpsShowRequest instance;

    public HttpsShowRequest(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Synchronized lazy creation on BASE_URL, which is the same host the other request classes use
     * but without the api/ path; later calls reuse the stored instance while it is non-null.
     */
    public static synchronized HttpsShowRequest createClient() {
        if (instance == null) {
            instance = new HttpsShowRequest(BASE_URL);
        }
        return instance;
    }

    /**
     * 验证captcha(验证验证码)
     *
     * @param capTicket
     * @param secCode
     * @param TAG
     * @param responseCallBack
     */
    public void validateCaptcha(String capTicket, String secCode,
                                String TAG, final OnCMDCallBack<ValidateCaptcha> responseCallBack) {
        // Built from an empty map rather than getUserParams(), so only these four fields are
        // passed to withParams.
        Map<String, String> map = new HashMap<>();
        // app_id is a fixed string sent with every validation, while cap_ticket and sec_code come
        // from the caller.
        map.put("app_id", "YOUR_APP_ID");
        map.put("cap_ticket", capTicket);
        // Whole seconds since the epoch, cut down by integer division: 1234567899 ms becomes
        // 1234567, so requests sent within the same second carry the same value.
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("sec_code", secCode);
        enqueueCmd(TAG, getService().validateCaptcha(withParams(map)), responseCallBack);
    }
}
