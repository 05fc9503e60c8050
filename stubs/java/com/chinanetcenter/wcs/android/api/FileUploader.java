// Small working replacement for the WCS (Wangsu cloud storage) upload SDK, which no registry serves: posts a
// file as multipart/form-data (fields "token" and "file") to Config.baseUrl + "/file/upload", the storage's
// form upload, and reports the answer on the main thread: a 2xx answer to onSuccess with its JSON body (an
// empty object when the body is empty or not JSON), anything else to onFailure.
package com.chinanetcenter.wcs.android.api;

import com.chinanetcenter.wcs.android.Config;
import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.http.AsyncHttpClient;
import com.chinanetcenter.wcs.android.listener.FileUploaderListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {
    private FileUploader() {
    }

    public static void upload(String uploadToken, String filePath, final FileUploaderListener listener) {
        File file = new File(filePath);
        if (uploadToken == null || !file.canRead()) {
            report(listener, -1, "token or file invalid: " + filePath, null);
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", uploadToken)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request;
        try {
            request = new Request.Builder().url(Config.baseUrl + "/file/upload").post(body).build();
        } catch (IllegalArgumentException e) {
            report(listener, -1, e.getMessage(), null);
            return;
        }
        AsyncHttpClient.HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(listener, -1, e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                response.close();
                if (!response.isSuccessful()) {
                    report(listener, response.code(), text, null);
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    json = new JSONObject();
                }
                report(listener, response.code(), null, json);
            }
        });
    }

    private static void report(final FileUploaderListener listener, final int status, final String message,
                               final JSONObject json) {
        AsyncHttpClient.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (json != null) {
                    listener.onSuccess(status, json);
                } else {
                    listener.onFailure(new OperationMessage(status, message));
                }
            }
        });
    }
}
