package com.ralmetec.lxapp.ui.menu.model.bean;

import java.io.Serializable;

public class BankInfoDateBean implements Serializable {

    private MemberBean Member;

    public MemberBean getMember() {
        return Member;
    }

    public void setMember(MemberBean Member) {
        this.Member = Member;
    }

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

        public void setAlipay(String Alipay) {
            this.Alipay = Alipay;
        }

        public String getAlipayName() {
            return AlipayName;
        }

        public void setAlipayName(String AlipayName) {
            this.AlipayName = AlipayName;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getSubBranchBank() {
            return SubBranchBank;
        }

        public void setSubBranchBank(String SubBranchBank) {
            this.SubBranchBank = SubBranchBank;
        }

        public String getCardNumber() {
            return CardNumber;
        }

        public void setCardNumber(String CardNumber) {
            this.CardNumber = CardNumber;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
        }
    }
}
