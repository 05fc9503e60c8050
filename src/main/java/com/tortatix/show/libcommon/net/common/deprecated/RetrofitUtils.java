package com.tortatix.show.libcommon.net.common.deprecated;

import com.tortatix.show.libcommon.net.common.deprecated.request.CommonRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.HttpsPayRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.HttpsShowRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.NobleRequest;
import com.tortatix.show.libcommon.net.common.deprecated.request.Request;

/**
 * Static entry points, each returning whatever createClient of the named request type returns;
 * nothing is cached in this class.
 */
@Deprecated
public class RetrofitUtils {

    public static CommonRequest getCommonRequest() {
        return CommonRequest.createClient();
    }

    public static HttpsPayRequest getHttpsPayRequest() {
        return HttpsPayRequest.createClient();
    }

    public static HttpsShowRequest getHttpsShowRequest() {
        return HttpsShowRequest.createClient();
    }

    public static Request getRequest() {
        return Request.createClient();
    }

    public static NobleRequest getNobleRequest() {
        return NobleRequest.createClient();
    }

}
