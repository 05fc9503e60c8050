// Small working replacement for the WCS (Wangsu cloud storage) SDK's bundled HTTP client, which no registry
// serves: request parameters (a null value is left out).
package com.chinanetcenter.wcs.android.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleRequestParams {
    final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }
}
