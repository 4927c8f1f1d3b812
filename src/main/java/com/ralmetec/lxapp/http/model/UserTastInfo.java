/*
 * Gson fills the private fields by name through reflection, and the nested classes mirror the JSON
 * nesting Data.Info.LaveCount. A missing object leaves its getter null, so reading the count needs
 * a null check at each level; a missing LaveCount reads as 0.
 */
package com.ralmetec.lxapp.http.model;

import java.io.Serializable;

/**
 * 用户今日任务（InvestF/GetTask）的完整返回
 */
public class UserTastInfo implements Serializable {

    private boolean IsSuccess;
    private String ErrorMsg;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {

        private InfoBean Info;

        public InfoBean getInfo() {
            return Info;
        }

        public static class InfoBean implements Serializable {

            private int LaveCount;// 今日剩余任务数

            public int getLaveCount() {
                return LaveCount;
            }
        }
    }
}
