package com.tortatix.show.libcommon.model;

import com.tortatix.show.libcommon.net.BaseResult;

/**
 * 支付接口的响应外壳：{"code":0,"message":"...","data":...}
 */
public class PayResult<T> extends BaseResult<T> {
}
