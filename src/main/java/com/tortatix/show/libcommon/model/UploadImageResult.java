package com.tortatix.show.libcommon.model;

import java.io.Serializable;

/**
 * 图片上传结果：接口声明中使用，调用方不读取其字段
 */
public class UploadImageResult implements Serializable {
}
