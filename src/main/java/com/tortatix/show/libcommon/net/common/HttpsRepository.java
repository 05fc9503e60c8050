/*
 * Singleton repository, built like CommonRepository, that posts captcha validation through
 * HttpsApi with signed query parameters.
 */
package com.tortatix.show.libcommon.net.common;

import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.model.ValidateCaptcha;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.HttpTemplate;
import com.tortatix.show.libcommon.utlis.RxHelper;

import java.util.HashMap;
import java.util.Map;

public class HttpsRepository extends HttpTemplate<HttpsApi> {

    public static class Holder {
        public static final HttpsRepository INSTANCE = new HttpsRepository();

        public static HttpsRepository getInstance() {
            return INSTANCE;
        }
    }

    public static HttpsRepository getInstance() {
        return Holder.getInstance();
    }

    /**
     * Private; the single instance comes from Holder, created on first use.
     */
    private HttpsRepository() {
        super("https://api.example/api/");
    }

    @Override
    public Class<HttpsApi> getApiClass() {
        return HttpsApi.class;
    }


    /**
     * 验证码验证
     */
    public void validateCaptcha(String capTicket, String secCode, LifecycleOwner owner, ApiObserver<ValidateCaptcha> observer) {
        // No uuid or token: signParams adds user params only to an empty map, so only these four
        // keys plus platform, version and sign are sent.
        Map<String, String> params = new HashMap<>(4);
        params.put("app_id", "YOUR_APP_ID");
        params.put("cap_ticket", capTicket);
        // Seconds, not milliseconds: e.g. 12345678 ms becomes "12345".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("sec_code", secCode);
        getApi().validateCaptcha(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(observer);
    }

}
