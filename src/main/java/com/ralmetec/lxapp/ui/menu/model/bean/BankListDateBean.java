/*
 * Wraps a list of entries, each of which carries only a bank name.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

import java.util.List;

public class BankListDateBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String BankName;

        public String getBankName() {
            return BankName;
        }
    }
}
