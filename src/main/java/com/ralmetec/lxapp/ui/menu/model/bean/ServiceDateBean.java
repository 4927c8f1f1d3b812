/*
 * Holds customer service contacts, QQ, WeChat and phone, as strings inside Info; a missing Info
 * makes getInfo return null.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

public class ServiceDateBean {

    private InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public static class InfoBean {

        private String QQ;
        private String WeChat;
        private String Phone;

        public String getQQ() {
            return QQ;
        }

        public String getWeChat() {
            return WeChat;
        }

        public String getPhone() {
            return Phone;
        }
    }
}
