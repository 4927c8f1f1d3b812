/*
 * Holds a single VerifiedMoney value, stored as a String rather than a number, with a getter and a
 * setter.
 */
package com.ralmetec.lxapp.ui.fragment.model.bean;

public class PayNumDateBean {

    private String VerifiedMoney;

    public String getVerifiedMoney() {
        return VerifiedMoney;
    }

    public void setVerifiedMoney(String VerifiedMoney) {
        this.VerifiedMoney = VerifiedMoney;
    }
}
