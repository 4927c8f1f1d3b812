package com.ralmetec.lxapp.ui.fan.bean;

/**
 * 无数据返回的接口用这个，只看外层的成功标志和提示信息
 */
public class EmptyDateBean {
}
