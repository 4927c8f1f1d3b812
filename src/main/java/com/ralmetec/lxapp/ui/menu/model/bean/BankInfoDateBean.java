/*
 * Holds the member's stored payout details: an Alipay account and name, plus bank, branch, card
 * number and card holder. Fields have getters only, so callers can read them but never change
 * them.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

import java.io.Serializable;

public class BankInfoDateBean implements Serializable {

    private MemberBean Member;

    public MemberBean getMember() {
        return Member;
    }

    /**
     * Must also be Serializable; otherwise Java serialization of the outer object would fail on
     * the Member field.
     */
    public static class MemberBean implements Serializable {

        private String Alipay;
        private String AlipayName;
        private String BankName;
        private String SubBranchBank;
        private String CardNumber;
        private String CardName;

        public String getAlipay() {
            return Alipay;
        }

        public String getAlipayName() {
            return AlipayName;
        }

        public String getBankName() {
            return BankName;
        }

        public String getSubBranchBank() {
            return SubBranchBank;
        }

        public String getCardNumber() {
            return CardNumber;
        }

        public String getCardName() {
            return CardName;
        }
    }
}
