/*
 * Base RxJava observer that unwraps a BaseResult and routes it to one of two abstract callbacks. A
 * body with code 0 hands its data to onSuccess; any other code, and any stream error, goes through
 * dispatchError, which logs and then calls onFailure.
 */
package com.tortatix.show.libcommon.net;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.tortatix.show.libcommon.utlis.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 数据结果处理观察者
 */
public abstract class ApiObserver<T> implements
        Observer<BaseResult<T>> {

    /**
     * Code passed to onFailure for errors raised in onError, as opposed to a code read from the
     * response body.
     */
    public static final int ERROR_CODE = -1999;

    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onNext(BaseResult<T> result) {
        if (result.getCode() == 0) {
            onSuccess(result.getData());
        } else {
            dispatchError(result.getCode(), result.getMessage());
        }
    }


    private void dispatchError(int code, String msg) {
       LogUtil.logError("result code = " + code + "  msg = " + msg);
        onFailure(code, msg);
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg = "未知错误";
        // Transport failures, including non-2xx responses surfaced as HttpException, share one
        // message; parse failures get another; anything else keeps the default.
        if (e instanceof HttpException || e instanceof ConnectException
                || e instanceof UnknownHostException || e instanceof InterruptedIOException) {
            errorMsg = "网络连接失败";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg = "解析数据失败";
        }
        dispatchError(ERROR_CODE, errorMsg);
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功时回调此方法
     */
    public abstract void onSuccess(T t);

    /**
     * 失败时回调此方法
     */
    public abstract void onFailure(int code, String msg);

}
