/*
 * Holds a login result's token, member OID and member name, each exposed only by a getter and null
 * when unset.
 */
package com.ralmetec.lxapp.ui.loginbusiness.bean;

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
