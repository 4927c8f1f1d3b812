package com.ralmetec.lxapp.ui.loginbusiness.bean;

/**
 * 发送短信验证码的返回，只看 IsSuccess 和 ErrorMsg，Data 无内容
 */
public class PhoneCodeDateBean {
}
