/*
 * Holds one page of recharge history: the page index the server reports and that page's records.
 * Each record has an order type, change time and amount, all kept as strings.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

import java.util.List;

public class RechargeRecordDateBean {

    private int CurrentPageIndex;
    private List<ListBean> List;

    public int getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String OrderType;
        private String ChangeTime;
        private String ChangMoney;

        public String getOrderType() {
            return OrderType;
        }

        public String getChangeTime() {
            return ChangeTime;
        }

        public String getChangMoney() {
            return ChangMoney;
        }
    }
}
