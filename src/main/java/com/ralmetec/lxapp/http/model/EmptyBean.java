package com.ralmetec.lxapp.http.model;

import java.io.Serializable;

/**
 * 不关心 Data 内容的接口（如修改银行卡、支付宝）使用
 */
public class EmptyBean implements Serializable {
}
