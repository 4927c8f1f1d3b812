package com.ralmetec.lxapp.ui.task.bean;

import java.util.List;

public class ScrollStoreBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String OID;
        private String InvestName;
        private int InvestCount;
        private int TotalCount;
        private int Contribution;
        private int MaxBuyCount;
        private int InvestCycle;
        private int MaxInvestCycle;
        private int Stock;

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getInvestName() {
            return InvestName;
        }

        public void setInvestName(String InvestName) {
            this.InvestName = InvestName;
        }

        public int getInvestCount() {
            return InvestCount;
        }

        public void setInvestCount(int InvestCount) {
            this.InvestCount = InvestCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getContribution() {
            return Contribution;
        }

        public void setContribution(int Contribution) {
            this.Contribution = Contribution;
        }

        public int getMaxBuyCount() {
            return MaxBuyCount;
        }

        public void setMaxBuyCount(int MaxBuyCount) {
            this.MaxBuyCount = MaxBuyCount;
        }

        public int getInvestCycle() {
            return InvestCycle;
        }

        public void setInvestCycle(int InvestCycle) {
            this.InvestCycle = InvestCycle;
        }

        public int getMaxInvestCycle() {
            return MaxInvestCycle;
        }

        public void setMaxInvestCycle(int MaxInvestCycle) {
            this.MaxInvestCycle = MaxInvestCycle;
        }

        public int getStock() {
            return Stock;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }
    }
}
