// Small working replacement for the WCS (Wangsu cloud storage) SDK's bundled HTTP client, which no registry
// serves: the response handler, called on the main thread; a non-2xx answer or a failed request goes to
// onFailure (status 0 when no answer came).
package com.chinanetcenter.wcs.android.http;

import org.apache.http.Header;

public abstract class AsyncHttpResponseHandler {
    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}
