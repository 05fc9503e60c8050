package com.tortatix.show.libcommon.model;

import java.io.Serializable;

/**
 * 连麦可邀请的观众列表：接口声明中使用，调用方不读取其字段
 */
public class InvisitList implements Serializable {
}
