/*
 * Uploads a face or showcase image and has the server filter it, and also wraps an asynchronous
 * HTTP client and provides a blocking text fetch. The upload flow starts in requestUploadToken,
 * which asks the socket layer for an upload token and passes it through uploadImage to uploadFile.
 * After the file upload, uploadFile asks the socket layer to filter the image under a temporary
 * key and a final key. Each step reports to the caller's OnCallBackListener: success yields 0, and
 * failure yields the server's nonzero result or a negative local code. The token request and the
 * keys built after the upload share the account uuid from the SocketUtils singleton and the
 * timestamp chosen in requestUploadToken.
 */
package com.tortatix.show.libcommon.net.common.deprecated;

import android.util.Log;

import com.chinanetcenter.wcs.android.Config;
import com.chinanetcenter.wcs.android.api.FileUploader;
import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.http.AsyncHttpClient;
import com.chinanetcenter.wcs.android.http.AsyncHttpResponseHandler;
import com.chinanetcenter.wcs.android.http.SimpleRequestParams;
import com.chinanetcenter.wcs.android.listener.FileUploaderListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.WcsProtos;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;

public class HttpUtils {

    /**
     * Log tag for the log lines in notifyFileSync.
     */
    public static final String TAG = "HttpUtils";

    /**
     * Passes its arguments unchanged to uploadFile; requestUploadToken calls it once a token has
     * arrived.
     */
    public static void uploadImage(boolean isFac, String wcsToken, String time, String filePath, int imgSeqNo, OnCallBackListener callback) {
        uploadFile(isFac, wcsToken, time, filePath, imgSeqNo, callback);
    }

    /**
     * post, get and getWithHeaders send a fixed URL to the back end named by Constants.backendUrl.
     */
    public static void post(String url, SimpleRequestParams params, AsyncHttpResponseHandler handler) {
        // Each call builds a new AsyncHttpClient, so headers or settings added for one request do
        // not carry over to the next.
        new AsyncHttpClient().post(Constants.backendUrl(url), params, handler);
    }

    public static void get(String url, SimpleRequestParams params, AsyncHttpResponseHandler handler) {
        new AsyncHttpClient().get(Constants.backendUrl(url), params, handler);
    }

    /**
     * Uploads filePath with a token that has already been obtained, then asks the socket layer to
     * filter the stored image; time is used only in the temporary key, and index is used only for
     * artshow keys.
     */
    public static void uploadFile(final boolean isFac, String wcsToken, final String time, String filePath, final int index, final OnCallBackListener<Integer> callback) {
        // Config.baseUrl is a static field of the upload library, shared across the process, and
        // it is set again on every call before the upload starts.
        Config.baseUrl = Constants.backendUrl("http://upload.example");
        FileUploader.upload(wcsToken, filePath, new FileUploaderListener() {
            @Override
            public void onFailure(OperationMessage operationMessage) {
                // A failed file upload reports the same code and message (-3) as a filter timeout,
                // so callers cannot tell the two apart by code.
                callback.onFailure(-3, "上传超时");
            }

            @Override
            public void onSuccess(int seqId, JSONObject object) {
                LogUtil.logError("up file");
                // temporary key for review and the final key for the approved image
                String tmpKey;
                String finalKey;
                // With account uuid abc and time 123, a face upload uses fac_tmp/fac_abc_123 and
                // fac/fac_abc. The time keeps each attempt's temporary key distinct, while the
                // final key stays one per account.
                if (isFac) {
                    tmpKey = "fac_tmp/" + String.format("fac_%s_%s", SocketUtils.getInstance().getAccountUuid(), time);
                    finalKey = "fac/" + String.format("fac_%s", SocketUtils.getInstance().getAccountUuid());
                } else {
                    // Artshow uploads append Utils.getIndexSuffix(index) to both the temporary and
                    // the final key; face keys ignore index.
                    tmpKey = "artshow_tmp/" + String.format("artshow_%s_%s", SocketUtils.getInstance().getAccountUuid(), time) + Utils.getIndexSuffix(index);
                    finalKey = "artshow/" + String.format("artshow_%s", SocketUtils.getInstance().getAccountUuid()) + Utils.getIndexSuffix(index);
                }

                // The filter request carries both keys; only a reply result of 0 counts as
                // success, and any other result is passed through unchanged as the error code.
                SocketUtils.getInstance().filterPublicImage(isFac, tmpKey, finalKey, new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse response) {
                        try {
                            // response.body is parsed as a PublicImgFilterRsp; a body that fails
                            // to parse is reported as -1 with an empty message.
                            ChatProtos.PublicImgFilterRsp publicImgFilterRsp = ChatProtos.PublicImgFilterRsp.parseFrom(response.body);
                            int result = publicImgFilterRsp.getResult();
                            if (result == 0) {
                                callback.onSuccess(0);
                            } else {
                                callback.onFailure(result, "");
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.onFailure(-1, "");
                        }
                    }

                    @Override
                    public void onTimeout() {
                        callback.onFailure(-3, "上传超时");
                    }
                });
            }
        });
    }

    /**
     * A null map sends no extra headers; each map entry becomes one header via addHeader, and the
     * GET carries no query parameters.
     */
    public static void getWithHeaders(String url, Map<String, String> headers, AsyncHttpResponseHandler handler) {
        AsyncHttpClient client = new AsyncHttpClient();
        if (headers != null) {
            Iterator<String> stringIterator = headers.keySet().iterator();
            while (stringIterator.hasNext()) {
                String key = stringIterator.next();
                client.addHeader(key, headers.get(key));
            }
        }
        client.get(Constants.backendUrl(url), null, handler);
    }

    /**
     * Chains two GETs: the first asks the image-notify endpoint for a value, and the second sends
     * that value with the account's face image URL to Constants.CCM_RECEIVER_URL. Outcomes are
     * only logged, and the caller gets no callback.
     */
    @Deprecated
    public static void notifyFileSync() {
        SimpleRequestParams params = new SimpleRequestParams();
        // The face image URL is Constants.FAC_IMAGE_PREFIX_URL followed by the account uuid; the
        // second request sends the same value again.
        params.put("url", Constants.FAC_IMAGE_PREFIX_URL + SocketUtils.getInstance().getAccountUuid());
        get("http://util.example/imagenotify", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                LogUtil.logError("up file get server");
                SimpleRequestParams params = new SimpleRequestParams();
                params.put("username", "USERNAME_PLACEHOLDER");
                // The first reply's body is decoded with the platform default charset; a null body
                // sends this parameter as null.
                params.put("passwd", responseBody == null ? null : new String(responseBody, Charset.defaultCharset()));
                params.put("url", Constants.FAC_IMAGE_PREFIX_URL + SocketUtils.getInstance().getAccountUuid());
                get(Constants.CCM_RECEIVER_URL, params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        Log.e(TAG, "sync file success");
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Log.e(TAG, "sync file fail");
                    }

                });
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.e(TAG, "get sync password fail");
            }

        });
    }

    /**
     * Entry point of the upload flow; onSuccess is reached only after the token reply, the file
     * upload and the filter reply have all succeeded.
     */
    public static void requestUploadToken(final boolean isFac, final String filePath, final int index, final OnCallBackListener<Integer> callback) {
        // This one timestamp goes with the token request and is later placed in the temporary key,
        // so both use the same value for this attempt.
        final String time = String.valueOf(System.currentTimeMillis());
        SocketUtils.getInstance().getWcsToken(isFac, time, index, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                LogUtil.logError("up file get token");
                try {
                    // The token arrives as bytes and is decoded as UTF-8 before being handed to
                    // the uploader.
                    WcsProtos.GetWCSTokenRsp getWCSTokenRsp = WcsProtos.GetWCSTokenRsp.parseFrom(response.body);
                    int result = getWCSTokenRsp.getResult();
                    // Result 0 continues to the upload; a nonzero result ends the flow with that
                    // code, a parse failure ends it with -1, and a timeout ends it with -2.
                    if (result == 0) {
                        HttpUtils.uploadImage(isFac, getWCSTokenRsp.getToken().toStringUtf8(), time, filePath, index, callback);
                    } else {
                        callback.onFailure(result, "");
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    callback.onFailure(-1, "解析token失败");
                }
            }

            @Override
            public void onTimeout() {
                callback.onFailure(-2, "获取token超时");
            }
        });
    }

    /**
     * errorCode is either a nonzero server result or one of the local codes used in this class: -1
     * for a parse failure, -2 for a token timeout, and -3 for an upload failure or a filter
     * timeout.
     */
    public interface OnCallBackListener<T> {
        void onSuccess(T arg);

        void onFailure(int errorCode, String errorMsg);
    }

    /**
     * Blocking GET that returns the body only for HTTP 200; any other status and any exception
     * both yield an empty string, so an empty result may mean either an empty body or a failure.
     */
    public static String fetchText(String urlstring) {
        HttpURLConnection urlCoon = null;
        try {
            URL url = new URL(urlstring);
            urlCoon = (HttpURLConnection) url.openConnection();
            urlCoon.setRequestMethod("GET");
            // Connecting may block for up to 5 seconds and each read for up to 5 seconds; both
            // limits must be set before getResponseCode opens the connection.
            urlCoon.setReadTimeout(5000);
            urlCoon.setConnectTimeout(5000);
            int responseCode = urlCoon.getResponseCode();
            LogUtil.logError("loadsvr responseCode:" + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String result = readStream(urlCoon.getInputStream());
                return result;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // urlCoon is still null if the URL is malformed or opening the connection threw;
            // disconnect runs on every path, including both early returns.
            if (urlCoon != null) {
                urlCoon.disconnect();
            }
        }

    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, closes it, and decodes the
     * bytes with the platform default charset through ByteArrayOutputStream.toString().
     */
    public static String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        is.close();
        String text = baos.toString();
        baos.close();
        return text;
    }
}
