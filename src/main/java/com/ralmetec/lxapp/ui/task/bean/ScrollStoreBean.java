/*
 * Holds the market list. Each item carries an OID, a name, cost and total counts, a contribution,
 * a buy limit, two cycle values and a stock count. ScrollStoreAdapter shows the name, counts and
 * stock; ScrollStoreActivity sends the OID when buying and passes the whole item to the detail
 * dialog.
 */
package com.ralmetec.lxapp.ui.task.bean;

import java.util.List;

public class ScrollStoreBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        /**
         * The key that ScrollStoreActivity sends with a purchase request.
         */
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

        public String getInvestName() {
            return InvestName;
        }

        public int getInvestCount() {
            return InvestCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public int getContribution() {
            return Contribution;
        }

        public int getMaxBuyCount() {
            return MaxBuyCount;
        }

        public int getInvestCycle() {
            return InvestCycle;
        }

        public int getMaxInvestCycle() {
            return MaxInvestCycle;
        }

        public int getStock() {
            return Stock;
        }
    }
}
