package com.tortatix.show.libcommon.model;

import java.io.Serializable;

/**
 * 收益提现申请的校验结果：接口声明中使用，调用方不读取其字段
 */
public class IncomeCheckBean implements Serializable {
}
