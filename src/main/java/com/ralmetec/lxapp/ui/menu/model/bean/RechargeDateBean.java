/*
 * Holds the recharge settings from which PropertyActivity builds its RechargeDialog: a shown
 * balance, the coin OID used for recharging, and a list of gold amounts. The balance is a string,
 * while each gold amount is an int that reads 0 when unset.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

import java.util.List;

public class RechargeDateBean {

    /**
     * Object fields stay null unless filled, so readers get null for any part the reply lacks.
     */
    private ShowCoinsBean ShowCoins;
    private RechargeCoinsBean RechargeCoins;
    private List<GoldListBean> GoldList;

    public ShowCoinsBean getShowCoins() {
        return ShowCoins;
    }

    public RechargeCoinsBean getRechargeCoins() {
        return RechargeCoins;
    }

    public List<GoldListBean> getGoldList() {
        return GoldList;
    }

    public static class ShowCoinsBean {

        private String Balance;

        public String getBalance() {
            return Balance;
        }
    }

    public static class RechargeCoinsBean {

        private String CoinOID;

        public String getCoinOID() {
            return CoinOID;
        }
    }

    public static class GoldListBean {

        private int Gold;

        public int getGold() {
            return Gold;
        }
    }
}
