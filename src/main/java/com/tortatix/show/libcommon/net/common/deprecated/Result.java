package com.tortatix.show.libcommon.net.common.deprecated;

import com.tortatix.show.libcommon.net.BaseResult;

/**
 * 旧接口的响应外壳，与 BaseResult 同形：{"code":0,"message":"...","data":...}，code 为 0 表示成功
 */
@Deprecated
public class Result<T> extends BaseResult<T> {
}
