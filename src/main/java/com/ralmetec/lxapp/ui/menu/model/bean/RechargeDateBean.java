package com.ralmetec.lxapp.ui.menu.model.bean;

import java.util.List;

public class RechargeDateBean {

    private ShowCoinsBean ShowCoins;
    private RechargeCoinsBean RechargeCoins;
    private List<GoldListBean> GoldList;

    public ShowCoinsBean getShowCoins() {
        return ShowCoins;
    }

    public void setShowCoins(ShowCoinsBean ShowCoins) {
        this.ShowCoins = ShowCoins;
    }

    public RechargeCoinsBean getRechargeCoins() {
        return RechargeCoins;
    }

    public void setRechargeCoins(RechargeCoinsBean RechargeCoins) {
        this.RechargeCoins = RechargeCoins;
    }

    public List<GoldListBean> getGoldList() {
        return GoldList;
    }

    public void setGoldList(List<GoldListBean> GoldList) {
        this.GoldList = GoldList;
    }

    public static class ShowCoinsBean {

        private String Balance;

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }
    }

    public static class RechargeCoinsBean {

        private String CoinOID;

        public String getCoinOID() {
            return CoinOID;
        }

        public void setCoinOID(String CoinOID) {
            this.CoinOID = CoinOID;
        }
    }

    public static class GoldListBean {

        private int Gold;

        public int getGold() {
            return Gold;
        }

        public void setGold(int Gold) {
            this.Gold = Gold;
        }
    }
}
