package com.ralmetec.lxapp.ui.menu.model.bean;

import java.util.List;

public class RechargeRecordDateBean {

    private int CurrentPageIndex;
    private List<ListBean> List;

    public int getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public void setCurrentPageIndex(int CurrentPageIndex) {
        this.CurrentPageIndex = CurrentPageIndex;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String OrderType;
        private String ChangeTime;
        private String ChangMoney;

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getChangeTime() {
            return ChangeTime;
        }

        public void setChangeTime(String ChangeTime) {
            this.ChangeTime = ChangeTime;
        }

        public String getChangMoney() {
            return ChangMoney;
        }

        public void setChangMoney(String ChangMoney) {
            this.ChangMoney = ChangMoney;
        }
    }
}
