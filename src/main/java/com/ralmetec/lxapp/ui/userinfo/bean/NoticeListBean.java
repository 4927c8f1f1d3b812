/*
 * A page of notices as parsed from the list response: each entry holds an OID, a title and an
 * add-time string, exposed only through getters.
 */
package com.ralmetec.lxapp.ui.userinfo.bean;

import java.util.List;

public class NoticeListBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String OID;
        private String Title;
        private String AddTime;

        public String getOID() {
            return OID;
        }

        public String getTitle() {
            return Title;
        }

        public String getAddTime() {
            return AddTime;
        }
    }
}
