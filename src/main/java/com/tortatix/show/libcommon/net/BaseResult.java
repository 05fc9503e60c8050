/*
 * Generic response envelope whose data has type T. PayResult and the deprecated Result extend it
 * without adding fields.
 */
package com.tortatix.show.libcommon.net;

import java.io.Serializable;

/**
 * 新接口的响应外壳：{"code":0,"message":"...","data":...}，code 为 0 表示成功
 */
public class BaseResult<T> implements Serializable {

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
