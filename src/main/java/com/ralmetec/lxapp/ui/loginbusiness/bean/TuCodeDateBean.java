/*
 * Holds two strings, read only by getters. RegisterActivity loads ImageUrl into its captcha view
 * and sends EnCode with the SMS-code request.
 */
package com.ralmetec.lxapp.ui.loginbusiness.bean;

/**
 * 图形验证码：图片地址和本次验证码的编号（提交时作为 EnCode 带回）
 */
public class TuCodeDateBean {

    private String ImageUrl;
    private String EnCode;

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getEnCode() {
        return EnCode;
    }
}
