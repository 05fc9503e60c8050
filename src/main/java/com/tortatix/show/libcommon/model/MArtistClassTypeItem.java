package com.tortatix.show.libcommon.model;

import java.io.Serializable;

/**
 * 艺人分类：接口声明中使用，调用方不读取其字段
 */
public class MArtistClassTypeItem implements Serializable {
}
