package com.tortatix.show.libcommon.net.common.deprecated;

import java.io.Serializable;

/**
 * 旧接口的响应外壳，与 BaseResult 同形：{"code":0,"message":"...","data":...}，code 为 0 表示成功
 */
@Deprecated
public class Result<T> implements Serializable {

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
