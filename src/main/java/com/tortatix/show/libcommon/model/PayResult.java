package com.tortatix.show.libcommon.model;

import java.io.Serializable;

/**
 * 支付接口的响应外壳：{"code":0,"message":"...","data":...}
 */
public class PayResult<T> implements Serializable {

    public int code;
    public String message;
    public T data;
}
