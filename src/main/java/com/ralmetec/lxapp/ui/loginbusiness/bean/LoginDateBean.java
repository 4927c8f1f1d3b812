package com.ralmetec.lxapp.ui.loginbusiness.bean;

/**
 * 登录成功返回的用户凭证
 */
public class LoginDateBean {

    private String Token;
    private String MemberOID;
    private String MemberName;

    public String getToken() {
        return Token;
    }

    public String getMemberOID() {
        return MemberOID;
    }

    public String getMemberName() {
        return MemberName;
    }
}
